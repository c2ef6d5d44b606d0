/*
 * Builds the web page screen's presenter and everything it needs, using the AppComponent's shared
 * services and the WebNewModule. initialize links providers in dependency order: the model comes
 * first, then the module-supplied contract model and view, then the presenter. inject pulls the
 * presenter into WebNewActivity. Each link is memoized by DoubleCheck, so a component instance
 * creates each object at most once, on first demand.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.WebNewModule;
import com.zenmetro.magicwork.di.module.WebNewModule_ProvideWebNewModelFactory;
import com.zenmetro.magicwork.di.module.WebNewModule_ProvideWebNewViewFactory;
import com.zenmetro.magicwork.mvp.contract.WebNewContract;
import com.zenmetro.magicwork.mvp.model.WebNewModel;
import com.zenmetro.magicwork.mvp.model.WebNewModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.WebNewPresenter;
import com.zenmetro.magicwork.mvp.presenter.WebNewPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.WebNewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the web page screen (ActivityScope, modules = WebNewModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerWebNewComponent {
  /**
   * Scoped to this component: the first get() creates the model, and later calls return that same
   * object.
   */
  private Provider<WebNewModel> webNewModelProvider;

  private Provider<WebNewContract.Model> provideWebNewModelProvider;

  private Provider<WebNewContract.View> provideWebNewViewProvider;

  private Provider<WebNewPresenter> webNewPresenterProvider;

  /**
   * Reachable only through Builder.build(), which guarantees that both the module and the
   * AppComponent are non-null.
   */
  private DaggerWebNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a requirement: each create call receives the provider fields already set
   * above it. Placing the presenter line first would pass null model and view providers.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The factory is given providers rather than values, so the repository manager, Gson and
    // Application are fetched only when the model is first built.
    this.webNewModelProvider = DoubleCheck.provider(
        WebNewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideWebNewModelProvider = DoubleCheck.provider(
        WebNewModule_ProvideWebNewModelFactory.create(builder.webNewModule, webNewModelProvider));
    this.provideWebNewViewProvider = DoubleCheck.provider(
        WebNewModule_ProvideWebNewViewFactory.create(builder.webNewModule));
    this.webNewPresenterProvider = DoubleCheck.provider(
        WebNewPresenter_Factory.create(provideWebNewModelProvider, provideWebNewViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injects only mPresenter. Repeated calls on one component reuse the same presenter, so a
   * recreated activity should get a freshly built component.
   */
  public void inject(WebNewActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, webNewPresenterProvider.get());
  }

  public static final class Builder {
    private WebNewModule webNewModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder webNewModule(WebNewModule webNewModule) {
      // Rejects null right away with NullPointerException.
      this.webNewModule = Preconditions.checkNotNull(webNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerWebNewComponent build() {
      // Fails with IllegalStateException if either setter was skipped, before initialize can
      // dereference a missing input.
      Preconditions.checkBuilderRequirement(webNewModule, WebNewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebNewComponent(this);
    }
  }
}
