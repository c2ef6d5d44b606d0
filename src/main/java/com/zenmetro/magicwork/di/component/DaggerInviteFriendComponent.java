/*
 * Wires the invite-friends screen: a Builder collects an InviteFriendModule and the AppComponent,
 * build() checks both, and the constructor runs initialize exactly once. initialize only links
 * providers: AppComponent accessors feed the concrete model, the module turns it into model and
 * view bindings, and those feed the presenter. Each provider is cached, so its object is made at
 * most once per component. Objects are first created in inject, which hands the presenter provider
 * to InviteFriendActivity's members injector.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InviteFriendModule;
import com.zenmetro.magicwork.di.module.InviteFriendModule_ProvideInviteFriendModelFactory;
import com.zenmetro.magicwork.di.module.InviteFriendModule_ProvideInviteFriendViewFactory;
import com.zenmetro.magicwork.mvp.contract.InviteFriendContract;
import com.zenmetro.magicwork.mvp.model.InviteFriendModel;
import com.zenmetro.magicwork.mvp.model.InviteFriendModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InviteFriendPresenter;
import com.zenmetro.magicwork.mvp.presenter.InviteFriendPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.InviteFriendActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InviteFriendActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the invite friends screen (ActivityScope, modules = InviteFriendModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerInviteFriendComponent {
  /**
   * Cached provider of the concrete model, built by its factory from the repository manager, Gson
   * and Application. The module's model binding receives this same instance.
   */
  private Provider<InviteFriendModel> inviteFriendModelProvider;

  private Provider<InviteFriendContract.Model> provideInviteFriendModelProvider;

  private Provider<InviteFriendContract.View> provideInviteFriendViewProvider;

  /**
   * Only provider read after initialize. Because it is cached, two inject calls on one component
   * give the same presenter, while a new component builds a new one.
   */
  private Provider<InviteFriendPresenter> inviteFriendPresenterProvider;

  private DaggerInviteFriendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references call the AppComponent on each get(). No caching happens here, so the
    // lifetimes of these shared objects are whatever the AppComponent gives.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Each factory receives the earlier provider fields by value when it is created, so this order
    // must stay. Moving the presenter line first would hand its factory null providers, which fail
    // only on first use.
    this.inviteFriendModelProvider = DoubleCheck.provider(
        InviteFriendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInviteFriendModelProvider = DoubleCheck.provider(
        InviteFriendModule_ProvideInviteFriendModelFactory.create(builder.inviteFriendModule, inviteFriendModelProvider));
    this.provideInviteFriendViewProvider = DoubleCheck.provider(
        InviteFriendModule_ProvideInviteFriendViewFactory.create(builder.inviteFriendModule));
    this.inviteFriendPresenterProvider = DoubleCheck.provider(
        InviteFriendPresenter_Factory.create(provideInviteFriendModelProvider, provideInviteFriendViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(InviteFriendActivity activity) {
    InviteFriendActivity_MembersInjector.create(inviteFriendPresenterProvider).injectMembers(activity);
  }

  /**
   * Setters reject null at once with NullPointerException. build() throws IllegalStateException
   * naming the missing type if either input was never set.
   */
  public static final class Builder {
    private InviteFriendModule inviteFriendModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inviteFriendModule(InviteFriendModule inviteFriendModule) {
      this.inviteFriendModule = Preconditions.checkNotNull(inviteFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerInviteFriendComponent build() {
      Preconditions.checkBuilderRequirement(inviteFriendModule, InviteFriendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteFriendComponent(this);
    }
  }
}
