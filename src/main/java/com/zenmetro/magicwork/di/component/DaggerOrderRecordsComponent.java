/*
 * Wires OrderRecordsActivity's presenter, adapter and layout manager from an OrderRecordsModule
 * and an AppComponent. A cached list of Record entries goes into the adapter factory. The
 * presenter then receives both that list and the resulting adapter, alongside the model, view and
 * four AppComponent services. Since every binding is cached per component, the activity's mAdapter
 * and the presenter's adapter are one object, built over the same list the presenter holds.
 * Nothing is created until inject calls get.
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
import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.di.module.OrderRecordsModule;
import com.zenmetro.magicwork.di.module.OrderRecordsModule_ProvideLayoutManagerFactory;
import com.zenmetro.magicwork.di.module.OrderRecordsModule_ProvideOrderRecordsModelFactory;
import com.zenmetro.magicwork.di.module.OrderRecordsModule_ProvideOrderRecordsViewFactory;
import com.zenmetro.magicwork.di.module.OrderRecordsModule_ProvideRecordListFactory;
import com.zenmetro.magicwork.di.module.OrderRecordsModule_ProvideRecordsAdapterFactory;
import com.zenmetro.magicwork.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicwork.mvp.model.OrderRecordsModel;
import com.zenmetro.magicwork.mvp.model.OrderRecordsModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.OrderRecordsPresenter;
import com.zenmetro.magicwork.mvp.presenter.OrderRecordsPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.OrderRecordsActivity;
import com.zenmetro.magicwork.mvp.ui.activity.OrderRecordsActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.adapter.RecordsAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of OrderRecordsActivity (ActivityScope, modules = OrderRecordsModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerOrderRecordsComponent {
  /**
   * Concrete model cache, wrapped by the contract-model binding below it.
   */
  private Provider<OrderRecordsModel> orderRecordsModelProvider;

  private Provider<OrderRecordsContract.Model> provideOrderRecordsModelProvider;

  private Provider<OrderRecordsContract.View> provideOrderRecordsViewProvider;

  /**
   * Single cached list. The adapter factory and the presenter factory each receive this same
   * provider.
   */
  private Provider<List<Record>> provideRecordListProvider;

  /**
   * Adapter cached per component. The presenter and the activity both end up with this instance.
   */
  private Provider<RecordsAdapter> provideRecordsAdapterProvider;

  /**
   * Injected only into the activity; the presenter does not receive it.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<OrderRecordsPresenter> orderRecordsPresenterProvider;

  private DaggerOrderRecordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * create captures each provider reference as it is called. The list must therefore be assigned
   * before the adapter, and the list and adapter before the presenter, or the later factories
   * would hold null.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.orderRecordsModelProvider = DoubleCheck.provider(
        OrderRecordsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderRecordsModelProvider = DoubleCheck.provider(
        OrderRecordsModule_ProvideOrderRecordsModelFactory.create(builder.orderRecordsModule, orderRecordsModelProvider));
    this.provideOrderRecordsViewProvider = DoubleCheck.provider(
        OrderRecordsModule_ProvideOrderRecordsViewFactory.create(builder.orderRecordsModule));
    // Must precede both the adapter factory and the presenter factory, which read this field.
    this.provideRecordListProvider = DoubleCheck.provider(
        OrderRecordsModule_ProvideRecordListFactory.create(builder.orderRecordsModule));
    this.provideRecordsAdapterProvider = DoubleCheck.provider(
        OrderRecordsModule_ProvideRecordsAdapterFactory.create(builder.orderRecordsModule, provideRecordListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(
        OrderRecordsModule_ProvideLayoutManagerFactory.create(builder.orderRecordsModule));
    // The presenter takes the model, view, error handler, Application, image loader and app
    // manager, then the record list and the adapter wrapping it.
    this.orderRecordsPresenterProvider = DoubleCheck.provider(
        OrderRecordsPresenter_Factory.create(provideOrderRecordsModelProvider, provideOrderRecordsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideRecordListProvider, provideRecordsAdapterProvider));
  }

  /**
   * Resolving the presenter first builds the model, view, list and adapter. The adapter line then
   * returns the cached object rather than a second one.
   */
  public void inject(OrderRecordsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderRecordsPresenterProvider.get());
    OrderRecordsActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // Sets the activity's adapter to the exact instance passed to the presenter, so both refer to
    // the same adapter.
    OrderRecordsActivity_MembersInjector.injectMAdapter(instance, provideRecordsAdapterProvider.get());
  }

  public static final class Builder {
    private OrderRecordsModule orderRecordsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws NullPointerException for a null module.
     */
    public Builder orderRecordsModule(OrderRecordsModule orderRecordsModule) {
      this.orderRecordsModule = Preconditions.checkNotNull(orderRecordsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both the module and the AppComponent, throwing IllegalStateException for either one
     * missing. Each call creates a separate component with its own caches.
     */
    public DaggerOrderRecordsComponent build() {
      Preconditions.checkBuilderRequirement(orderRecordsModule, OrderRecordsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderRecordsComponent(this);
    }
  }
}
