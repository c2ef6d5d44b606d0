/*
 * Supplies WithdrawMoneyActivity with its presenter. The presenter is built from a memoized model,
 * the module's contract model and view, and four services read from the AppComponent. Builder
 * gathers the module and the AppComponent, and build() refuses to continue if either is missing.
 * initialize only links providers, and the first inject call triggers construction of the whole
 * chain. Only the presenter provider is kept as a field, because inject is its only reader after
 * initialize returns.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.WithdrawMoneyModule;
import com.zenmetro.magicwork.di.module.WithdrawMoneyModule_ProvideWithdrawMoneyModelFactory;
import com.zenmetro.magicwork.di.module.WithdrawMoneyModule_ProvideWithdrawMoneyViewFactory;
import com.zenmetro.magicwork.mvp.contract.WithdrawMoneyContract;
import com.zenmetro.magicwork.mvp.model.WithdrawMoneyModel;
import com.zenmetro.magicwork.mvp.model.WithdrawMoneyModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.WithdrawMoneyPresenter;
import com.zenmetro.magicwork.mvp.presenter.WithdrawMoneyPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.WithdrawMoneyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of WithdrawMoneyActivity (ActivityScope, modules = WithdrawMoneyModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerWithdrawMoneyComponent {
  /**
   * Memoized per component, so every inject on this instance hands out the same presenter.
   */
  private Provider<WithdrawMoneyPresenter> withdrawMoneyPresenterProvider;

  private DaggerWithdrawMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies: model, then contract model, then view, then presenter. Each
   * create call captures providers that must already exist.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These references call the AppComponent on every get(); values are fixed only where a
    // DoubleCheck wrapper later caches them.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Kept local because nothing outside initialize reads it; the contract-model factory holds on
    // to it.
    Provider<WithdrawMoneyModel> withdrawMoneyModelProvider = DoubleCheck.provider(
        WithdrawMoneyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<WithdrawMoneyContract.Model> provideWithdrawMoneyModelProvider = DoubleCheck.provider(
        WithdrawMoneyModule_ProvideWithdrawMoneyModelFactory.create(builder.withdrawMoneyModule, withdrawMoneyModelProvider));
    Provider<WithdrawMoneyContract.View> provideWithdrawMoneyViewProvider = DoubleCheck.provider(
        WithdrawMoneyModule_ProvideWithdrawMoneyViewFactory.create(builder.withdrawMoneyModule));
    // The presenter factory takes six providers and resolves them when the presenter is first
    // requested, not here.
    this.withdrawMoneyPresenterProvider = DoubleCheck.provider(
        WithdrawMoneyPresenter_Factory.create(provideWithdrawMoneyModelProvider, provideWithdrawMoneyViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets only mPresenter; the first call here constructs the model, view and presenter.
   */
  public void inject(WithdrawMoneyActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, withdrawMoneyPresenterProvider.get());
  }

  public static final class Builder {
    private WithdrawMoneyModule withdrawMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder withdrawMoneyModule(WithdrawMoneyModule withdrawMoneyModule) {
      // Throws NullPointerException for a null module.
      this.withdrawMoneyModule = Preconditions.checkNotNull(withdrawMoneyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerWithdrawMoneyComponent build() {
      // Throws IllegalStateException if the module or the AppComponent was not set.
      Preconditions.checkBuilderRequirement(withdrawMoneyModule, WithdrawMoneyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawMoneyComponent(this);
    }
  }
}
