/*
 * Assembles MessageOrderActivity's graph, which adds list plumbing to the usual model, view and
 * presenter chain: MessageOrderModule supplies a List of MessageOrder, an adapter built on that
 * list and a RecyclerView LayoutManager. The presenter receives the list and the adapter, and
 * inject gives the activity the presenter, the adapter and the layout manager. Because each
 * binding goes through DoubleCheck, the presenter and the activity share one list and one adapter
 * per component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.common.data.entity.MessageOrder;
import com.zenmetro.magicwork.di.module.MessageOrderModule;
import com.zenmetro.magicwork.di.module.MessageOrderModule_ProvideMessageOrderAdapterFactory;
import com.zenmetro.magicwork.mvp.contract.MessageOrderContract;
import com.zenmetro.magicwork.mvp.model.MessageOrderModel;
import com.zenmetro.magicwork.mvp.model.MessageOrderModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MessageOrderPresenter;
import com.zenmetro.magicwork.mvp.presenter.MessageOrderPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MessageOrderActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MessageOrderActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageOrderAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MessageOrderActivity (ActivityScope, modules = MessageOrderModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMessageOrderComponent {
  private Provider<MessageOrderModel> messageOrderModelProvider;

  private Provider<MessageOrderContract.Model> provideMessageOrderModelProvider;

  private Provider<MessageOrderContract.View> provideMessageOrderViewProvider;

  /**
   * One list instance per component, handed to both the adapter factory and the presenter factory,
   * so a change made through either is seen by the other.
   */
  private Provider<List<MessageOrder>> provideMessageOrderListProvider;

  private Provider<MessageOrderAdapter> provideMessageOrderAdapterProvider;

  /**
   * Also cached per component, so injecting two activities from one component would hand both the
   * same LayoutManager, and a LayoutManager can be attached to only one RecyclerView.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<MessageOrderPresenter> messageOrderPresenterProvider;

  private DaggerMessageOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.messageOrderModelProvider = DoubleCheck.provider(
        MessageOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMessageOrderModelProvider = DoubleCheck.provider(
        () -> builder.messageOrderModule.provideMessageOrderModel(messageOrderModelProvider.get()));
    this.provideMessageOrderViewProvider = DoubleCheck.provider(builder.messageOrderModule::provideMessageOrderView);
    this.provideMessageOrderListProvider = DoubleCheck.provider(builder.messageOrderModule::provideMessageOrderList);
    // The adapter factory captures provideMessageOrderListProvider now, so the list provider has
    // to be assigned on the line above.
    this.provideMessageOrderAdapterProvider = DoubleCheck.provider(
        MessageOrderModule_ProvideMessageOrderAdapterFactory.create(builder.messageOrderModule, provideMessageOrderListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(builder.messageOrderModule::provideLayoutManager);
    // Eight arguments in this order: model, view, the four AppComponent services, then the shared
    // list and adapter.
    this.messageOrderPresenterProvider = DoubleCheck.provider(
        MessageOrderPresenter_Factory.create(provideMessageOrderModelProvider, provideMessageOrderViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,
            provideMessageOrderListProvider, provideMessageOrderAdapterProvider));
  }

  /**
   * Injects three members from scoped providers, so the adapter the activity receives is the same
   * object the presenter was built with.
   */
  public void inject(MessageOrderActivity activity) {
    MessageOrderActivity_MembersInjector.create(messageOrderPresenterProvider, provideMessageOrderAdapterProvider,
        provideLayoutManagerProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MessageOrderModule messageOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder messageOrderModule(MessageOrderModule messageOrderModule) {
      this.messageOrderModule = Preconditions.checkNotNull(messageOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped.
     */
    public DaggerMessageOrderComponent build() {
      Preconditions.checkBuilderRequirement(messageOrderModule, MessageOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageOrderComponent(this);
    }
  }
}
