/*
 * Builds ProjectHistoryListActivity's presenter from a ProjectHistoryListModule and the
 * AppComponent. The Builder collects both with null checks, and build verifies they were supplied.
 * Initialize keeps every intermediate provider as a local and stores only the presenter provider.
 * Providers are created in dependency order: AppComponent accessors, cached model, module-adapted
 * contract Model, module-supplied View, then the presenter. The first inject call creates the
 * objects in that chain.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ProjectHistoryListModule;
import com.zenmetro.magicwork.di.module.ProjectHistoryListModule_ProvideProjectHistoryListModelFactory;
import com.zenmetro.magicwork.di.module.ProjectHistoryListModule_ProvideProjectHistoryListViewFactory;
import com.zenmetro.magicwork.mvp.contract.ProjectHistoryListContract;
import com.zenmetro.magicwork.mvp.model.ProjectHistoryListModel;
import com.zenmetro.magicwork.mvp.model.ProjectHistoryListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ProjectHistoryListPresenter;
import com.zenmetro.magicwork.mvp.presenter.ProjectHistoryListPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.ProjectHistoryListActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.activity.ProjectHistoryListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the history teams screen (ActivityScope, modules = ProjectHistoryListModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerProjectHistoryListComponent {
  /**
   * The single field. The model and view providers are reachable only through the presenter
   * factory that received them.
   */
  private Provider<ProjectHistoryListPresenter> projectHistoryListPresenterProvider;

  private DaggerProjectHistoryListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Copied into a local once so both module factories below share the same instance.
    ProjectHistoryListModule projectHistoryListModule = builder.projectHistoryListModule;
    // These six method references go back to AppComponent on every get() and keep nothing
    // themselves.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // DoubleCheck makes sure the model is created once per component, no matter how many times it
    // is requested.
    Provider<ProjectHistoryListModel> projectHistoryListModelProvider = DoubleCheck.provider(
        ProjectHistoryListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the model provider, not a model, so nothing is built until the presenter asks for
    // it.
    Provider<ProjectHistoryListContract.Model> provideProjectHistoryListModelProvider = DoubleCheck.provider(
        ProjectHistoryListModule_ProvideProjectHistoryListModelFactory.create(projectHistoryListModule, projectHistoryListModelProvider));
    // The view provider reads only the module. It is independent of the model chain and could be
    // built in either order.
    Provider<ProjectHistoryListContract.View> provideProjectHistoryListViewProvider = DoubleCheck.provider(
        ProjectHistoryListModule_ProvideProjectHistoryListViewFactory.create(projectHistoryListModule));
    // The presenter factory gets both module providers and four AppComponent providers, and
    // DoubleCheck caches its single result.
    this.projectHistoryListPresenterProvider = DoubleCheck.provider(
        ProjectHistoryListPresenter_Factory.create(provideProjectHistoryListModelProvider, provideProjectHistoryListViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(ProjectHistoryListActivity activity) {
    // Hands the caching provider to the activity's members injector, so presenters drawn from one
    // component are always the same instance.
    ProjectHistoryListActivity_MembersInjector.create(projectHistoryListPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ProjectHistoryListModule projectHistoryListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder projectHistoryListModule(ProjectHistoryListModule projectHistoryListModule) {
      // Throws NullPointerException on null.
      this.projectHistoryListModule = Preconditions.checkNotNull(projectHistoryListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerProjectHistoryListComponent build() {
      // Throws IllegalStateException naming ProjectHistoryListModule if its setter was never
      // called.
      Preconditions.checkBuilderRequirement(projectHistoryListModule, ProjectHistoryListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProjectHistoryListComponent(this);
    }
  }
}
