/*
 * Provides the message list screen's presenter through a provider chain. The Builder supplies a
 * MessageListShowModule and an AppComponent. initialize connects the repository manager, Gson and
 * Application to MessageListShowModel, passes that through the module's Model binding, adds the
 * module's View binding and builds MessageListShowPresenter; inject then delivers the result.
 * DoubleCheck on each local link makes every object a single instance per component, created only
 * when first requested.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MessageListShowModule;
import com.zenmetro.magicwork.di.module.MessageListShowModule_ProvideMessageListShowModelFactory;
import com.zenmetro.magicwork.di.module.MessageListShowModule_ProvideMessageListShowViewFactory;
import com.zenmetro.magicwork.mvp.contract.MessageListShowContract;
import com.zenmetro.magicwork.mvp.model.MessageListShowModel;
import com.zenmetro.magicwork.mvp.model.MessageListShowModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MessageListShowPresenter;
import com.zenmetro.magicwork.mvp.presenter.MessageListShowPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MessageListShowActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MessageListShowActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the message list screen (ActivityScope, modules = MessageListShowModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerMessageListShowComponent {
  /**
   * Cached concrete model; provideMessageListShowModelProvider asks it for its instance, so within
   * one component the module's Model binding wraps this one object.
   */
  private Provider<MessageListShowModel> messageListShowModelProvider;

  private Provider<MessageListShowContract.Model> provideMessageListShowModelProvider;

  private Provider<MessageListShowContract.View> provideMessageListShowViewProvider;

  private Provider<MessageListShowPresenter> messageListShowPresenterProvider;

  private DaggerMessageListShowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * builder.messageListShowModule is read here and handed to the module factories, so the module
   * set on the Builder at this point is the one used. Each factory also keeps the provider object
   * passed in, which is why providers are assigned before the lines that consume them.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.messageListShowModelProvider = DoubleCheck.provider(
        MessageListShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMessageListShowModelProvider = DoubleCheck.provider(
        MessageListShowModule_ProvideMessageListShowModelFactory.create(builder.messageListShowModule, messageListShowModelProvider));
    this.provideMessageListShowViewProvider = DoubleCheck.provider(
        MessageListShowModule_ProvideMessageListShowViewFactory.create(builder.messageListShowModule));
    // The presenter takes six inputs: the two scoped module bindings plus four AppComponent
    // services fetched through unscoped method references.
    this.messageListShowPresenterProvider = DoubleCheck.provider(
        MessageListShowPresenter_Factory.create(provideMessageListShowModelProvider, provideMessageListShowViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Creates a fresh MembersInjector on each call, backed by the same scoped presenter provider;
   * the first call to reach get() builds the presenter and its whole chain.
   */
  public void inject(MessageListShowActivity activity) {
    MessageListShowActivity_MembersInjector.create(messageListShowPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MessageListShowModule messageListShowModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder messageListShowModule(MessageListShowModule messageListShowModule) {
      this.messageListShowModule = Preconditions.checkNotNull(messageListShowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required; checkBuilderRequirement throws IllegalStateException for whichever
     * is still null.
     */
    public DaggerMessageListShowComponent build() {
      Preconditions.checkBuilderRequirement(messageListShowModule, MessageListShowModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageListShowComponent(this);
    }
  }
}
