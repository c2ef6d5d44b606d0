/*
 * Supplies ApplyWorkActivity with its presenter. A Builder collects ApplyWorkModule and
 * AppComponent, and the constructor runs initialize. initialize turns AppComponent accessors into
 * providers and chains DoubleCheck-cached providers for the model, its contract binding, the view
 * and the presenter. inject then sets the activity's presenter from the last of these.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ApplyWorkModule;
import com.zenmetro.magicwork.di.module.ApplyWorkModule_ProvideApplyWorkModelFactory;
import com.zenmetro.magicwork.di.module.ApplyWorkModule_ProvideApplyWorkViewFactory;
import com.zenmetro.magicwork.mvp.contract.ApplyWorkContract;
import com.zenmetro.magicwork.mvp.model.ApplyWorkModel;
import com.zenmetro.magicwork.mvp.model.ApplyWorkModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ApplyWorkPresenter;
import com.zenmetro.magicwork.mvp.presenter.ApplyWorkPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.ApplyWorkActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of ApplyWorkActivity (ActivityScope, modules = ApplyWorkModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerApplyWorkComponent {
  /**
   * Concrete model provider, which feeds the contract binding below.
   */
  private Provider<ApplyWorkModel> applyWorkModelProvider;

  private Provider<ApplyWorkContract.Model> provideApplyWorkModelProvider;

  private Provider<ApplyWorkContract.View> provideApplyWorkViewProvider;

  /**
   * Source of the presenter that inject hands out.
   */
  private Provider<ApplyWorkPresenter> applyWorkPresenterProvider;

  private DaggerApplyWorkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider here is built from those assigned before it, so reordering the lines would pass
   * null providers along.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Lookups through these references hit AppComponent on every get().
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // DoubleCheck makes this a single instance for the component's lifetime.
    this.applyWorkModelProvider = DoubleCheck.provider(
        ApplyWorkModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the concrete model to the contract type.
    this.provideApplyWorkModelProvider = DoubleCheck.provider(
        ApplyWorkModule_ProvideApplyWorkModelFactory.create(builder.applyWorkModule, applyWorkModelProvider));
    // Only the module supplies the view.
    this.provideApplyWorkViewProvider = DoubleCheck.provider(
        ApplyWorkModule_ProvideApplyWorkViewFactory.create(builder.applyWorkModule));
    // Combines the model and view with the error handler, application, image loader and app
    // manager.
    this.applyWorkPresenterProvider = DoubleCheck.provider(
        ApplyWorkPresenter_Factory.create(provideApplyWorkModelProvider, provideApplyWorkViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The same presenter is returned for every call on this component.
   */
  public void inject(ApplyWorkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applyWorkPresenterProvider.get());
  }

  public static final class Builder {
    private ApplyWorkModule applyWorkModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder applyWorkModule(ApplyWorkModule applyWorkModule) {
      // Null is rejected as soon as it is passed in.
      this.applyWorkModule = Preconditions.checkNotNull(applyWorkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerApplyWorkComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped.
      Preconditions.checkBuilderRequirement(applyWorkModule, ApplyWorkModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplyWorkComponent(this);
    }
  }
}
