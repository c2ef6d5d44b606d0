/*
 * Provides ChangeWageDetailActivity with its presenter. Builder setters store a
 * ChangeWageDetailModule and an AppComponent, and build() requires both. initialize() stores every
 * intermediate provider in a field: six AppComponent getters feed the model, the module wraps it
 * as the contract Model and supplies the View, and these combine into the presenter. Unlike the
 * other components, this one builds its members injector once during initialize(), and inject()
 * only reuses it.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ChangeWageDetailModule;
import com.zenmetro.magicwork.di.module.ChangeWageDetailModule_ProvideChangeWageDetailModelFactory;
import com.zenmetro.magicwork.di.module.ChangeWageDetailModule_ProvideChangeWageDetailViewFactory;
import com.zenmetro.magicwork.mvp.contract.ChangeWageDetailContract;
import com.zenmetro.magicwork.mvp.model.ChangeWageDetailModel;
import com.zenmetro.magicwork.mvp.model.ChangeWageDetailModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ChangeWageDetailPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.ChangeWageDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangeWageDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of ChangeWageDetailActivity (ActivityScope, modules = ChangeWageDetailModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerChangeWageDetailComponent {
  /**
   * These provider fields are written once in initialize(). Only presenterProvider and
   * membersInjector are read afterwards, through the injector.
   */
  private Provider<ChangeWageDetailModel> modelProvider;

  private Provider<ChangeWageDetailContract.Model> provideModelProvider;

  private Provider<ChangeWageDetailContract.View> provideViewProvider;

  private Provider<ChangeWageDetailPresenter> presenterProvider;

  /**
   * Created once and reused by every inject() call, so no injector is allocated per activity.
   */
  private MembersInjector<ChangeWageDetailActivity> membersInjector;

  private DaggerChangeWageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Each of these method references calls AppComponent again on every get().
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.modelProvider = DoubleCheck.provider(
        ChangeWageDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module is passed in now, so the module held by the Builder at construction time is
    // the one the factories use.
    this.provideModelProvider = DoubleCheck.provider(
        ChangeWageDetailModule_ProvideChangeWageDetailModelFactory.create(builder.module, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(
        ChangeWageDetailModule_ProvideChangeWageDetailViewFactory.create(builder.module));
    // Each argument is taken through its provider only when the lambda runs, and DoubleCheck lets
    // it run just once. Six AppComponent lookups therefore happen per component at most.
    this.presenterProvider = DoubleCheck.provider(
        () -> new ChangeWageDetailPresenter(provideModelProvider.get(), provideViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
    this.membersInjector = ChangeWageDetailActivity_MembersInjector.create(presenterProvider);
  }

  public void inject(ChangeWageDetailActivity activity) {
    // The first call triggers construction of the presenter, model and view. Later calls set the
    // already-built presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * This field is set through changeWageDetailModule() and checked in build().
     */
    private ChangeWageDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder changeWageDetailModule(ChangeWageDetailModule module) {
      // A null module fails here with a NullPointerException. A second call overwrites the first.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerChangeWageDetailComponent build() {
      // Throws IllegalStateException if either required part was never set.
      Preconditions.checkBuilderRequirement(module, ChangeWageDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeWageDetailComponent(this);
    }
  }
}
