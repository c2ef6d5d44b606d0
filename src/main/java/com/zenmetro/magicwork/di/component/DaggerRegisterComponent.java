/*
 * Assembles the presenter for RegisterActivity. The Builder takes a RegisterModule and an
 * AppComponent; build() requires both and the constructor runs initialize once. The AppComponent's
 * repository manager, Gson and Application build the RegisterModel; the module exposes it as the
 * contract Model and supplies the View. Those two, with the error handler, Application, image
 * loader and app manager, feed RegisterPresenter. Each step is wrapped in DoubleCheck, so within
 * one component every object is created on first request and then reused. inject hands the single
 * presenter to the activity through BaseActivity_MembersInjector.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.RegisterModule;
import com.zenmetro.magicwork.di.module.RegisterModule_ProvidesetPwdModelFactory;
import com.zenmetro.magicwork.di.module.RegisterModule_ProvidesetPwdViewFactory;
import com.zenmetro.magicwork.mvp.contract.RegisterContract;
import com.zenmetro.magicwork.mvp.model.RegisterModel;
import com.zenmetro.magicwork.mvp.model.RegisterModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.RegisterPresenter;
import com.zenmetro.magicwork.mvp.presenter.RegisterPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of RegisterActivity (ActivityScope, modules = RegisterModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerRegisterComponent {
  /**
   * Only registerPresenterProvider is read after construction; this and the next two fields hold
   * inputs that the presenter provider already captures.
   */
  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies: a provider must exist before it is passed to the factory that
   * needs it.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.registerModelProvider = DoubleCheck.provider(
        RegisterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module factories carry ProvidesetPwd in their names but return the Register contract
    // Model and View, as the declared provider types show.
    this.provideRegisterModelProvider = DoubleCheck.provider(
        RegisterModule_ProvidesetPwdModelFactory.create(builder.registerModule, registerModelProvider));
    this.provideRegisterViewProvider = DoubleCheck.provider(
        RegisterModule_ProvidesetPwdViewFactory.create(builder.registerModule));
    // Nothing is built here; the first call to get, in inject, creates the model, view and
    // presenter in one chain.
    this.registerPresenterProvider = DoubleCheck.provider(
        RegisterPresenter_Factory.create(provideRegisterModelProvider, provideRegisterViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Repeated calls return the same presenter, because the provider caches its first result.
   */
  public void inject(RegisterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, registerPresenterProvider.get());
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was skipped. Null
     * arguments are already refused by the setters with NullPointerException.
     */
    public DaggerRegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(this);
    }
  }
}
