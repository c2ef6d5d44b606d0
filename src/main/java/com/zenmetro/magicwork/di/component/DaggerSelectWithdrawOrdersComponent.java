/*
 * Supplies SelectWithdrawOrdersActivity with a presenter, an adapter of WithdrawItemInfo and a
 * layout manager. All of them derive from a SelectWithdrawOrdersModule and an AppComponent given
 * to the Builder. Most providers live only as locals inside initialize, captured by the lambdas
 * and by the presenter factory. Only the three that inject needs are stored in fields. Each is
 * wrapped in DoubleCheck, so the list the adapter is built over is the same instance the presenter
 * receives, and repeated injections reuse every object.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicwork.di.module.SelectWithdrawOrdersModule;
import com.zenmetro.magicwork.mvp.contract.SelectWithdrawOrdersContract;
import com.zenmetro.magicwork.mvp.model.SelectWithdrawOrdersModel;
import com.zenmetro.magicwork.mvp.model.SelectWithdrawOrdersModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SelectWithdrawOrdersPresenter;
import com.zenmetro.magicwork.mvp.presenter.SelectWithdrawOrdersPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.SelectWithdrawOrdersActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SelectWithdrawOrdersActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import java.util.List;

/**
 * Dagger component of SelectWithdrawOrdersActivity (ActivityScope, modules = SelectWithdrawOrdersModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerSelectWithdrawOrdersComponent {
  /**
   * Fields only for what inject uses; the rest of the chain stays reachable through the lambdas
   * that capture it.
   */
  private Provider<SelectWithdrawOrdersPresenter> selectWithdrawOrdersPresenterProvider;

  private Provider<CommonAdapter<WithdrawItemInfo>> provideAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerSelectWithdrawOrdersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Uncached: each get() asks AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Locals captured below must be declared before the lambdas that use them, which fixes the
    // order of these statements.
    Provider<SelectWithdrawOrdersModel> selectWithdrawOrdersModelProvider = DoubleCheck.provider(
        SelectWithdrawOrdersModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads the module from the builder on the first call. Wrapping in DoubleCheck on the next
    // line means the module is asked only once per component.
    Provider<SelectWithdrawOrdersContract.Model> model = () -> builder.selectWithdrawOrdersModule.provideSelectWithdrawOrdersModel(selectWithdrawOrdersModelProvider.get());
    Provider<SelectWithdrawOrdersContract.Model> provideSelectWithdrawOrdersModelProvider = DoubleCheck.provider(model);
    // The method reference binds the module when initialize runs, unlike the lambda above.
    Provider<SelectWithdrawOrdersContract.View> view = builder.selectWithdrawOrdersModule::provideSelectWithdrawOrdersView;
    Provider<SelectWithdrawOrdersContract.View> provideSelectWithdrawOrdersViewProvider = DoubleCheck.provider(view);
    // A single cached list is shared by the adapter and the presenter. For example, both end up
    // holding the same List object, not two lists with equal content.
    Provider<List<WithdrawItemInfo>> list = builder.selectWithdrawOrdersModule::provideList;
    Provider<List<WithdrawItemInfo>> provideListProvider = DoubleCheck.provider(list);
    // Built over the cached list from provideListProvider. No null checks are applied to any
    // module result here.
    Provider<CommonAdapter<WithdrawItemInfo>> adapter = () -> builder.selectWithdrawOrdersModule.provideAdapter(provideListProvider.get());
    this.provideAdapterProvider = DoubleCheck.provider(adapter);
    Provider<RecyclerView.LayoutManager> layoutManager = builder.selectWithdrawOrdersModule::provideLayoutManager;
    this.provideLayoutManagerProvider = DoubleCheck.provider(layoutManager);
    // The presenter gets the model and view plus four app-wide services, then the shared list and
    // adapter providers last.
    this.selectWithdrawOrdersPresenterProvider = DoubleCheck.provider(
        SelectWithdrawOrdersPresenter_Factory.create(provideSelectWithdrawOrdersModelProvider, provideSelectWithdrawOrdersViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,
            provideListProvider, provideAdapterProvider));
  }

  public void inject(SelectWithdrawOrdersActivity activity) {
    // A new MembersInjector is made on each call, but it wraps the memoized fields. A second
    // inject therefore delivers the same presenter, adapter and layout manager.
    SelectWithdrawOrdersActivity_MembersInjector.create(selectWithdrawOrdersPresenterProvider,
        provideAdapterProvider, provideLayoutManagerProvider).injectMembers(activity);
  }

  public static final class Builder {
    private SelectWithdrawOrdersModule selectWithdrawOrdersModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder selectWithdrawOrdersModule(SelectWithdrawOrdersModule selectWithdrawOrdersModule) {
      this.selectWithdrawOrdersModule = Preconditions.checkNotNull(selectWithdrawOrdersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class whose setter was never called.
     */
    public DaggerSelectWithdrawOrdersComponent build() {
      Preconditions.checkBuilderRequirement(selectWithdrawOrdersModule, SelectWithdrawOrdersModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectWithdrawOrdersComponent(this);
    }
  }
}
