/*
 * Builds the object graph for SearchCompanyActivity. Builder setters take a SearchCompanyModule
 * and an AppComponent, and build() checks both before the constructor calls initialize. The model
 * is made from the AppComponent's repository manager, Gson and Application, handed through the
 * module as the contract Model, and joined with the module's View and four AppComponent services
 * to make the presenter. DoubleCheck wraps every step, so within one component instance each of
 * model, view and presenter is created once, lazily, and then reused. inject stores that presenter
 * on the activity through BaseActivity_MembersInjector.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SearchCompanyModule;
import com.zenmetro.magicwork.di.module.SearchCompanyModule_ProvideSearchCompanyModelFactory;
import com.zenmetro.magicwork.di.module.SearchCompanyModule_ProvideSearchCompanyViewFactory;
import com.zenmetro.magicwork.mvp.contract.SearchCompanyContract;
import com.zenmetro.magicwork.mvp.model.SearchCompanyModel;
import com.zenmetro.magicwork.mvp.model.SearchCompanyModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SearchCompanyPresenter;
import com.zenmetro.magicwork.mvp.presenter.SearchCompanyPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.SearchCompanyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of SearchCompanyActivity (ActivityScope, modules = SearchCompanyModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerSearchCompanyComponent {
  /**
   * Retained as a field, but after initialize only the presenter provider is read. The other three
   * are reached through the provider chain it captures.
   */
  private Provider<SearchCompanyModel> searchCompanyModelProvider;

  private Provider<SearchCompanyContract.Model> provideSearchCompanyModelProvider;

  private Provider<SearchCompanyContract.View> provideSearchCompanyViewProvider;

  private Provider<SearchCompanyPresenter> searchCompanyPresenterProvider;

  private DaggerSearchCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The order is fixed by data flow: the model, then the
   * module-level Model and View, then the presenter that needs both.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The first get creates the model and later gets return it unchanged.
    this.searchCompanyModelProvider = DoubleCheck.provider(
        SearchCompanyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSearchCompanyModelProvider = DoubleCheck.provider(
        SearchCompanyModule_ProvideSearchCompanyModelFactory.create(builder.searchCompanyModule, searchCompanyModelProvider));
    this.provideSearchCompanyViewProvider = DoubleCheck.provider(
        SearchCompanyModule_ProvideSearchCompanyViewFactory.create(builder.searchCompanyModule));
    // The presenter receives the contract-typed providers, so it sees the model only as
    // SearchCompanyContract.Model.
    this.searchCompanyPresenterProvider = DoubleCheck.provider(
        SearchCompanyPresenter_Factory.create(provideSearchCompanyModelProvider, provideSearchCompanyViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call triggers creation of the whole chain; later calls, even for another activity,
   * reuse the same presenter.
   */
  public void inject(SearchCompanyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchCompanyPresenterProvider.get());
  }

  public static final class Builder {
    private SearchCompanyModule searchCompanyModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder searchCompanyModule(SearchCompanyModule searchCompanyModule) {
      this.searchCompanyModule = Preconditions.checkNotNull(searchCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when a setter was never called. Null
     * arguments are already rejected by the setters themselves.
     */
    public DaggerSearchCompanyComponent build() {
      Preconditions.checkBuilderRequirement(searchCompanyModule, SearchCompanyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchCompanyComponent(this);
    }
  }
}
