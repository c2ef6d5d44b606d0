/*
 * Builds LoginActivity's presenter from a LoginModule and the AppComponent. The module's model
 * binding and the presenter come from lambdas that read their inputs when first resolved, while
 * the concrete model and the view still come from generated factories. Each binding is cached, so
 * the first inject builds the model, the module's model, the view and the presenter once. Later
 * injects on the same component reuse that presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.LoginModule;
import com.zenmetro.magicwork.di.module.LoginModule_ProvideLoginViewFactory;
import com.zenmetro.magicwork.mvp.contract.LoginContract;
import com.zenmetro.magicwork.mvp.model.LoginModel;
import com.zenmetro.magicwork.mvp.model.LoginModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.LoginPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of LoginActivity (ActivityScope, modules = LoginModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerLoginComponent {
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.loginModelProvider = DoubleCheck.provider(
        LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The lambda reads loginModelProvider and builder.loginModule when first resolved, not now, so
    // the builder object stays reachable through this lambda for the component's life.
    this.provideLoginModelProvider = DoubleCheck.provider(
        () -> builder.loginModule.provideLoginModel(loginModelProvider.get()));
    this.provideLoginViewProvider = DoubleCheck.provider(
        LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    // Arguments are resolved left to right when the presenter is first requested: the model
    // binding, the view, then the four AppComponent services. Each AppComponent reference calls
    // through to it on get().
    this.loginPresenterProvider = DoubleCheck.provider(
        () -> new LoginPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Triggers the chain above on the first call. The presenter is then set on the activity through
   * the BaseActivity injector's static helper.
   */
  public void inject(LoginActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  /**
   * Both inputs are mandatory. Setters throw NullPointerException for null, and build() throws
   * IllegalStateException if either is unset.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerLoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(this);
    }
  }
}
