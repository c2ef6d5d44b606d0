/*
 * Creates BindMobileActivity's presenter from a BindMobileModule and an AppComponent, after the
 * Builder has confirmed both are present. initialize stores the model, contract Model, View and
 * presenter providers in fields, each cached by DoubleCheck. That makes these single instances for
 * one component. inject pulls the presenter, which builds the rest of the chain on that first
 * call.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.BindMobileModule;
import com.zenmetro.magicwork.di.module.BindMobileModule_ProvideBindMobileModelFactory;
import com.zenmetro.magicwork.di.module.BindMobileModule_ProvideBindMobileViewFactory;
import com.zenmetro.magicwork.mvp.contract.BindMobileContract;
import com.zenmetro.magicwork.mvp.model.BindMobileModel;
import com.zenmetro.magicwork.mvp.model.BindMobileModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.BindMobilePresenter;
import com.zenmetro.magicwork.mvp.presenter.BindMobilePresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.BindMobileActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of BindMobileActivity (ActivityScope, modules = BindMobileModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerBindMobileComponent {
  /**
   * Stored as fields, but inject reads only the presenter provider. The other three stay reachable
   * through the presenter factory.
   */
  private Provider<BindMobileModel> bindMobileModelProvider;

  private Provider<BindMobileContract.Model> provideBindMobileModelProvider;

  private Provider<BindMobileContract.View> provideBindMobileViewProvider;

  private Provider<BindMobilePresenter> bindMobilePresenterProvider;

  /**
   * Reachable only through build(), so both inputs are guaranteed to be non-null here.
   */
  private DaggerBindMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model provider is assigned before the contract Model, and both before the presenter,
   * because each factory receives the earlier providers.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Bound to the checked appComponent. These providers are not cached and ask the AppComponent
    // on every get().
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Cached, so one BindMobileModel serves the whole component.
    this.bindMobileModelProvider = DoubleCheck.provider(
        BindMobileModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's contract Model is built from that model and cached as well.
    this.provideBindMobileModelProvider = DoubleCheck.provider(
        BindMobileModule_ProvideBindMobileModelFactory.create(builder.bindMobileModule, bindMobileModelProvider));
    this.provideBindMobileViewProvider = DoubleCheck.provider(
        BindMobileModule_ProvideBindMobileViewFactory.create(builder.bindMobileModule));
    // Cached presenter: calling inject again on the same component sets the same presenter.
    this.bindMobilePresenterProvider = DoubleCheck.provider(
        BindMobilePresenter_Factory.create(provideBindMobileModelProvider, provideBindMobileViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call triggers construction of the model, view and presenter. The presenter is then
   * assigned through the base activity injector.
   */
  public void inject(BindMobileActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, bindMobilePresenterProvider.get());
  }

  /**
   * Both fields must be set before build(). The setters can be chained.
   */
  public static final class Builder {
    private BindMobileModule bindMobileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null throws NullPointerException here rather than during build().
     */
    public Builder bindMobileModule(BindMobileModule bindMobileModule) {
      this.bindMobileModule = Preconditions.checkNotNull(bindMobileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing module or AppComponent before any provider is
     * wired.
     */
    public DaggerBindMobileComponent build() {
      Preconditions.checkBuilderRequirement(bindMobileModule, BindMobileModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindMobileComponent(this);
    }
  }
}
