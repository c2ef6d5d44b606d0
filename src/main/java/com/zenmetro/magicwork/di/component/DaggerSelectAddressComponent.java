/*
 * Wires the address-selection screen. The Builder takes a SelectAddressModule and an AppComponent,
 * and initialize chains providers from the app-wide services through the model, view, PoiItem
 * list, adapter and layout manager to a SelectAddressPresenter. inject then fills a
 * SelectAddressActivity from that chain. Every provider kept in a field is wrapped in DoubleCheck,
 * so one component instance creates each object at most once, and every consumer gets that same
 * object. Calls run in the order builder(), both setters, build(), then inject. Objects are
 * created on the first inject, not at build().
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SelectAddressModule;
import com.zenmetro.magicwork.mvp.contract.SelectAddressContract;
import com.zenmetro.magicwork.mvp.model.SelectAddressModel;
import com.zenmetro.magicwork.mvp.model.SelectAddressModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SelectAddressPresenter;
import com.zenmetro.magicwork.mvp.presenter.SelectAddressPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.SelectAddressActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SelectAddressActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.adapter.AddressAdapter;

import java.util.List;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of SelectAddressActivity (ActivityScope, modules = SelectAddressModule,
 * dependencies = AppComponent), written out as Dagger generates it.
 */
public final class DaggerSelectAddressComponent {
  /**
   * Message for the NullPointerException thrown when any module method below returns null. The
   * failure surfaces at that provider's first get(), so a null is never passed on to the presenter
   * or the activity.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable @Provides method";

  /**
   * Memoized provider of the concrete model. The module turns its single instance into the
   * contract type held in the next field.
   */
  private Provider<SelectAddressModel> selectAddressModelProvider;

  private Provider<SelectAddressContract.Model> provideSelectAddressModelProvider;

  private Provider<SelectAddressContract.View> provideSelectAddressViewProvider;

  /**
   * One list instance, shared. The adapter is built over it and the presenter receives the same
   * provider, so both hold the same PoiItem list object.
   */
  private Provider<List<PoiItem>> provideAddressListProvider;

  private Provider<AddressAdapter> provideAddressAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<SelectAddressPresenter> selectAddressPresenterProvider;

  /**
   * Created once here and reused by every inject call. It holds the presenter, layout manager and
   * adapter providers rather than their values.
   */
  private MembersInjector<SelectAddressActivity> selectAddressActivityMembersInjector;

  private DaggerSelectAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory calls at the end receive the field values as they are at that moment, so every
   * provider they take must be assigned above them. The lambdas, by contrast, read fields only on
   * their first get().
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    SelectAddressModule module = builder.selectAddressModule;
    // Plain method references with no caching. Each get() asks AppComponent again, so app-wide
    // objects keep whatever lifetime AppComponent gives them.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The first get() builds the model from the repository manager, Gson and Application. Later
    // calls return that same instance.
    this.selectAddressModelProvider = DoubleCheck.provider(
        SelectAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Asks the module to expose the cached model as the contract type. A null result throws
    // NullPointerException carrying NOT_NULL.
    this.provideSelectAddressModelProvider = DoubleCheck.provider(
        () -> Preconditions.checkNotNull(module.provideSelectAddressModel(selectAddressModelProvider.get()), NOT_NULL));
    this.provideSelectAddressViewProvider = DoubleCheck.provider(
        () -> Preconditions.checkNotNull(module.provideSelectAddressView(), NOT_NULL));
    this.provideAddressListProvider = DoubleCheck.provider(
        () -> Preconditions.checkNotNull(module.provideAddressList(), NOT_NULL));
    // The adapter is built from provideAddressListProvider, so it wraps the very list the
    // presenter later receives.
    this.provideAddressAdapterProvider = DoubleCheck.provider(
        () -> Preconditions.checkNotNull(module.provideAddressAdapter(provideAddressListProvider.get()), NOT_NULL));
    this.provideLayoutManagerProvider = DoubleCheck.provider(
        () -> Preconditions.checkNotNull(module.provideLayoutManager(), NOT_NULL));
    // The factory takes providers, not values. The shared adapter and list providers passed here
    // are the same memoized ones the activity injector uses.
    this.selectAddressPresenterProvider = DoubleCheck.provider(
        SelectAddressPresenter_Factory.create(provideSelectAddressModelProvider, provideSelectAddressViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,
            provideAddressAdapterProvider, provideAddressListProvider));
    this.selectAddressActivityMembersInjector = SelectAddressActivity_MembersInjector.create(
        selectAddressPresenterProvider, provideLayoutManagerProvider, provideAddressAdapterProvider);
  }

  /**
   * The first call builds the presenter, layout manager and adapter. A second call on the same
   * component hands over the identical instances.
   */
  public void inject(SelectAddressActivity activity) {
    selectAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null at once with NullPointerException. build() rejects a setter that was
   * never called.
   */
  public static final class Builder {
    private SelectAddressModule selectAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder selectAddressModule(SelectAddressModule selectAddressModule) {
      this.selectAddressModule = Preconditions.checkNotNull(selectAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerSelectAddressComponent build() {
      // Throws IllegalStateException naming the class whose setter was skipped.
      Preconditions.checkBuilderRequirement(selectAddressModule, SelectAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectAddressComponent(this);
    }
  }
}
