/*
 * Wires the ForgetPwdActivity graph. A builder takes a ForgetPwdModule and an AppComponent, and
 * the constructor turns them into four DoubleCheck-cached providers chained as model, contract
 * model, view and presenter. The middle links are lambdas and method references rather than
 * factory classes. They read the module and the provider fields only when first asked, so nothing
 * is constructed until inject runs. One component instance therefore holds at most one presenter,
 * together with the model and view inside it.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ForgetPwdModule;
import com.zenmetro.magicwork.mvp.contract.ForgetPwdContract;
import com.zenmetro.magicwork.mvp.model.ForgetPwdModel;
import com.zenmetro.magicwork.mvp.model.ForgetPwdModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ForgetPwdPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.ForgetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of ForgetPwdActivity (ActivityScope, modules = ForgetPwdModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerForgetPwdComponent {
  private Provider<ForgetPwdModel> forgetPwdModelProvider;

  private Provider<ForgetPwdContract.Model> provideForgetPwdModelProvider;

  private Provider<ForgetPwdContract.View> provideForgetPwdViewProvider;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private DaggerForgetPwdComponent(Builder builder) {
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
    // The model is created from AppComponent's repository manager, Gson and Application on the
    // first get() and reused after that.
    this.forgetPwdModelProvider = DoubleCheck.provider(
        ForgetPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The lambda reads the forgetPwdModelProvider field and builder.forgetPwdModule at call time,
    // so it depends on initialize having finished and keeps the builder reachable through this
    // capture.
    this.provideForgetPwdModelProvider = DoubleCheck.provider(
        () -> builder.forgetPwdModule.provideForgetPwdModel(forgetPwdModelProvider.get()));
    // The method reference binds builder.forgetPwdModule at this point; build() has already
    // rejected a missing module, so the receiver is not null here.
    this.provideForgetPwdViewProvider = DoubleCheck.provider(
        builder.forgetPwdModule::provideForgetPwdView);
    // The six constructor arguments are fetched in this order on the first get(). The model and
    // view come from the cached providers, and the other four are asked of AppComponent at that
    // moment.
    this.forgetPwdPresenterProvider = DoubleCheck.provider(
        () -> new ForgetPwdPresenter(provideForgetPwdModelProvider.get(), provideForgetPwdViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * The first call triggers the whole lazy chain; the presenter is then assigned to the activity
   * through the base activity's injector.
   */
  public void inject(ForgetPwdActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, forgetPwdPresenterProvider.get());
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      // Fails fast on null, so a null module can never reach the lambdas in initialize.
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped.
     */
    public DaggerForgetPwdComponent build() {
      Preconditions.checkBuilderRequirement(forgetPwdModule, ForgetPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetPwdComponent(this);
    }
  }
}
