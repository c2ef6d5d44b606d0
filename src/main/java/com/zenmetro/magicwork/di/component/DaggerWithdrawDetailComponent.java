/*
 * Provides WithdrawDetailActivity with three objects: a presenter, a list adapter and a
 * RecyclerView layout manager. initialize turns AppComponent accessors into providers and builds
 * the model, contract model and view as local memoized providers that only the presenter factory
 * captures. The adapter and layout manager come straight from WithdrawDetailModule methods. inject
 * then writes all three into the activity. Every provider is wrapped in DoubleCheck, so each
 * object is created once per component instance, when it is first requested.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.common.data.entity.WithdrawItem;
import com.zenmetro.magicwork.di.module.WithdrawDetailModule;
import com.zenmetro.magicwork.di.module.WithdrawDetailModule_ProvideWithdrawDetailModelFactory;
import com.zenmetro.magicwork.di.module.WithdrawDetailModule_ProvideWithdrawDetailViewFactory;
import com.zenmetro.magicwork.mvp.contract.WithdrawDetailContract;
import com.zenmetro.magicwork.mvp.model.WithdrawDetailModel;
import com.zenmetro.magicwork.mvp.model.WithdrawDetailModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.WithdrawDetailPresenter;
import com.zenmetro.magicwork.mvp.presenter.WithdrawDetailPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.WithdrawDetailActivity;
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of WithdrawDetailActivity (ActivityScope, modules = WithdrawDetailModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerWithdrawDetailComponent {
  private Provider<WithdrawDetailPresenter> withdrawDetailPresenterProvider;

  /**
   * Caches the module's adapter after the first get(); the activity's mAdapter field receives
   * exactly this instance.
   */
  private Provider<CommonAdapter<WithdrawItem>> provideAdapterProvider;

  /**
   * Caches the layout manager in the same way, for mLayoutManager.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerWithdrawDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers. Each factory must be created after the providers it takes, which is why
   * the presenter line comes last.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // A local rather than a field, because only the contract-model factory reads it; that factory
    // keeps the reference alive.
    Provider<WithdrawDetailModel> withdrawDetailModelProvider = DoubleCheck.provider(
        WithdrawDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<WithdrawDetailContract.Model> provideWithdrawDetailModelProvider = DoubleCheck.provider(
        WithdrawDetailModule_ProvideWithdrawDetailModelFactory.create(builder.withdrawDetailModule, withdrawDetailModelProvider));
    Provider<WithdrawDetailContract.View> provideWithdrawDetailViewProvider = DoubleCheck.provider(
        WithdrawDetailModule_ProvideWithdrawDetailViewFactory.create(builder.withdrawDetailModule));
    // The method reference binds builder.withdrawDetailModule when this line runs. build() has
    // already rejected a missing module, so binding cannot hit null. Without the DoubleCheck on
    // the next line, each get() would call provideAdapter again.
    Provider<CommonAdapter<WithdrawItem>> adapter = builder.withdrawDetailModule::provideAdapter;
    this.provideAdapterProvider = DoubleCheck.provider(adapter);
    Provider<RecyclerView.LayoutManager> layoutManager = builder.withdrawDetailModule::provideLayoutManager;
    this.provideLayoutManagerProvider = DoubleCheck.provider(layoutManager);
    this.withdrawDetailPresenterProvider = DoubleCheck.provider(
        WithdrawDetailPresenter_Factory.create(provideWithdrawDetailModelProvider, provideWithdrawDetailViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Assigns mAdapter and mLayoutManager by direct field access from another package, so those
   * fields must remain public. Calling inject twice reassigns the same three memoized instances.
   */
  public void inject(WithdrawDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, withdrawDetailPresenterProvider.get());
    activity.mAdapter = provideAdapterProvider.get();
    activity.mLayoutManager = provideLayoutManagerProvider.get();
  }

  public static final class Builder {
    private WithdrawDetailModule withdrawDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder withdrawDetailModule(WithdrawDetailModule withdrawDetailModule) {
      // A null argument throws NullPointerException here.
      this.withdrawDetailModule = Preconditions.checkNotNull(withdrawDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerWithdrawDetailComponent build() {
      // Throws IllegalStateException when a setter was never called. The method references in
      // initialize need a non-null module.
      Preconditions.checkBuilderRequirement(withdrawDetailModule, WithdrawDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawDetailComponent(this);
    }
  }
}
