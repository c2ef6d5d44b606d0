/*
 * Wires AwaitReceivingActivity with a presenter, a list adapter and a layout manager, all drawn
 * from an AwaitReceivingModule and an AppComponent. initialize keeps every provider in a field and
 * caches each with DoubleCheck. As a result, the list built by the module is one object shared by
 * the adapter factory and the presenter factory, and the adapter handed to the activity is the
 * same one the presenter's factory receives. inject reads three of these cached providers, which
 * builds the graph on first use. build() must succeed first, because initialize reads both builder
 * inputs.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;
import com.zenmetro.magicwork.di.module.AwaitReceivingModule;
import com.zenmetro.magicwork.di.module.AwaitReceivingModule_ProvideAwaitReceivingAdapterFactory;
import com.zenmetro.magicwork.di.module.AwaitReceivingModule_ProvideAwaitReceivingListFactory;
import com.zenmetro.magicwork.di.module.AwaitReceivingModule_ProvideAwaitReceivingModelFactory;
import com.zenmetro.magicwork.di.module.AwaitReceivingModule_ProvideAwaitReceivingViewFactory;
import com.zenmetro.magicwork.di.module.AwaitReceivingModule_ProvideLayoutManagerFactory;
import com.zenmetro.magicwork.mvp.contract.AwaitReceivingContract;
import com.zenmetro.magicwork.mvp.model.AwaitReceivingModel;
import com.zenmetro.magicwork.mvp.model.AwaitReceivingModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.AwaitReceivingPresenter;
import com.zenmetro.magicwork.mvp.presenter.AwaitReceivingPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.AwaitReceivingActivity;
import com.zenmetro.magicwork.mvp.ui.activity.AwaitReceivingActivity_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of AwaitReceivingActivity (ActivityScope, modules = AwaitReceivingModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerAwaitReceivingComponent {
  /**
   * All providers below are fields rather than locals, but only the presenter, adapter and
   * layout-manager providers are read outside initialize.
   */
  private Provider<AwaitReceivingModel> awaitReceivingModelProvider;

  private Provider<AwaitReceivingContract.Model> provideAwaitReceivingModelProvider;

  private Provider<AwaitReceivingContract.View> provideAwaitReceivingViewProvider;

  /**
   * The cached list is shared by the adapter and the presenter. Both receive this same provider,
   * so they refer to one List instance.
   */
  private Provider<List<ProjectGroupList2>> provideAwaitReceivingListProvider;

  /**
   * The adapter type is nested in the activity and is built by the module from the shared list.
   */
  private Provider<AwaitReceivingActivity.OrderReceivingAdapter> provideAwaitReceivingAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<AwaitReceivingPresenter> awaitReceivingPresenterProvider;

  private DaggerAwaitReceivingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field assignments follow dependency order: the list provider must exist before the adapter
   * provider that takes it, and both before the presenter provider.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // appComponent has been checked as non-null in build(). These providers call the AppComponent
    // again on every get().
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.awaitReceivingModelProvider = DoubleCheck.provider(
        AwaitReceivingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module is read directly from the builder. It is guaranteed to be non-null by build().
    this.provideAwaitReceivingModelProvider = DoubleCheck.provider(
        AwaitReceivingModule_ProvideAwaitReceivingModelFactory.create(builder.awaitReceivingModule, awaitReceivingModelProvider));
    this.provideAwaitReceivingViewProvider = DoubleCheck.provider(
        AwaitReceivingModule_ProvideAwaitReceivingViewFactory.create(builder.awaitReceivingModule));
    // The list comes from the module alone. Caching it means every consumer within this component
    // shares one list object.
    this.provideAwaitReceivingListProvider = DoubleCheck.provider(
        AwaitReceivingModule_ProvideAwaitReceivingListFactory.create(builder.awaitReceivingModule));
    // The adapter is created by the module from that cached list and is cached itself, so the
    // activity and the presenter get the same adapter.
    this.provideAwaitReceivingAdapterProvider = DoubleCheck.provider(
        AwaitReceivingModule_ProvideAwaitReceivingAdapterFactory.create(builder.awaitReceivingModule, provideAwaitReceivingListProvider));
    // The layout manager depends only on the module and is used by nothing except the activity.
    this.provideLayoutManagerProvider = DoubleCheck.provider(
        AwaitReceivingModule_ProvideLayoutManagerFactory.create(builder.awaitReceivingModule));
    // The presenter takes the six usual inputs plus the adapter and list providers, tying it to
    // the same adapter and list the activity displays.
    this.awaitReceivingPresenterProvider = DoubleCheck.provider(
        AwaitReceivingPresenter_Factory.create(provideAwaitReceivingModelProvider, provideAwaitReceivingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAwaitReceivingAdapterProvider, provideAwaitReceivingListProvider));
  }

  /**
   * Sets three fields, and each get() returns a cached instance. The order does not change which
   * objects are used. The first get() builds the presenter, and with it the model, view, list and
   * adapter it depends on.
   */
  public void inject(AwaitReceivingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, awaitReceivingPresenterProvider.get());
    // This returns the adapter instance already cached for the presenter's factory, not a new one.
    AwaitReceivingActivity_MembersInjector.injectMAdapter(instance, provideAwaitReceivingAdapterProvider.get());
    AwaitReceivingActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
  }

  /**
   * Both inputs are required. The setters can be chained and the last value set wins.
   */
  public static final class Builder {
    private AwaitReceivingModule awaitReceivingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null throws NullPointerException here.
     */
    public Builder awaitReceivingModule(AwaitReceivingModule awaitReceivingModule) {
      this.awaitReceivingModule = Preconditions.checkNotNull(awaitReceivingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if the module or the AppComponent is missing. Otherwise it
     * builds and wires the component.
     */
    public DaggerAwaitReceivingComponent build() {
      Preconditions.checkBuilderRequirement(awaitReceivingModule, AwaitReceivingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAwaitReceivingComponent(this);
    }
  }
}
