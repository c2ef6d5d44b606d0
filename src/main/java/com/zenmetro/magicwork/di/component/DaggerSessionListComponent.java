/*
 * Gives SessionListActivity a SessionListPresenter built from a SessionListModule and an
 * AppComponent. Only three app-wide objects are taken from AppComponent: the repository manager,
 * Gson and Application. The presenter itself receives just the contract model and view. All four
 * providers are memoized, so repeated inject calls on one component share one model, view and
 * presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SessionListModule;
import com.zenmetro.magicwork.mvp.contract.SessionListContract;
import com.zenmetro.magicwork.mvp.model.SessionListModel;
import com.zenmetro.magicwork.mvp.model.SessionListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SessionListPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.SessionListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SessionListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the chat sessions screen (ActivityScope, modules = SessionListModule,
 * dependencies = AppComponent), written out as Dagger generates it.
 */
public final class DaggerSessionListComponent {
  private Provider<SessionListModel> sessionListModelProvider;

  private Provider<SessionListContract.Model> provideSessionListModelProvider;

  private Provider<SessionListContract.View> provideSessionListViewProvider;

  private Provider<SessionListPresenter> sessionListPresenterProvider;

  private DaggerSessionListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Uncached references: each get() asks AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    this.sessionListModelProvider = DoubleCheck.provider(
        SessionListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads the module through the builder when first called. The view's method reference on the
    // next line binds the module right away.
    this.provideSessionListModelProvider = DoubleCheck.provider(
        () -> builder.sessionListModule.provideSessionListModel(sessionListModelProvider.get()));
    this.provideSessionListViewProvider = DoubleCheck.provider(builder.sessionListModule::provideSessionListView);
    // Constructs the presenter directly from the two cached providers on the first get() only.
    this.sessionListPresenterProvider = DoubleCheck.provider(
        () -> new SessionListPresenter(provideSessionListModelProvider.get(), provideSessionListViewProvider.get()));
  }

  public void inject(SessionListActivity activity) {
    // A fresh MembersInjector per call wraps the memoized presenter provider, so every injection
    // delivers the same presenter.
    SessionListActivity_MembersInjector.create(sessionListPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private SessionListModule sessionListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder sessionListModule(SessionListModule sessionListModule) {
      this.sessionListModule = Preconditions.checkNotNull(sessionListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerSessionListComponent build() {
      // Missing inputs throw IllegalStateException naming their class.
      Preconditions.checkBuilderRequirement(sessionListModule, SessionListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSessionListComponent(this);
    }
  }
}
