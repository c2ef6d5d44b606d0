/*
 * Builds the object graph for ApplyServiceInActivity from AppComponent and ApplyServiceInModule.
 * Provider order runs model, module-bound contract model, module-bound view, then presenter. Each
 * is wrapped in DoubleCheck, so one component yields one instance of each. inject passes the
 * cached presenter to the activity. The Builder must be given both dependencies before build().
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ApplyServiceInModule;
import com.zenmetro.magicwork.di.module.ApplyServiceInModule_ProvideApplyServiceInModelFactory;
import com.zenmetro.magicwork.di.module.ApplyServiceInModule_ProvideApplyServiceInViewFactory;
import com.zenmetro.magicwork.mvp.contract.ApplyServiceInContract;
import com.zenmetro.magicwork.mvp.model.ApplyServiceInModel;
import com.zenmetro.magicwork.mvp.model.ApplyServiceInModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ApplyServiceInPresenter;
import com.zenmetro.magicwork.mvp.presenter.ApplyServiceInPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.ApplyServiceInActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of ApplyServiceInActivity (ActivityScope, modules = ApplyServiceInModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerApplyServiceInComponent {
  /**
   * The concrete model, created from the repository manager, Gson and the application.
   */
  private Provider<ApplyServiceInModel> applyServiceInModelProvider;

  /**
   * The model as seen through the contract, as the module provides it from the concrete model
   * above.
   */
  private Provider<ApplyServiceInContract.Model> provideApplyServiceInModelProvider;

  /**
   * The view binding comes only from the module, which takes no other provider.
   */
  private Provider<ApplyServiceInContract.View> provideApplyServiceInViewProvider;

  /**
   * The provider that inject reads from, and the last one to be set up.
   */
  private Provider<ApplyServiceInPresenter> applyServiceInPresenterProvider;

  /**
   * Private, so callers must go through builder().
   */
  private DaggerApplyServiceInComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, and the order of assignments follows the dependency chain.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Method references defer each lookup to AppComponent at get() time and do not cache it.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Wrapped so that the model factory runs at most once.
    this.applyServiceInModelProvider = DoubleCheck.provider(
        ApplyServiceInModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on the provider above, so it must come after it.
    this.provideApplyServiceInModelProvider = DoubleCheck.provider(
        ApplyServiceInModule_ProvideApplyServiceInModelFactory.create(builder.applyServiceInModule, applyServiceInModelProvider));
    // Cached like the others, so every request gets the same view instance.
    this.provideApplyServiceInViewProvider = DoubleCheck.provider(
        ApplyServiceInModule_ProvideApplyServiceInViewFactory.create(builder.applyServiceInModule));
    // Must be built last, because its factory takes the model and view providers assigned above.
    this.applyServiceInPresenterProvider = DoubleCheck.provider(
        ApplyServiceInPresenter_Factory.create(provideApplyServiceInModelProvider, provideApplyServiceInViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call creates the presenter, and later calls reuse it.
   */
  public void inject(ApplyServiceInActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applyServiceInPresenterProvider.get());
  }

  public static final class Builder {
    private ApplyServiceInModule applyServiceInModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder applyServiceInModule(ApplyServiceInModule applyServiceInModule) {
      // A null argument is rejected here, immediately.
      this.applyServiceInModule = Preconditions.checkNotNull(applyServiceInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerApplyServiceInComponent build() {
      // build() fails with IllegalStateException if either the module or AppComponent is missing.
      Preconditions.checkBuilderRequirement(applyServiceInModule, ApplyServiceInModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplyServiceInComponent(this);
    }
  }
}
