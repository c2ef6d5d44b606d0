/*
 * Builds the object graph behind OrderAwaitJoinActivity and pushes its presenter into the
 * activity. A builder collects the module and the AppComponent. The constructor then wires a chain
 * of caching providers without creating anything. The first inject call constructs the model, the
 * view binding and the presenter in dependency order. Later gets on the same component return
 * those same instances. App-wide services such as the repository manager, Gson and the error
 * handler are not cached here; each is requested from the AppComponent whenever a factory needs
 * it.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.OrderAwaitJoinModule;
import com.zenmetro.magicwork.di.module.OrderAwaitJoinModule_ProvideOrderAwaitJoinModelFactory;
import com.zenmetro.magicwork.di.module.OrderAwaitJoinModule_ProvideOrderAwaitJoinViewFactory;
import com.zenmetro.magicwork.mvp.contract.OrderAwaitJoinContract;
import com.zenmetro.magicwork.mvp.model.OrderAwaitJoinModel;
import com.zenmetro.magicwork.mvp.model.OrderAwaitJoinModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.OrderAwaitJoinPresenter;
import com.zenmetro.magicwork.mvp.presenter.OrderAwaitJoinPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.OrderAwaitJoinActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of OrderAwaitJoinActivity (ActivityScope, modules = OrderAwaitJoinModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerOrderAwaitJoinComponent {
  /**
   * Caches the concrete model, so the module's contract-model binding wraps exactly one model per
   * component.
   */
  private Provider<OrderAwaitJoinModel> orderAwaitJoinModelProvider;

  private Provider<OrderAwaitJoinContract.Model> provideOrderAwaitJoinModelProvider;

  private Provider<OrderAwaitJoinContract.View> provideOrderAwaitJoinViewProvider;

  /**
   * After its first get, holds the single presenter that every inject on this component receives.
   */
  private Provider<OrderAwaitJoinPresenter> orderAwaitJoinPresenterProvider;

  private DaggerOrderAwaitJoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each factory's create captures the provider reference
   * it is given at that moment. Assigning the presenter provider before the model or view
   * providers would hand it null fields, and the first get would fail.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references defer the AppComponent call until a factory's get runs, so a service
    // is requested only when something needs it.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // DoubleCheck makes the first get build the model and later gets return that object. Its
    // locking means two threads racing on the first call still produce only one model.
    this.orderAwaitJoinModelProvider = DoubleCheck.provider(
        OrderAwaitJoinModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderAwaitJoinModelProvider = DoubleCheck.provider(
        OrderAwaitJoinModule_ProvideOrderAwaitJoinModelFactory.create(builder.orderAwaitJoinModule, orderAwaitJoinModelProvider));
    this.provideOrderAwaitJoinViewProvider = DoubleCheck.provider(
        OrderAwaitJoinModule_ProvideOrderAwaitJoinViewFactory.create(builder.orderAwaitJoinModule));
    this.orderAwaitJoinPresenterProvider = DoubleCheck.provider(
        OrderAwaitJoinPresenter_Factory.create(provideOrderAwaitJoinModelProvider, provideOrderAwaitJoinViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(OrderAwaitJoinActivity instance) {
    // This get starts the whole chain. The presenter factory asks for the contract model, which
    // asks for OrderAwaitJoinModel, which asks for the repository manager, Gson and Application. A
    // second inject on this component reuses the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderAwaitJoinPresenterProvider.get());
  }

  public static final class Builder {
    private OrderAwaitJoinModule orderAwaitJoinModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder orderAwaitJoinModule(OrderAwaitJoinModule orderAwaitJoinModule) {
      // checkNotNull throws NullPointerException here on a null argument, so the mistake surfaces
      // at the call site rather than at build.
      this.orderAwaitJoinModule = Preconditions.checkNotNull(orderAwaitJoinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerOrderAwaitJoinComponent build() {
      // Both setters are mandatory. If either was never called, checkBuilderRequirement throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(orderAwaitJoinModule, OrderAwaitJoinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderAwaitJoinComponent(this);
    }
  }
}
