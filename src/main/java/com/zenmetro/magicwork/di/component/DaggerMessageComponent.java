/*
 * Assembles MessageActivity's dependencies: the Builder takes a MessageModule and an AppComponent,
 * initialize links AppComponent services to MessageModel, the module's Model and View bindings and
 * finally MessagePresenter, and inject supplies the presenter to the activity. Each link is a
 * DoubleCheck provider, so the presenter and everything beneath it are created on first use and
 * then reused for the life of this component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MessageModule;
import com.zenmetro.magicwork.di.module.MessageModule_ProvideMessageActivityModelFactory;
import com.zenmetro.magicwork.di.module.MessageModule_ProvideMessageActivityViewFactory;
import com.zenmetro.magicwork.mvp.contract.MessageContract;
import com.zenmetro.magicwork.mvp.model.MessageModel;
import com.zenmetro.magicwork.mvp.model.MessageModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MessagePresenter;
import com.zenmetro.magicwork.mvp.presenter.MessagePresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MessageActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MessageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MessageActivity (ActivityScope, modules = MessageModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMessageComponent {
  private Provider<MessageModel> messageModelProvider;

  private Provider<MessageContract.Model> provideMessageActivityModelProvider;

  private Provider<MessageContract.View> provideMessageActivityViewProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency chain: model, then the module's Model binding that wraps it,
   * then View, then presenter. The order matters because each factory stores the provider
   * reference it is given.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // These three AppComponent services are read only by the presenter factory; they stay unscoped
    // here, so each request goes back to AppComponent.
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.messageModelProvider = DoubleCheck.provider(
        MessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMessageActivityModelProvider = DoubleCheck.provider(
        MessageModule_ProvideMessageActivityModelFactory.create(builder.messageModule, messageModelProvider));
    this.provideMessageActivityViewProvider = DoubleCheck.provider(
        MessageModule_ProvideMessageActivityViewFactory.create(builder.messageModule));
    this.messagePresenterProvider = DoubleCheck.provider(
        MessagePresenter_Factory.create(provideMessageActivityModelProvider, provideMessageActivityViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Makes a new MembersInjector on each call, but all of them draw from the one scoped
   * messagePresenterProvider, so two activities injected by this component share a presenter.
   */
  public void inject(MessageActivity activity) {
    MessageActivity_MembersInjector.create(messagePresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when either part is unset; a component cannot be built from
     * AppComponent services alone, since the module supplies the Model and View bindings.
     */
    public DaggerMessageComponent build() {
      Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(this);
    }
  }
}
