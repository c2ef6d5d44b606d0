/*
 * Supplies CompanyBasicInfoActivity with its presenter. After build() confirms that a
 * CompanyBasicInfoModule and an AppComponent were given, initialize() stores memoized providers:
 * AppComponent getters feed the model, the module wraps it as the contract Model and supplies the
 * View, and the generated CompanyBasicInfoPresenter_Factory combines these with four app-wide
 * services. inject() fetches the presenter and hands it to the activity through
 * BaseActivity_MembersInjector; the first fetch causes all the construction.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CompanyBasicInfoModule;
import com.zenmetro.magicwork.di.module.CompanyBasicInfoModule_ProvideCompanyBasicInfoModelFactory;
import com.zenmetro.magicwork.di.module.CompanyBasicInfoModule_ProvideCompanyBasicInfoViewFactory;
import com.zenmetro.magicwork.mvp.contract.CompanyBasicInfoContract;
import com.zenmetro.magicwork.mvp.model.CompanyBasicInfoModel;
import com.zenmetro.magicwork.mvp.model.CompanyBasicInfoModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CompanyBasicInfoPresenter;
import com.zenmetro.magicwork.mvp.presenter.CompanyBasicInfoPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.CompanyBasicInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CompanyBasicInfoActivity (ActivityScope, modules = CompanyBasicInfoModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCompanyBasicInfoComponent {
  /**
   * Kept as fields, though after initialize() only companyBasicInfoPresenterProvider is used
   * directly.
   */
  private Provider<CompanyBasicInfoModel> companyBasicInfoModelProvider;

  private Provider<CompanyBasicInfoContract.Model> provideCompanyBasicInfoModelProvider;

  private Provider<CompanyBasicInfoContract.View> provideCompanyBasicInfoViewProvider;

  private Provider<CompanyBasicInfoPresenter> companyBasicInfoPresenterProvider;

  private DaggerCompanyBasicInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references do no caching: each get() calls AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // DoubleCheck makes the model a single instance per component.
    this.companyBasicInfoModelProvider = DoubleCheck.provider(
        CompanyBasicInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This needs companyBasicInfoModelProvider to be assigned already, which is why the model
    // provider is set first.
    this.provideCompanyBasicInfoModelProvider = DoubleCheck.provider(
        CompanyBasicInfoModule_ProvideCompanyBasicInfoModelFactory.create(builder.companyBasicInfoModule, companyBasicInfoModelProvider));
    // The View is obtained from the module alone.
    this.provideCompanyBasicInfoViewProvider = DoubleCheck.provider(
        CompanyBasicInfoModule_ProvideCompanyBasicInfoViewFactory.create(builder.companyBasicInfoModule));
    // The presenter factory reads its six providers only when first asked. DoubleCheck memoizes
    // the result, so this happens once per component.
    this.companyBasicInfoPresenterProvider = DoubleCheck.provider(
        CompanyBasicInfoPresenter_Factory.create(provideCompanyBasicInfoModelProvider, provideCompanyBasicInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(CompanyBasicInfoActivity instance) {
    // The first call constructs the presenter, and each later call, for this or another activity,
    // gets that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, companyBasicInfoPresenterProvider.get());
  }

  public static final class Builder {
    private CompanyBasicInfoModule companyBasicInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder companyBasicInfoModule(CompanyBasicInfoModule companyBasicInfoModule) {
      // A null argument fails immediately with a NullPointerException. The most recent call wins.
      this.companyBasicInfoModule = Preconditions.checkNotNull(companyBasicInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerCompanyBasicInfoComponent build() {
      // A missing part causes an IllegalStateException here, before the constructor wires
      // anything.
      Preconditions.checkBuilderRequirement(companyBasicInfoModule, CompanyBasicInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyBasicInfoComponent(this);
    }
  }
}
