/*
 * Wires OrderReceivingFragment: its presenter, a layout manager and an OrderReceivingAdapter. The
 * builder provides an OrderReceivingModule and an AppComponent. A cached list of OrderList entries
 * feeds the adapter factory, and both that list and the adapter are also passed to the presenter.
 * Because every binding is DoubleCheck-cached, the presenter and the fragment hold the same
 * adapter instance, and the presenter holds the same list the adapter was built from. All objects
 * are created lazily on the first inject.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.common.data.entity.OrderList;
import com.zenmetro.magicwork.di.module.OrderReceivingModule;
import com.zenmetro.magicwork.di.module.OrderReceivingModule_ProvideLayoutManagerFactory;
import com.zenmetro.magicwork.di.module.OrderReceivingModule_ProvideOrderOverAdapterFactory;
import com.zenmetro.magicwork.di.module.OrderReceivingModule_ProvideOrderReceivingModelFactory;
import com.zenmetro.magicwork.di.module.OrderReceivingModule_ProvideOrderReceivingViewFactory;
import com.zenmetro.magicwork.di.module.OrderReceivingModule_ProvideProjectGroupListFactory;
import com.zenmetro.magicwork.mvp.contract.OrderReceivingContract;
import com.zenmetro.magicwork.mvp.model.OrderReceivingModel;
import com.zenmetro.magicwork.mvp.model.OrderReceivingModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.OrderReceivingPresenter;
import com.zenmetro.magicwork.mvp.presenter.OrderReceivingPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.adapter.OrderReceivingAdapter;
import com.zenmetro.magicwork.mvp.ui.fragment.OrderReceivingFragment;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of OrderReceivingFragment (FragmentScope, modules = OrderReceivingModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerOrderReceivingComponent {
  /**
   * Concrete model cache, later exposed through the contract-model binding.
   */
  private Provider<OrderReceivingModel> orderReceivingModelProvider;

  private Provider<OrderReceivingContract.Model> provideOrderReceivingModelProvider;

  private Provider<OrderReceivingContract.View> provideOrderReceivingViewProvider;

  /**
   * Layout manager binding. It is only injected into the fragment and never passed to the
   * presenter.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Cached list shared by the adapter factory and the presenter factory. Both receive the same
   * object from this provider.
   */
  private Provider<List<OrderList>> provideProjectGroupListProvider;

  /**
   * Adapter built from the shared list. The presenter and the fragment's mAdapter field both
   * resolve to this one cached instance.
   */
  private Provider<OrderReceivingAdapter> provideOrderOverAdapterProvider;

  private Provider<OrderReceivingPresenter> orderReceivingPresenterProvider;

  private DaggerOrderReceivingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because create captures provider references
   * immediately: the list comes before the adapter, and the adapter and model bindings come before
   * the presenter.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.orderReceivingModelProvider = DoubleCheck.provider(
        OrderReceivingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderReceivingModelProvider = DoubleCheck.provider(
        OrderReceivingModule_ProvideOrderReceivingModelFactory.create(builder.orderReceivingModule, orderReceivingModelProvider));
    this.provideOrderReceivingViewProvider = DoubleCheck.provider(
        OrderReceivingModule_ProvideOrderReceivingViewFactory.create(builder.orderReceivingModule));
    this.provideLayoutManagerProvider = DoubleCheck.provider(
        OrderReceivingModule_ProvideLayoutManagerFactory.create(builder.orderReceivingModule));
    // Must be assigned before both the adapter factory and the presenter factory below, which
    // capture it.
    this.provideProjectGroupListProvider = DoubleCheck.provider(
        OrderReceivingModule_ProvideProjectGroupListFactory.create(builder.orderReceivingModule));
    this.provideOrderOverAdapterProvider = DoubleCheck.provider(
        OrderReceivingModule_ProvideOrderOverAdapterFactory.create(builder.orderReceivingModule, provideProjectGroupListProvider));
    // The presenter takes eight providers: model, view, four AppComponent services, then the
    // adapter and the list it was built from.
    this.orderReceivingPresenterProvider = DoubleCheck.provider(
        OrderReceivingPresenter_Factory.create(provideOrderReceivingModelProvider, provideOrderReceivingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideOrderOverAdapterProvider, provideProjectGroupListProvider));
  }

  /**
   * The presenter is resolved first, so the adapter and list already exist and are cached when the
   * later lines read them. The fields are assigned directly, so the fragment must expose
   * mLayoutManager and mAdapter to this package.
   */
  public void inject(OrderReceivingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, orderReceivingPresenterProvider.get());
    instance.mLayoutManager = provideLayoutManagerProvider.get();
    // Returns the cached adapter, the same object the presenter received.
    instance.mAdapter = provideOrderOverAdapterProvider.get();
  }

  public static final class Builder {
    private OrderReceivingModule orderReceivingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected right away with NullPointerException.
     */
    public Builder orderReceivingModule(OrderReceivingModule orderReceivingModule) {
      this.orderReceivingModule = Preconditions.checkNotNull(orderReceivingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set. Otherwise it
     * returns a component whose caches are empty until the first inject.
     */
    public DaggerOrderReceivingComponent build() {
      Preconditions.checkBuilderRequirement(orderReceivingModule, OrderReceivingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderReceivingComponent(this);
    }
  }
}
