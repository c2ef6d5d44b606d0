/*
 * Builds the object graph for SearchWorkerActivity. The Builder takes a SearchWorkerModule and an
 * AppComponent, and build() refuses to continue unless both were supplied. initialize creates the
 * model from the AppComponent's repository manager, Gson and Application, has the module present
 * it as the contract Model and supply the View, then feeds both with four more AppComponent
 * services into the presenter. Because every link is wrapped in DoubleCheck, each object is
 * created on first request and shared for the life of this component. inject places that presenter
 * on the activity via BaseActivity_MembersInjector.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SearchWorkerModule;
import com.zenmetro.magicwork.di.module.SearchWorkerModule_ProvideSearchWorkerModelFactory;
import com.zenmetro.magicwork.di.module.SearchWorkerModule_ProvideSearchWorkerViewFactory;
import com.zenmetro.magicwork.mvp.contract.SearchWorkerContract;
import com.zenmetro.magicwork.mvp.model.SearchWorkerModel;
import com.zenmetro.magicwork.mvp.model.SearchWorkerModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SearchWorkerPresenter;
import com.zenmetro.magicwork.mvp.presenter.SearchWorkerPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.SearchWorkerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of SearchWorkerActivity (ActivityScope, modules = SearchWorkerModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerSearchWorkerComponent {
  /**
   * One of four provider fields; only searchWorkerPresenterProvider is used again after
   * construction, by inject.
   */
  private Provider<SearchWorkerModel> searchWorkerModelProvider;

  private Provider<SearchWorkerContract.Model> provideSearchWorkerModelProvider;

  private Provider<SearchWorkerContract.View> provideSearchWorkerViewProvider;

  private Provider<SearchWorkerPresenter> searchWorkerPresenterProvider;

  private DaggerSearchWorkerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reading the builder's fields needs no null checks, because build() has already verified them.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references are not cached here; each get asks the AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Comes first because the module-level model provider on the next step wraps it.
    this.searchWorkerModelProvider = DoubleCheck.provider(
        SearchWorkerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSearchWorkerModelProvider = DoubleCheck.provider(
        SearchWorkerModule_ProvideSearchWorkerModelFactory.create(builder.searchWorkerModule, searchWorkerModelProvider));
    this.provideSearchWorkerViewProvider = DoubleCheck.provider(
        SearchWorkerModule_ProvideSearchWorkerViewFactory.create(builder.searchWorkerModule));
    // Nothing is instantiated yet; the first get from inject builds model, view and presenter in
    // one pass.
    this.searchWorkerPresenterProvider = DoubleCheck.provider(
        SearchWorkerPresenter_Factory.create(provideSearchWorkerModelProvider, provideSearchWorkerViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The cached provider means every call, on any activity, receives the same presenter instance.
   */
  public void inject(SearchWorkerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchWorkerPresenterProvider.get());
  }

  public static final class Builder {
    private SearchWorkerModule searchWorkerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder searchWorkerModule(SearchWorkerModule searchWorkerModule) {
      this.searchWorkerModule = Preconditions.checkNotNull(searchWorkerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the class whose setter was skipped. A null
     * passed to a setter fails there instead, with NullPointerException.
     */
    public DaggerSearchWorkerComponent build() {
      Preconditions.checkBuilderRequirement(searchWorkerModule, SearchWorkerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchWorkerComponent(this);
    }
  }
}
