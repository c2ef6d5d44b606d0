/*
 * Wires the user info screen's object graph from the AppComponent and UserInfoModule. Builder
 * collects both inputs, build() checks them, and initialize chains providers: AppComponent
 * accessors feed a concrete model, the module turns that into the contract model and supplies the
 * view, and all of these feed the presenter factory. Nothing is constructed until inject first
 * calls get(). Because every step is wrapped in DoubleCheck, one component instance returns the
 * same model, view and presenter on every later call.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.UserInfoModule;
import com.zenmetro.magicwork.di.module.UserInfoModule_ProvideUserInfoModelFactory;
import com.zenmetro.magicwork.di.module.UserInfoModule_ProvideUserInfoViewFactory;
import com.zenmetro.magicwork.mvp.contract.UserInfoContract;
import com.zenmetro.magicwork.mvp.model.UserInfoModel;
import com.zenmetro.magicwork.mvp.model.UserInfoModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.UserInfoPresenter;
import com.zenmetro.magicwork.mvp.presenter.UserInfoPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.UserInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of UserInfoActivity (ActivityScope, modules = UserInfoModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerUserInfoComponent {
  /**
   * DoubleCheck memoizes this provider, so the concrete model is built once per component, on
   * first use, and is then reused by the module's contract-model provider.
   */
  private Provider<UserInfoModel> userInfoModelProvider;

  private Provider<UserInfoContract.Model> provideUserInfoModelProvider;

  private Provider<UserInfoContract.View> provideUserInfoViewProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  /**
   * Private so that build(), which has already checked both inputs, is the only way to create a
   * component.
   */
  private DaggerUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers; no object is created here. The statements must keep this order, because
   * each factory captures the provider fields assigned above it, and a line moved higher would
   * capture a null field.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references call the AppComponent on every get() and cache nothing. Any caching
    // comes from the DoubleCheck wrappers below.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.userInfoModelProvider = DoubleCheck.provider(
        UserInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideUserInfoModelProvider = DoubleCheck.provider(
        UserInfoModule_ProvideUserInfoModelFactory.create(builder.userInfoModule, userInfoModelProvider));
    this.provideUserInfoViewProvider = DoubleCheck.provider(
        UserInfoModule_ProvideUserInfoViewFactory.create(builder.userInfoModule));
    this.userInfoPresenterProvider = DoubleCheck.provider(
        UserInfoPresenter_Factory.create(provideUserInfoModelProvider, provideUserInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets the activity's mPresenter. A second call on the same component, even for another
   * activity, injects the same presenter instance, so each activity needs its own component.
   */
  public void inject(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
  }

  public static final class Builder {
    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      // checkNotNull throws NullPointerException here, so a null argument fails at the setter call
      // rather than later inside initialize.
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
     * was never called. initialize dereferences both values, so neither may be absent.
     */
    public DaggerUserInfoComponent build() {
      Preconditions.checkBuilderRequirement(userInfoModule, UserInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserInfoComponent(this);
    }
  }
}
