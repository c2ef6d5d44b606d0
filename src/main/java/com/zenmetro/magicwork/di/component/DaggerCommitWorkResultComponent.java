/*
 * Gives CommitWorkResultActivity its presenter. The Builder collects the module and the
 * AppComponent, and build() checks both. initialize() stores memoized providers for the model, the
 * contract Model, the View and the presenter. The presenter is built by the generated
 * CommitWorkResultPresenter_Factory from six providers instead of a hand-written lambda. inject()
 * takes the presenter from its provider and sets it through BaseActivity_MembersInjector, with no
 * activity-specific injector.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CommitWorkResultModule;
import com.zenmetro.magicwork.di.module.CommitWorkResultModule_ProvideCommitWorkResultModelFactory;
import com.zenmetro.magicwork.di.module.CommitWorkResultModule_ProvideCommitWorkResultViewFactory;
import com.zenmetro.magicwork.mvp.contract.CommitWorkResultContract;
import com.zenmetro.magicwork.mvp.model.CommitWorkResultModel;
import com.zenmetro.magicwork.mvp.model.CommitWorkResultModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CommitWorkResultPresenter;
import com.zenmetro.magicwork.mvp.presenter.CommitWorkResultPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.CommitWorkResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CommitWorkResultActivity (ActivityScope, modules = CommitWorkResultModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCommitWorkResultComponent {
  /**
   * Written once in initialize(). Only commitWorkResultPresenterProvider is read afterwards, and
   * it reaches the other providers through the presenter factory.
   */
  private Provider<CommitWorkResultModel> commitWorkResultModelProvider;

  private Provider<CommitWorkResultContract.Model> provideCommitWorkResultModelProvider;

  private Provider<CommitWorkResultContract.View> provideCommitWorkResultViewProvider;

  private Provider<CommitWorkResultPresenter> commitWorkResultPresenterProvider;

  private DaggerCommitWorkResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Each get() on these references calls AppComponent again. Caching happens only in the
    // DoubleCheck wrappers below.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Memoized, so the module's Model provider always wraps one model per component.
    this.commitWorkResultModelProvider = DoubleCheck.provider(
        CommitWorkResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.commitWorkResultModule is read now, while the Builder's fields are known to be
    // non-null after build().
    this.provideCommitWorkResultModelProvider = DoubleCheck.provider(
        CommitWorkResultModule_ProvideCommitWorkResultModelFactory.create(builder.commitWorkResultModule, commitWorkResultModelProvider));
    // The View provider depends on the module alone.
    this.provideCommitWorkResultViewProvider = DoubleCheck.provider(
        CommitWorkResultModule_ProvideCommitWorkResultViewFactory.create(builder.commitWorkResultModule));
    // The factory holds providers, not values, and calls their get() only when the presenter is
    // first requested. DoubleCheck ensures this happens once per component.
    this.commitWorkResultPresenterProvider = DoubleCheck.provider(
        CommitWorkResultPresenter_Factory.create(provideCommitWorkResultModelProvider, provideCommitWorkResultViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(CommitWorkResultActivity instance) {
    // get() runs on every inject(). The first call builds the presenter, model and view, and later
    // calls return the memoized presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, commitWorkResultPresenterProvider.get());
  }

  public static final class Builder {
    private CommitWorkResultModule commitWorkResultModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder commitWorkResultModule(CommitWorkResultModule commitWorkResultModule) {
      // A null module fails with a NullPointerException. A later call replaces an earlier one.
      this.commitWorkResultModule = Preconditions.checkNotNull(commitWorkResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerCommitWorkResultComponent build() {
      // Throws IllegalStateException if either setter was never called, so initialize() never sees
      // a null part.
      Preconditions.checkBuilderRequirement(commitWorkResultModule, CommitWorkResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommitWorkResultComponent(this);
    }
  }
}
