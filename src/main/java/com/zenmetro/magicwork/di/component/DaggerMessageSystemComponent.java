/*
 * Builds MessageSystemActivity's graph from a MessageSystemModule and an AppComponent.
 * MessageSystemModel feeds the module's Model binding. The module also supplies a View, a List of
 * MessageSystem, an adapter made from that list and a LayoutManager, and MessageSystemPresenter is
 * constructed directly from all of them. inject then gives the activity the presenter, the adapter
 * and the layout manager. Links are lambdas or method references wrapped in DoubleCheck, so each
 * object is created on first get() and shared within the component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.common.data.entity.MessageSystem;
import com.zenmetro.magicwork.di.module.MessageSystemModule;
import com.zenmetro.magicwork.mvp.contract.MessageSystemContract;
import com.zenmetro.magicwork.mvp.model.MessageSystemModel;
import com.zenmetro.magicwork.mvp.model.MessageSystemModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MessageSystemPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.MessageSystemActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MessageSystemActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageSystemAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MessageSystemActivity (ActivityScope, modules = MessageSystemModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMessageSystemComponent {
  private Provider<MessageSystemModel> messageSystemModelProvider;

  private Provider<MessageSystemContract.Model> provideMessageSystemModelProvider;

  private Provider<MessageSystemContract.View> provideMessageSystemViewProvider;

  /**
   * The same list instance reaches the adapter through provideMessageSystemAdapter and the
   * presenter through its constructor, so both see the same contents.
   */
  private Provider<List<MessageSystem>> provideMessageSystemListProvider;

  private Provider<MessageSystemAdapter> provideMessageSystemAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<MessageSystemPresenter> messageSystemPresenterProvider;

  private DaggerMessageSystemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lambdas here read fields such as messageSystemModelProvider at get() time, so their order of
   * assignment matters less than for captured providers; every field is still set before inject
   * can call the first get().
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.messageSystemModelProvider = DoubleCheck.provider(
        MessageSystemModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMessageSystemModelProvider = DoubleCheck.provider(
        () -> builder.messageSystemModule.provideMessageSystemModel(messageSystemModelProvider.get()));
    this.provideMessageSystemViewProvider = DoubleCheck.provider(builder.messageSystemModule::provideMessageSystemView);
    this.provideMessageSystemListProvider = DoubleCheck.provider(builder.messageSystemModule::provideMessageSystemList);
    // Calls the module with the cached list, so the adapter is bound to the same list instance the
    // presenter also receives.
    this.provideMessageSystemAdapterProvider = DoubleCheck.provider(
        () -> builder.messageSystemModule.provideMessageSystemAdapter(provideMessageSystemListProvider.get()));
    this.provideLayoutManagerProvider = DoubleCheck.provider(builder.messageSystemModule::provideLayoutManager);
    // Constructor arguments run model, view, RxErrorHandler, Application, ImageLoader, AppManager,
    // list, adapter; each get() here either returns a cached instance or triggers its first
    // creation.
    this.messageSystemPresenterProvider = DoubleCheck.provider(
        () -> new MessageSystemPresenter(provideMessageSystemModelProvider.get(), provideMessageSystemViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(),
            provideMessageSystemListProvider.get(), provideMessageSystemAdapterProvider.get()));
  }

  /**
   * Because the adapter and layout manager providers are scoped, the activity gets the same
   * adapter the presenter holds, and injecting a second activity from this component would reuse
   * both.
   */
  public void inject(MessageSystemActivity activity) {
    MessageSystemActivity_MembersInjector.create(messageSystemPresenterProvider, provideMessageSystemAdapterProvider,
        provideLayoutManagerProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MessageSystemModule messageSystemModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder messageSystemModule(MessageSystemModule messageSystemModule) {
      this.messageSystemModule = Preconditions.checkNotNull(messageSystemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and AppComponent are required; a missing one raises IllegalStateException.
     */
    public DaggerMessageSystemComponent build() {
      Preconditions.checkBuilderRequirement(messageSystemModule, MessageSystemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageSystemComponent(this);
    }
  }
}
