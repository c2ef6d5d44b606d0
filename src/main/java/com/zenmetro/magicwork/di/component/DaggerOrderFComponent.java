/*
 * Assembles OrderFragment's presenter from an OrderFModule and an AppComponent and sets it on the
 * fragment. initialize links caching providers model → contract model, together with the view
 * binding, into the presenter factory. Nothing is created until inject calls get. From then on
 * this component keeps returning the same model, view and presenter. The fragment receives its
 * presenter through BaseFragment_MembersInjector, the fragment counterpart of the activity path
 * used by the activity components.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.OrderFModule;
import com.zenmetro.magicwork.di.module.OrderFModule_ProvideOrderFModelFactory;
import com.zenmetro.magicwork.di.module.OrderFModule_ProvideOrderFViewFactory;
import com.zenmetro.magicwork.mvp.contract.OrderFContract;
import com.zenmetro.magicwork.mvp.model.OrderFModel;
import com.zenmetro.magicwork.mvp.model.OrderFModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.OrderFPresenter;
import com.zenmetro.magicwork.mvp.presenter.OrderFPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.fragment.OrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of OrderFragment (FragmentScope, modules = OrderFModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerOrderFComponent {
  /**
   * Caches the concrete OrderFModel, which the contract-model binding then wraps.
   */
  private Provider<OrderFModel> orderFModelProvider;

  private Provider<OrderFContract.Model> provideOrderFModelProvider;

  private Provider<OrderFContract.View> provideOrderFViewProvider;

  /**
   * Cached presenter. Once built, later injects on this component get the same instance.
   */
  private Provider<OrderFPresenter> orderFPresenterProvider;

  private DaggerOrderFComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must exist before it is passed to a later create, because create keeps the
   * reference it receives. Reordering these assignments would hand null to the presenter factory.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The model needs only the repository manager, Gson and Application. The other three
    // AppComponent services feed the presenter alone.
    this.orderFModelProvider = DoubleCheck.provider(
        OrderFModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderFModelProvider = DoubleCheck.provider(
        OrderFModule_ProvideOrderFModelFactory.create(builder.orderFModule, orderFModelProvider));
    this.provideOrderFViewProvider = DoubleCheck.provider(
        OrderFModule_ProvideOrderFViewFactory.create(builder.orderFModule));
    // DoubleCheck caches the presenter, so its six inputs are resolved once, on the first get.
    this.orderFPresenterProvider = DoubleCheck.provider(
        OrderFPresenter_Factory.create(provideOrderFModelProvider, provideOrderFViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds the presenter and, through it, the model and view binding. A second call
   * reuses all three.
   */
  public void inject(OrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, orderFPresenterProvider.get());
  }

  public static final class Builder {
    private OrderFModule orderFModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws NullPointerException on null, so a missing module is reported where it is passed.
     */
    public Builder orderFModule(OrderFModule orderFModule) {
      this.orderFModule = Preconditions.checkNotNull(orderFModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each required piece is checked. An unset module or AppComponent makes build throw
     * IllegalStateException instead of creating a half-wired component.
     */
    public DaggerOrderFComponent build() {
      Preconditions.checkBuilderRequirement(orderFModule, OrderFModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderFComponent(this);
    }
  }
}
