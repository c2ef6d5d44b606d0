/*
 * Provides the SettlementRecordActivity presenter. The SettlementRecordModule and AppComponent are
 * read once from the Builder. AppComponent's repository manager, Gson and Application feed a
 * memoized SettlementRecordModel. The module exposes that model and a view as contract types. Both
 * then go, with four more app-wide services, into SettlementRecordPresenter_Factory. Only the
 * presenter provider is kept as a field. inject passes it to a members injector, so each call
 * delivers the one cached presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SettlementRecordModule;
import com.zenmetro.magicwork.mvp.contract.SettlementRecordContract;
import com.zenmetro.magicwork.mvp.model.SettlementRecordModel;
import com.zenmetro.magicwork.mvp.model.SettlementRecordModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SettlementRecordPresenter;
import com.zenmetro.magicwork.mvp.presenter.SettlementRecordPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.SettlementRecordActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.activity.SettlementRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the settlement records screen (ActivityScope, modules = SettlementRecordModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerSettlementRecordComponent {
  /**
   * The sole field; every other provider is local and reachable only through the presenter's
   * factory.
   */
  private Provider<SettlementRecordPresenter> settlementRecordPresenterProvider;

  private DaggerSettlementRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Captured as a local, so both lambdas below use the module that was set when build() ran.
    SettlementRecordModule settlementRecordModule = builder.settlementRecordModule;
    // Uncached references: each get() asks AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    Provider<SettlementRecordModel> settlementRecordModelProvider = DoubleCheck.provider(
        SettlementRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Converts the cached concrete model into the contract type via the module. A null result is
    // passed on unchecked.
    Provider<SettlementRecordContract.Model> provideSettlementRecordModelProvider = DoubleCheck.provider(
        () -> settlementRecordModule.provideSettlementRecordModel(settlementRecordModelProvider.get()));
    Provider<SettlementRecordContract.View> provideSettlementRecordViewProvider = DoubleCheck.provider(settlementRecordModule::provideSettlementRecordView);
    // The factory receives the providers here, so they must be created above this line. Their
    // values are pulled only when the presenter is first built.
    this.settlementRecordPresenterProvider = DoubleCheck.provider(
        SettlementRecordPresenter_Factory.create(provideSettlementRecordModelProvider, provideSettlementRecordViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(SettlementRecordActivity activity) {
    // The injector is recreated per call but always wraps the same memoized presenter provider.
    SettlementRecordActivity_MembersInjector.create(settlementRecordPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private SettlementRecordModule settlementRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder settlementRecordModule(SettlementRecordModule settlementRecordModule) {
      this.settlementRecordModule = Preconditions.checkNotNull(settlementRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerSettlementRecordComponent build() {
      // A skipped setter makes build() throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(settlementRecordModule, SettlementRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettlementRecordComponent(this);
    }
  }
}
