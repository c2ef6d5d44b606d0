/*
 * Wires the presenter of a CustomerServicesActivity and injects it via the activity's members
 * injector. The Builder requires a CustomerServicesModule and an AppComponent, and build()
 * verifies both. Unlike the module factory classes used elsewhere, initialize() calls the module's
 * provide methods through a lambda and a method reference. Each is still wrapped in DoubleCheck,
 * so each object is created once, on demand. The presenter provider is the only field, and the
 * first inject() pulls the whole chain through it.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CustomerServicesModule;
import com.zenmetro.magicwork.mvp.contract.CustomerServicesContract;
import com.zenmetro.magicwork.mvp.model.CustomerServicesModel;
import com.zenmetro.magicwork.mvp.model.CustomerServicesModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CustomerServicesPresenter;
import com.zenmetro.magicwork.mvp.presenter.CustomerServicesPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.CustomerServicesActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CustomerServicesActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CustomerServicesActivity (ActivityScope, modules = CustomerServicesModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCustomerServicesComponent {
  /**
   * Only stored provider; the model and view providers survive only inside the presenter factory
   * that captured them.
   */
  private Provider<CustomerServicesPresenter> presenterProvider;

  /**
   * Private; Builder.build() has already ensured module and AppComponent are non-null.
   */
  private DaggerCustomerServicesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Read once; the lambda and method reference below both close over this same module object.
    CustomerServicesModule module = builder.customerServicesModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // The memoized concrete model is built from the repository manager, Gson and Application
    // supplied by AppComponent.
    Provider<CustomerServicesModel> modelProvider = DoubleCheck.provider(
        CustomerServicesModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // modelProvider.get() runs inside the lambda, so the concrete model is created only when the
    // contract model is first requested; DoubleCheck then keeps that first result.
    Provider<CustomerServicesContract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.provideCustomerServicesModel(modelProvider.get()));
    // The method reference binds the module now, while the view itself is produced on the first
    // get() and then reused.
    Provider<CustomerServicesContract.View> viewProvider = DoubleCheck.provider(module::provideCustomerServicesView);
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Takes the provider objects, not their values, so the model and view are still not built when
    // this line runs.
    this.presenterProvider = DoubleCheck.provider(
        CustomerServicesPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each call builds a new members injector around the same memoized provider, so all injected
   * activities share one presenter.
   */
  public void inject(CustomerServicesActivity activity) {
    CustomerServicesActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private CustomerServicesModule customerServicesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null throws NullPointerException immediately; calling again replaces the module.
     */
    public Builder customerServicesModule(CustomerServicesModule customerServicesModule) {
      this.customerServicesModule = Preconditions.checkNotNull(customerServicesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class when either requirement is missing; every call
     * creates a separate component.
     */
    public DaggerCustomerServicesComponent build() {
      Preconditions.checkBuilderRequirement(customerServicesModule, CustomerServicesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomerServicesComponent(this);
    }
  }
}
