/*
 * Builds the presenter for WorkHistoryListActivity and injects it. A memoized model feeds the
 * module's contract model and view. A lambda then calls the presenter's six-argument constructor
 * directly, instead of going through a presenter factory. inject passes the presenter provider to
 * the activity's members injector. Builder must be given the module and the AppComponent before
 * build().
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.WorkHistoryListModule;
import com.zenmetro.magicwork.di.module.WorkHistoryListModule_ProvideWorkHistoryListModelFactory;
import com.zenmetro.magicwork.di.module.WorkHistoryListModule_ProvideWorkHistoryListViewFactory;
import com.zenmetro.magicwork.mvp.contract.WorkHistoryListContract;
import com.zenmetro.magicwork.mvp.model.WorkHistoryListModel;
import com.zenmetro.magicwork.mvp.model.WorkHistoryListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.WorkHistoryListPrestener;
import com.zenmetro.magicwork.mvp.ui.activity.WorkHistoryListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WorkHistoryListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of WorkHistoryListActivity (ActivityScope, modules = WorkHistoryListModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerWorkHistoryListComponent {
  /**
   * Memoized by DoubleCheck, so the constructor below runs once per component.
   */
  private Provider<WorkHistoryListPrestener> presenterProvider;

  private DaggerWorkHistoryListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers; construction waits until the activity's injector requests the presenter.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    WorkHistoryListModule module = builder.workHistoryListModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // The factory takes providers, so the repository manager, Gson and Application are read only
    // when the model is first needed.
    Provider<WorkHistoryListModel> modelProvider = DoubleCheck.provider(
        WorkHistoryListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<WorkHistoryListContract.Model> contractModelProvider = DoubleCheck.provider(
        WorkHistoryListModule_ProvideWorkHistoryListModelFactory.create(module, modelProvider));
    Provider<WorkHistoryListContract.View> viewProvider = DoubleCheck.provider(WorkHistoryListModule_ProvideWorkHistoryListViewFactory.create(module));
    // Here the four AppComponent values are fetched by direct calls inside the lambda. Those calls
    // run at the first get(), once, because DoubleCheck caches the constructed presenter.
    this.presenterProvider = DoubleCheck.provider(
        () -> new WorkHistoryListPrestener(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  /**
   * Each call builds a new members injector from the same memoized provider, so every injected
   * activity receives the same presenter.
   */
  public void inject(WorkHistoryListActivity activity) {
    WorkHistoryListActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private WorkHistoryListModule workHistoryListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder workHistoryListModule(WorkHistoryListModule workHistoryListModule) {
      // A null module throws NullPointerException here.
      this.workHistoryListModule = Preconditions.checkNotNull(workHistoryListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerWorkHistoryListComponent build() {
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(workHistoryListModule, WorkHistoryListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorkHistoryListComponent(this);
    }
  }
}
