/*
 * Provides WalletListActivity with a RewardListPresenter. The Builder holds a RewardListModule and
 * an AppComponent; build() demands both, then the constructor wires everything in initialize.
 * AppComponent services build the RewardListModel, which the module re-exposes as the contract
 * Model alongside the View it supplies. The presenter factory combines those with the error
 * handler, Application, image loader and app manager. Each provider is wrapped in DoubleCheck, so
 * each object exists once per component and is created only on first request.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.RewardListModule;
import com.zenmetro.magicwork.di.module.RewardListModule_ProvideRewardListModelFactory;
import com.zenmetro.magicwork.di.module.RewardListModule_ProvideRewardListViewFactory;
import com.zenmetro.magicwork.mvp.contract.RewardListContract;
import com.zenmetro.magicwork.mvp.model.RewardListModel;
import com.zenmetro.magicwork.mvp.model.RewardListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.RewardListPresenter;
import com.zenmetro.magicwork.mvp.presenter.RewardListPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.WalletListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WalletListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of WalletListActivity (ActivityScope, modules = RewardListModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerRewardListComponent {
  /**
   * Sole stored provider; the model and view providers it depends on stay local to initialize.
   */
  private Provider<RewardListPresenter> rewardListPresenterProvider;

  private DaggerRewardListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs exactly once, from the constructor; providers are built so that each input exists before
   * its consumer.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // First in the chain because it depends only on AppComponent services.
    Provider<RewardListModel> rewardListModelProvider = DoubleCheck.provider(
        RewardListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<RewardListContract.Model> provideRewardListModelProvider = DoubleCheck.provider(
        RewardListModule_ProvideRewardListModelFactory.create(builder.rewardListModule, rewardListModelProvider));
    Provider<RewardListContract.View> provideRewardListViewProvider = DoubleCheck.provider(
        RewardListModule_ProvideRewardListViewFactory.create(builder.rewardListModule));
    // Defining the chain creates nothing yet; the first get builds model, view and presenter
    // together.
    this.rewardListPresenterProvider = DoubleCheck.provider(
        RewardListPresenter_Factory.create(provideRewardListModelProvider, provideRewardListViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The target is WalletListActivity, so the presenter built here reaches that screen through its
   * own members injector. A new injector is made per call, but the presenter is the cached one.
   */
  public void inject(WalletListActivity activity) {
    WalletListActivity_MembersInjector.create(rewardListPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private RewardListModule rewardListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder rewardListModule(RewardListModule rewardListModule) {
      this.rewardListModule = Preconditions.checkNotNull(rewardListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was skipped. An explicit null
     * already fails in the setter, with NullPointerException.
     */
    public DaggerRewardListComponent build() {
      Preconditions.checkBuilderRequirement(rewardListModule, RewardListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRewardListComponent(this);
    }
  }
}
