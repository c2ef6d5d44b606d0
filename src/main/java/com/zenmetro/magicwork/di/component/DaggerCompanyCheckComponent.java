/*
 * Builds the object graph for a CompanyCheckActivity and injects its presenter into it. The
 * Builder collects a CompanyCheckModule and an AppComponent, and build() checks that both are set
 * before calling the private constructor. initialize() then chains providers from the app-level
 * services, through the concrete model and the module's contract model and view, up to the
 * presenter. Each chained provider is wrapped in DoubleCheck, so nothing is created until inject()
 * asks for the presenter. After that, each object is reused for the life of this component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CompanyCheckModule;
import com.zenmetro.magicwork.di.module.CompanyCheckModule_ProvideCompanyCheckModelFactory;
import com.zenmetro.magicwork.di.module.CompanyCheckModule_ProvideCompanyCheckViewFactory;
import com.zenmetro.magicwork.mvp.contract.CompanyCheckContract;
import com.zenmetro.magicwork.mvp.model.CompanyCheckModel;
import com.zenmetro.magicwork.mvp.model.CompanyCheckModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CompanyCheckPresenter;
import com.zenmetro.magicwork.mvp.presenter.CompanyCheckPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.CompanyCheckActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CompanyCheckActivity (ActivityScope, modules = CompanyCheckModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCompanyCheckComponent {
  /**
   * Memoized concrete model, and the only input to the module's contract-model provider, so the
   * module method always receives this one instance.
   */
  private Provider<CompanyCheckModel> companyCheckModelProvider;

  private Provider<CompanyCheckContract.Model> provideCompanyCheckModelProvider;

  private Provider<CompanyCheckContract.View> provideCompanyCheckViewProvider;

  private Provider<CompanyCheckPresenter> companyCheckPresenterProvider;

  /**
   * Private, so a component only comes from Builder.build(), which has already rejected a missing
   * module or AppComponent; initialize() can therefore read both fields without null checks.
   */
  private DaggerCompanyCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references cache nothing: each get() calls AppComponent again, and whether that
    // returns a shared object is up to AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Each provider is assigned before the factory that consumes it, because create() takes the
    // provider object itself; reordering these lines would pass a still-null field to a factory.
    this.companyCheckModelProvider = DoubleCheck.provider(
        CompanyCheckModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCompanyCheckModelProvider = DoubleCheck.provider(
        CompanyCheckModule_ProvideCompanyCheckModelFactory.create(builder.companyCheckModule, companyCheckModelProvider));
    this.provideCompanyCheckViewProvider = DoubleCheck.provider(
        CompanyCheckModule_ProvideCompanyCheckViewFactory.create(builder.companyCheckModule));
    this.companyCheckPresenterProvider = DoubleCheck.provider(
        CompanyCheckPresenter_Factory.create(provideCompanyCheckModelProvider, provideCompanyCheckViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first get() creates model, view and presenter in dependency order; later calls, even for
   * another activity, receive that same presenter.
   */
  public void inject(CompanyCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, companyCheckPresenterProvider.get());
  }

  public static final class Builder {
    private CompanyCheckModule companyCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null fails at once with NullPointerException; a second call replaces the first module.
     */
    public Builder companyCheckModule(CompanyCheckModule companyCheckModule) {
      this.companyCheckModule = Preconditions.checkNotNull(companyCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class when a setter was never called. Two build()
     * calls give two components with separate memoized objects that share this builder's module
     * and AppComponent.
     */
    public DaggerCompanyCheckComponent build() {
      Preconditions.checkBuilderRequirement(companyCheckModule, CompanyCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyCheckComponent(this);
    }
  }
}
