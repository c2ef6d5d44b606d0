/*
 * Builds the object graph for QuitRequestActivity. A Builder collects a QuitRequestModule and an
 * AppComponent, and build() refuses to proceed if either is missing. The constructor then wires
 * the providers once: the model is built from the AppComponent's repository manager, Gson and
 * Application, then passed through the module as the contract Model. That Model, the module's View
 * and four more AppComponent services feed the presenter. Every DoubleCheck-wrapped provider
 * caches its first result, so one component instance yields exactly one model, one view and one
 * presenter, however often inject is called.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.QuitRequestModule;
import com.zenmetro.magicwork.di.module.QuitRequestModule_ProvideQuitRequestModelFactory;
import com.zenmetro.magicwork.di.module.QuitRequestModule_ProvideQuitRequestViewFactory;
import com.zenmetro.magicwork.mvp.contract.QuitRequestContract;
import com.zenmetro.magicwork.mvp.model.QuitRequestModel;
import com.zenmetro.magicwork.mvp.model.QuitRequestModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.QuitRequestPresenter;
import com.zenmetro.magicwork.mvp.presenter.QuitRequestPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.QuitRequestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of QuitRequestActivity (ActivityScope, modules = QuitRequestModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerQuitRequestComponent {
  /**
   * Kept as a field like the three providers below it, but after initialize returns only the
   * presenter provider is read, by inject.
   */
  private Provider<QuitRequestModel> quitRequestModelProvider;

  private Provider<QuitRequestContract.Model> provideQuitRequestModelProvider;

  private Provider<QuitRequestContract.View> provideQuitRequestViewProvider;

  private Provider<QuitRequestPresenter> quitRequestPresenterProvider;

  private DaggerQuitRequestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, each before any provider that takes it as input, so
   * the model comes first and the presenter last. The six AppComponent method references are not
   * wrapped, so each get on them calls back into the AppComponent.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // DoubleCheck makes the first get build the model and every later get return that same object.
    this.quitRequestModelProvider = DoubleCheck.provider(
        QuitRequestModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideQuitRequestModelProvider = DoubleCheck.provider(
        QuitRequestModule_ProvideQuitRequestModelFactory.create(builder.quitRequestModule, quitRequestModelProvider));
    this.provideQuitRequestViewProvider = DoubleCheck.provider(
        QuitRequestModule_ProvideQuitRequestViewFactory.create(builder.quitRequestModule));
    // The presenter is given the contract-typed model and view providers, not the concrete model
    // provider.
    this.quitRequestPresenterProvider = DoubleCheck.provider(
        QuitRequestPresenter_Factory.create(provideQuitRequestModelProvider, provideQuitRequestViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Because the presenter provider is cached, injecting two activities through one component gives
   * both the same presenter.
   */
  public void inject(QuitRequestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, quitRequestPresenterProvider.get());
  }

  public static final class Builder {
    private QuitRequestModule quitRequestModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder quitRequestModule(QuitRequestModule quitRequestModule) {
      this.quitRequestModule = Preconditions.checkNotNull(quitRequestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the module or component that was never set.
     * The setters above already reject an explicit null with a NullPointerException.
     */
    public DaggerQuitRequestComponent build() {
      Preconditions.checkBuilderRequirement(quitRequestModule, QuitRequestModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuitRequestComponent(this);
    }
  }
}
