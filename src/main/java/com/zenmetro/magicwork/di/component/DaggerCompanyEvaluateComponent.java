/*
 * Assembles the dependencies of a CompanyEvaluateActivity and sets its presenter. Builder gathers
 * a CompanyEvaluateModule and an AppComponent, and build() refuses to proceed unless both are
 * present. The constructor's initialize() links the providers in dependency order: the app
 * services feed the concrete model, the module adapts it to the contract model and also supplies
 * the view, and all of these feed the presenter factory. Because every link is a DoubleCheck
 * provider, creation is deferred to the first inject(), and the same instances are handed out
 * afterwards.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CompanyEvaluateModule;
import com.zenmetro.magicwork.di.module.CompanyEvaluateModule_ProvideCompanyEvaluateModelFactory;
import com.zenmetro.magicwork.di.module.CompanyEvaluateModule_ProvideCompanyEvaluateViewFactory;
import com.zenmetro.magicwork.mvp.contract.CompanyEvaluateContract;
import com.zenmetro.magicwork.mvp.model.CompanyEvaluateModel;
import com.zenmetro.magicwork.mvp.model.CompanyEvaluateModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CompanyEvaluatePresenter;
import com.zenmetro.magicwork.mvp.presenter.CompanyEvaluatePresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.CompanyEvaluateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CompanyEvaluateActivity (ActivityScope, modules = CompanyEvaluateModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCompanyEvaluateComponent {
  /**
   * Holds the single concrete model, built from the repository manager, Gson and Application; the
   * module's contract-model provider below is its only consumer.
   */
  private Provider<CompanyEvaluateModel> companyEvaluateModelProvider;

  private Provider<CompanyEvaluateContract.Model> provideCompanyEvaluateModelProvider;

  private Provider<CompanyEvaluateContract.View> provideCompanyEvaluateViewProvider;

  /**
   * Top of the chain; getting from it pulls the contract model and view through their own memoized
   * providers.
   */
  private Provider<CompanyEvaluatePresenter> companyEvaluatePresenterProvider;

  /**
   * Only reachable from Builder.build(), after both builder fields were verified non-null.
   */
  private DaggerCompanyEvaluateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Each get() on these references calls AppComponent again; this component keeps no copy of the
    // service objects.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The model provider must exist before the module factory that takes it, and both must exist
    // before the presenter factory, hence this exact assignment order.
    this.companyEvaluateModelProvider = DoubleCheck.provider(
        CompanyEvaluateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCompanyEvaluateModelProvider = DoubleCheck.provider(
        CompanyEvaluateModule_ProvideCompanyEvaluateModelFactory.create(builder.companyEvaluateModule, companyEvaluateModelProvider));
    this.provideCompanyEvaluateViewProvider = DoubleCheck.provider(
        CompanyEvaluateModule_ProvideCompanyEvaluateViewFactory.create(builder.companyEvaluateModule));
    this.companyEvaluatePresenterProvider = DoubleCheck.provider(
        CompanyEvaluatePresenter_Factory.create(provideCompanyEvaluateModelProvider, provideCompanyEvaluateViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter is created on the first call and then reused, so injecting a second activity
   * through the same component hands it the identical presenter.
   */
  public void inject(CompanyEvaluateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, companyEvaluatePresenterProvider.get());
  }

  public static final class Builder {
    private CompanyEvaluateModule companyEvaluateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException; calling it twice keeps only the last
     * module.
     */
    public Builder companyEvaluateModule(CompanyEvaluateModule companyEvaluateModule) {
      this.companyEvaluateModule = Preconditions.checkNotNull(companyEvaluateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped; each
     * successful call yields an independent component with its own memoized objects.
     */
    public DaggerCompanyEvaluateComponent build() {
      Preconditions.checkBuilderRequirement(companyEvaluateModule, CompanyEvaluateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyEvaluateComponent(this);
    }
  }
}
