/*
 * Builds the presenter for BankCardManagerActivity from a BankCardManagerModule and an
 * AppComponent. Builder.build() checks that both are present. initialize then sends the
 * AppComponent's repository manager, Gson and Application into the model factory, passes the model
 * through the module's contract binding, and feeds that, the module's View and four AppComponent
 * services into the presenter factory. Each step is cached per component, and construction waits
 * until inject first asks for the presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.BankCardManagerModule;
import com.zenmetro.magicwork.di.module.BankCardManagerModule_ProvideBankCardManagerModelFactory;
import com.zenmetro.magicwork.di.module.BankCardManagerModule_ProvideBankCardManagerViewFactory;
import com.zenmetro.magicwork.mvp.contract.BankCardManagerContract;
import com.zenmetro.magicwork.mvp.model.BankCardManagerModel;
import com.zenmetro.magicwork.mvp.model.BankCardManagerModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.BankCardManagerPresenter;
import com.zenmetro.magicwork.mvp.presenter.BankCardManagerPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.BankCardManagerActivity;
import com.zenmetro.magicwork.mvp.ui.activity.BankCardManagerActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of BankCardManagerActivity (ActivityScope, modules = BankCardManagerModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerBankCardManagerComponent {
  /**
   * Only the presenter provider is kept. The rest of the graph is reachable only through it.
   */
  private Provider<BankCardManagerPresenter> bankCardManagerPresenterProvider;

  /**
   * Private, so every instance comes from a Builder that has passed both checks.
   */
  private DaggerBankCardManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module is read from the builder's field at each use rather than copied into a local
   * variable. Factories are created after the providers they take.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Because of build(), appComponent is non-null. Each get() on these providers calls the
    // AppComponent again, without caching.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The first request builds the model and caches it, giving one BankCardManagerModel per
    // component.
    Provider<BankCardManagerModel> bankCardManagerModelProvider = DoubleCheck.provider(
        BankCardManagerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract Model from the module wraps that cached model and is cached too.
    Provider<BankCardManagerContract.Model> provideBankCardManagerModelProvider = DoubleCheck.provider(
        BankCardManagerModule_ProvideBankCardManagerModelFactory.create(builder.bankCardManagerModule, bankCardManagerModelProvider));
    Provider<BankCardManagerContract.View> provideBankCardManagerViewProvider = DoubleCheck.provider(
        BankCardManagerModule_ProvideBankCardManagerViewFactory.create(builder.bankCardManagerModule));
    // The cached presenter means that every inject call on this component delivers the same
    // presenter.
    this.bankCardManagerPresenterProvider = DoubleCheck.provider(
        BankCardManagerPresenter_Factory.create(provideBankCardManagerModelProvider, provideBankCardManagerViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each call creates a members injector for the activity from the cached presenter provider and
   * applies it. The presenter is built on the first call.
   */
  public void inject(BankCardManagerActivity activity) {
    BankCardManagerActivity_MembersInjector.create(bankCardManagerPresenterProvider).injectMembers(activity);
  }

  /**
   * Gathers the two required inputs for build(). A repeated setter call overwrites the previous
   * value.
   */
  public static final class Builder {
    private BankCardManagerModule bankCardManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws NullPointerException immediately.
     */
    public Builder bankCardManagerModule(BankCardManagerModule bankCardManagerModule) {
      this.bankCardManagerModule = Preconditions.checkNotNull(bankCardManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever input is unset, checking the module before the
     * AppComponent.
     */
    public DaggerBankCardManagerComponent build() {
      Preconditions.checkBuilderRequirement(bankCardManagerModule, BankCardManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBankCardManagerComponent(this);
    }
  }
}
