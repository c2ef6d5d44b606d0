/*
 * Supplies OrderMainFragment with its presenter, built from an OrderMainModule and an
 * AppComponent. Wiring happens once in the constructor: the model provider feeds the module's
 * contract-model provider, and that, with the view provider and AppComponent services, feeds the
 * presenter provider. Each provider caches after its first get, so objects come into being during
 * the first inject and stay fixed for this component's lifetime.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.OrderMainModule;
import com.zenmetro.magicwork.di.module.OrderMainModule_ProvideOrderMainModelFactory;
import com.zenmetro.magicwork.di.module.OrderMainModule_ProvideOrderMainViewFactory;
import com.zenmetro.magicwork.mvp.contract.OrderMainContract;
import com.zenmetro.magicwork.mvp.model.OrderMainModel;
import com.zenmetro.magicwork.mvp.model.OrderMainModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.OrderMainPresenter;
import com.zenmetro.magicwork.mvp.presenter.OrderMainPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.fragment.OrderMainFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of OrderMainFragment (FragmentScope, modules = OrderMainModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerOrderMainComponent {
  /**
   * Holds the concrete model once created. The module then exposes it through the
   * OrderMainContract.Model type.
   */
  private Provider<OrderMainModel> orderMainModelProvider;

  private Provider<OrderMainContract.Model> provideOrderMainModelProvider;

  private Provider<OrderMainContract.View> provideOrderMainViewProvider;

  /**
   * Presenter cache shared by every inject on this component.
   */
  private Provider<OrderMainPresenter> orderMainPresenterProvider;

  private DaggerOrderMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, since each create keeps the provider reference it
   * receives. Placing the presenter assignment earlier would give it null model or view providers.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Wrapped in DoubleCheck so that concurrent first gets still yield one model.
    this.orderMainModelProvider = DoubleCheck.provider(
        OrderMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderMainModelProvider = DoubleCheck.provider(
        OrderMainModule_ProvideOrderMainModelFactory.create(builder.orderMainModule, orderMainModelProvider));
    this.provideOrderMainViewProvider = DoubleCheck.provider(
        OrderMainModule_ProvideOrderMainViewFactory.create(builder.orderMainModule));
    // Four of the presenter's inputs are uncached AppComponent lookups; only the model and view
    // come from cached bindings here.
    this.orderMainPresenterProvider = DoubleCheck.provider(
        OrderMainPresenter_Factory.create(provideOrderMainModelProvider, provideOrderMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * On the first call this get constructs the view binding, the model and the presenter. Repeat
   * calls hand back the same presenter.
   */
  public void inject(OrderMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, orderMainPresenterProvider.get());
  }

  public static final class Builder {
    private OrderMainModule orderMainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * NullPointerException on null, so the module field is either unset or a real object.
     */
    public Builder orderMainModule(OrderMainModule orderMainModule) {
      this.orderMainModule = Preconditions.checkNotNull(orderMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent is missing. Otherwise it
     * wires a new component whose caches start empty.
     */
    public DaggerOrderMainComponent build() {
      Preconditions.checkBuilderRequirement(orderMainModule, OrderMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderMainComponent(this);
    }
  }
}
