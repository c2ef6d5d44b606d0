/*
 * Builds the presenter graph for HomeFragment from a HomeModule and an AppComponent supplied
 * through the builder. initialize copies both into locals and wraps four providers in DoubleCheck:
 * the concrete model, the module's contract model, the module's view and the presenter. inject
 * then hands the presenter to the fragment through the base fragment's injector. This variant also
 * guards each module result: a module method that returns null makes the first get() throw instead
 * of passing null into the presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.HomeModule;
import com.zenmetro.magicwork.mvp.contract.HomeContract;
import com.zenmetro.magicwork.mvp.model.HomeModel;
import com.zenmetro.magicwork.mvp.model.HomeModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.HomePresenter;
import com.zenmetro.magicwork.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the home tab (FragmentScope, modules = HomeModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerHomeComponent {
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> provideHomeModelProvider;

  private Provider<HomeContract.View> provideHomeViewProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The lambdas below capture this local instead of reading the builder each time; it is
    // non-null because build() checked it.
    HomeModule homeModule = builder.homeModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.homeModelProvider = DoubleCheck.provider(
        HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // If provideHomeModel returns null, checkNotNull throws NullPointerException with the given
    // message. DoubleCheck caches nothing on a throw, so a later get() calls the module again.
    this.provideHomeModelProvider = DoubleCheck.provider(
        () -> Preconditions.checkNotNull(homeModule.provideHomeModel(homeModelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The same null guard for the view means HomePresenter never receives a null view from this
    // component.
    this.provideHomeViewProvider = DoubleCheck.provider(
        () -> Preconditions.checkNotNull(homeModule.provideHomeView(),
            "Cannot return null from a non-@Nullable @Provides method"));
    // Both inputs are cached, so the presenter gets this component's single model and view; the
    // four AppComponent services are fetched when the presenter is created.
    this.homePresenterProvider = DoubleCheck.provider(
        () -> new HomePresenter(provideHomeModelProvider.get(), provideHomeViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Targets a fragment rather than an activity; the first call builds the whole chain and later
   * calls reuse the same presenter.
   */
  public void inject(HomeFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, homePresenterProvider.get());
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if homeModule or appComponent was not supplied.
     */
    public DaggerHomeComponent build() {
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(this);
    }
  }
}
