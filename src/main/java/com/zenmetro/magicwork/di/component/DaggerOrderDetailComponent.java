/*
 * Wires the object graph for OrderDetailActivity and fills five of its fields: the presenter, a
 * group-member adapter, two layout managers and an environment adapter. The builder supplies an
 * OrderDetailModule and an AppComponent. initialize connects caching providers so that each
 * binding is created at most once per component, on its first get. Each adapter depends on its own
 * list provider: the work-type list feeds the member adapter and the environment list feeds the
 * environment adapter. The presenter receives the model, the view and four AppComponent services,
 * but none of the lists or adapters.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.common.data.entity.Jober;
import com.zenmetro.magicwork.di.module.OrderDetailModule;
import com.zenmetro.magicwork.di.module.OrderDetailModule_ProvideEnvironmentAdapterFactory;
import com.zenmetro.magicwork.di.module.OrderDetailModule_ProvideEnvironmentListFactory;
import com.zenmetro.magicwork.di.module.OrderDetailModule_ProvideHorizontalLinearLayoutManagerFactory;
import com.zenmetro.magicwork.di.module.OrderDetailModule_ProvideLinearLayoutManagerFactory;
import com.zenmetro.magicwork.di.module.OrderDetailModule_ProvideMemberAdapterFactory;
import com.zenmetro.magicwork.di.module.OrderDetailModule_ProvideOrderDetailModelFactory;
import com.zenmetro.magicwork.di.module.OrderDetailModule_ProvideOrderDetailViewFactory;
import com.zenmetro.magicwork.di.module.OrderDetailModule_ProvideWorkTypeListFactory;
import com.zenmetro.magicwork.mvp.contract.OrderDetailContract;
import com.zenmetro.magicwork.mvp.model.OrderDetailModel;
import com.zenmetro.magicwork.mvp.model.OrderDetailModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.OrderDetailPresenter;
import com.zenmetro.magicwork.mvp.presenter.OrderDetailPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.OrderDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.OrderDetailActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter;
import com.zenmetro.magicwork.mvp.ui.adapter.GroupMemberAdapter;

import java.util.ArrayList;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of OrderDetailActivity (ActivityScope, modules = OrderDetailModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerOrderDetailComponent {
  /**
   * Caches the concrete model that the module then exposes as OrderDetailContract.Model.
   */
  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.Model> provideOrderDetailModelProvider;

  private Provider<OrderDetailContract.View> provideOrderDetailViewProvider;

  /**
   * Cached list of Jober entries passed to the member adapter factory. Any other consumer of this
   * provider would get the very list the adapter was built with.
   */
  private Provider<ArrayList<Jober>> provideWorkTypeListProvider;

  private Provider<GroupMemberAdapter> provideMemberAdapterProvider;

  /**
   * Typed as the general RecyclerView.LayoutManager, while the horizontal binding is a
   * LinearLayoutManager. The activity fields they are injected into must accept these types.
   */
  private Provider<RecyclerView.LayoutManager> provideLinearLayoutManagerProvider;

  private Provider<LinearLayoutManager> provideHorizontalLinearLayoutManagerProvider;

  /**
   * Cached string list consumed only by the environment adapter factory in this component.
   */
  private Provider<ArrayList<String>> provideEnvironmentListProvider;

  private Provider<EnvironmentAdapter> provideEnvironmentAdapterProvider;

  /**
   * Holds the one presenter shared by every inject call on this component.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: each list before its adapter, and the model before
   * the contract model before the presenter. create captures provider references when it is
   * called, so a later assignment would leave a null captured.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    // appManager is the last AppComponent service. Together with the error handler, Application
    // and image loader it goes to the presenter; the repository manager and Gson go only to the
    // model.
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.orderDetailModelProvider = DoubleCheck.provider(
        OrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderDetailModelProvider = DoubleCheck.provider(
        OrderDetailModule_ProvideOrderDetailModelFactory.create(builder.orderDetailModule, orderDetailModelProvider));
    this.provideOrderDetailViewProvider = DoubleCheck.provider(
        OrderDetailModule_ProvideOrderDetailViewFactory.create(builder.orderDetailModule));
    // Must be assigned before the member adapter factory below, which captures this provider.
    this.provideWorkTypeListProvider = DoubleCheck.provider(
        OrderDetailModule_ProvideWorkTypeListFactory.create(builder.orderDetailModule));
    this.provideMemberAdapterProvider = DoubleCheck.provider(
        OrderDetailModule_ProvideMemberAdapterFactory.create(builder.orderDetailModule, provideWorkTypeListProvider));
    // The two layout managers come from separate module methods with separate caches, so each
    // activity field is filled from its own binding.
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(
        OrderDetailModule_ProvideLinearLayoutManagerFactory.create(builder.orderDetailModule));
    this.provideHorizontalLinearLayoutManagerProvider = DoubleCheck.provider(
        OrderDetailModule_ProvideHorizontalLinearLayoutManagerFactory.create(builder.orderDetailModule));
    this.provideEnvironmentListProvider = DoubleCheck.provider(
        OrderDetailModule_ProvideEnvironmentListFactory.create(builder.orderDetailModule));
    // The environment adapter's only dependencies are the module and the environment list. Its
    // first get therefore builds that list if it does not exist yet.
    this.provideEnvironmentAdapterProvider = DoubleCheck.provider(
        OrderDetailModule_ProvideEnvironmentAdapterFactory.create(builder.orderDetailModule, provideEnvironmentListProvider));
    this.orderDetailPresenterProvider = DoubleCheck.provider(
        OrderDetailPresenter_Factory.create(provideOrderDetailModelProvider, provideOrderDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Fills the fields presenter first, then adapters and layout managers. On a fresh component each
   * get builds its object and any missing dependencies; for example, the member adapter's get
   * first builds the work-type list. Repeating inject with the same component hands out the same
   * cached objects.
   */
  public void inject(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenterProvider.get());
    OrderDetailActivity_MembersInjector.injectMGroupMemberAdapter(instance, provideMemberAdapterProvider.get());
    OrderDetailActivity_MembersInjector.injectMLayoutManager(instance, provideLinearLayoutManagerProvider.get());
    OrderDetailActivity_MembersInjector.injectMHorizontalManager(instance, provideHorizontalLinearLayoutManagerProvider.get());
    OrderDetailActivity_MembersInjector.injectMEnvironmentAdapter(instance, provideEnvironmentAdapterProvider.get());
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected immediately with NullPointerException, so build can only ever see a real
     * module or none at all.
     */
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never supplied. Otherwise
     * it passes this builder to the constructor, which reads both fields once.
     */
    public DaggerOrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(orderDetailModule, OrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailComponent(this);
    }
  }
}
