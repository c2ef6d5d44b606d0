/*
 * Creates and injects the presenter for OrderIncomeListActivity. The builder takes an
 * OrderIncomeListModule and an AppComponent. initialize links providers so the model feeds the
 * module's contract binding, which feeds the presenter along with the view binding and four
 * AppComponent services. Every link is wrapped in DoubleCheck, so the first inject builds each
 * object once and repeat calls on the same component reuse them. The AppComponent services are
 * fetched through method references on demand, not cached by this component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.OrderIncomeListModule;
import com.zenmetro.magicwork.di.module.OrderIncomeListModule_ProvideOrderIncomeListModelFactory;
import com.zenmetro.magicwork.di.module.OrderIncomeListModule_ProvideOrderIncomeListViewFactory;
import com.zenmetro.magicwork.mvp.contract.OrderIncomeListContract;
import com.zenmetro.magicwork.mvp.model.OrderIncomeListModel;
import com.zenmetro.magicwork.mvp.model.OrderIncomeListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.OrderIncomeListPresenter;
import com.zenmetro.magicwork.mvp.presenter.OrderIncomeListPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.OrderIncomeListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of OrderIncomeListActivity (ActivityScope, modules = OrderIncomeListModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerOrderIncomeListComponent {
  /**
   * Concrete model cache. Its factory reads the repository manager, Gson and Application from the
   * AppComponent when first resolved.
   */
  private Provider<OrderIncomeListModel> orderIncomeListModelProvider;

  private Provider<OrderIncomeListContract.Model> provideOrderIncomeListModelProvider;

  private Provider<OrderIncomeListContract.View> provideOrderIncomeListViewProvider;

  /**
   * Single cached presenter per component instance.
   */
  private Provider<OrderIncomeListPresenter> orderIncomeListPresenterProvider;

  private DaggerOrderIncomeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Local AppComponent reference captured by the lambdas below. It is non-null because build
   * refuses to run without it.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Must be assigned before the contract-model binding below, which captures this provider when
    // create is called.
    this.orderIncomeListModelProvider = DoubleCheck.provider(
        OrderIncomeListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderIncomeListModelProvider = DoubleCheck.provider(
        OrderIncomeListModule_ProvideOrderIncomeListModelFactory.create(builder.orderIncomeListModule, orderIncomeListModelProvider));
    this.provideOrderIncomeListViewProvider = DoubleCheck.provider(
        OrderIncomeListModule_ProvideOrderIncomeListViewFactory.create(builder.orderIncomeListModule));
    // The presenter factory receives six providers. The first two come from this component's
    // module and the other four are direct AppComponent lookups.
    this.orderIncomeListPresenterProvider = DoubleCheck.provider(
        OrderIncomeListPresenter_Factory.create(provideOrderIncomeListModelProvider, provideOrderIncomeListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Resolving the presenter here instantiates the whole chain on first use. Later calls with the
   * same component return the cached presenter.
   */
  public void inject(OrderIncomeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderIncomeListPresenterProvider.get());
  }

  public static final class Builder {
    private OrderIncomeListModule orderIncomeListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module is rejected at once with NullPointerException.
     */
    public Builder orderIncomeListModule(OrderIncomeListModule orderIncomeListModule) {
      this.orderIncomeListModule = Preconditions.checkNotNull(orderIncomeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both the module and the AppComponent have been set. The
     * builder's fields are read only inside the constructor's initialize.
     */
    public DaggerOrderIncomeListComponent build() {
      Preconditions.checkBuilderRequirement(orderIncomeListModule, OrderIncomeListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderIncomeListComponent(this);
    }
  }
}
