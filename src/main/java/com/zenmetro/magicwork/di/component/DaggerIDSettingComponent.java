/*
 * Supplies IDSettingActivity with its presenter, assembled from an IDSettingModule and an
 * AppComponent collected by the builder. Only the presenter provider is kept as a field. The
 * model, contract-model and view providers live as locals that the lambdas capture. inject passes
 * the cached presenter provider to the activity's own members injector, so repeated injection with
 * one component yields one presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.IDSettingModule;
import com.zenmetro.magicwork.mvp.contract.IDSettingContract;
import com.zenmetro.magicwork.mvp.model.IDSettingModel;
import com.zenmetro.magicwork.mvp.model.IDSettingModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.IDSettingPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.IDSettingActivity;
import com.zenmetro.magicwork.mvp.ui.activity.IDSettingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of IDSettingActivity (ActivityScope, modules = IDSettingModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerIDSettingComponent {
  /**
   * The only state the component keeps; the model and view are reachable only through the lambdas
   * this provider captures.
   */
  private Provider<IDSettingPresenter> presenterProvider;

  private DaggerIDSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Captured by the lambdas below; non-null because build() checked it.
    IDSettingModule module = builder.iDSettingModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Only the repository manager, Gson and Application are wrapped as providers, because the
    // model factory takes providers. The presenter pulls its other four services straight from
    // AppComponent.
    Provider<IDSettingModel> modelProvider = DoubleCheck.provider(
        IDSettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Declared after modelProvider because the lambda captures that local, and Java requires it to
    // be definitely assigned.
    Provider<IDSettingContract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.provideIDSettingModel(modelProvider.get()));
    Provider<IDSettingContract.View> viewProvider = DoubleCheck.provider(module::provideIDSettingView);
    // The four AppComponent calls run only when the presenter is first created, since DoubleCheck
    // caches the result.
    this.presenterProvider = DoubleCheck.provider(
        () -> new IDSettingPresenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(IDSettingActivity activity) {
    // A new members injector is created on each call, but it reads the same cached provider, so
    // the activity always receives this component's single presenter.
    IDSettingActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private IDSettingModule iDSettingModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder iDSettingModule(IDSettingModule iDSettingModule) {
      this.iDSettingModule = Preconditions.checkNotNull(iDSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either required input is missing.
     */
    public DaggerIDSettingComponent build() {
      Preconditions.checkBuilderRequirement(iDSettingModule, IDSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIDSettingComponent(this);
    }
  }
}
