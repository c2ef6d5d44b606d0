/*
 * Supplies CertificationActivity with a presenter built from a CertificationModule and an
 * AppComponent. build() checks both inputs. initialize then caches the model, the module's
 * contract Model and View, and finally the presenter. Unlike the model, the presenter is created
 * by a lambda that calls its constructor directly instead of going through a generated factory.
 * inject pulls the presenter, which runs that lambda once and builds its dependencies along the
 * way.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CertificationModule;
import com.zenmetro.magicwork.di.module.CertificationModule_ProvideCertificationModelFactory;
import com.zenmetro.magicwork.di.module.CertificationModule_ProvideCertificationViewFactory;
import com.zenmetro.magicwork.mvp.contract.CertificationContract;
import com.zenmetro.magicwork.mvp.model.CertificationModel;
import com.zenmetro.magicwork.mvp.model.CertificationModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CertificationPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.CertificationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CertificationActivity (ActivityScope, modules = CertificationModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCertificationComponent {
  /**
   * Kept as fields, and the presenter lambda reads two of them (the contract Model and View
   * providers) when it runs.
   */
  private Provider<CertificationModel> certificationModelProvider;

  private Provider<CertificationContract.Model> provideCertificationModelProvider;

  private Provider<CertificationContract.View> provideCertificationViewProvider;

  private Provider<CertificationPresenter> certificationPresenterProvider;

  /**
   * Private, so construction always goes through the checked Builder.
   */
  private DaggerCertificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model provider is assigned before the contract Model that wraps it. Nothing is constructed
   * until the presenter is first requested.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // appComponent is non-null here because of build(). These providers are not cached and call
    // the AppComponent on each get().
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The first get() builds CertificationModel and caches it for the component.
    this.certificationModelProvider = DoubleCheck.provider(
        CertificationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module binds the cached model as the contract Model, and that binding is cached too.
    this.provideCertificationModelProvider = DoubleCheck.provider(
        CertificationModule_ProvideCertificationModelFactory.create(builder.certificationModule, certificationModelProvider));
    this.provideCertificationViewProvider = DoubleCheck.provider(
        CertificationModule_ProvideCertificationViewFactory.create(builder.certificationModule));
    // DoubleCheck runs this lambda only once. It calls get() on six providers in argument order.
    // The model and view providers are read from fields when the lambda runs, which happens after
    // initialize has assigned them.
    this.certificationPresenterProvider = DoubleCheck.provider(
        () -> new CertificationPresenter(provideCertificationModelProvider.get(), provideCertificationViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Running the lambda on the first call, then assigning the cached presenter through the base
   * activity injector.
   */
  public void inject(CertificationActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, certificationPresenterProvider.get());
  }

  /**
   * Requires both the module and the AppComponent. A repeated setter call replaces the earlier
   * value.
   */
  public static final class Builder {
    private CertificationModule certificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module throws NullPointerException immediately.
     */
    public Builder certificationModule(CertificationModule certificationModule) {
      this.certificationModule = Preconditions.checkNotNull(certificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either input was never set.
     */
    public DaggerCertificationComponent build() {
      Preconditions.checkBuilderRequirement(certificationModule, CertificationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCertificationComponent(this);
    }
  }
}
