/*
 * Sets up InviteJoinActivity's presenter from an InviteJoinModule and the shared AppComponent.
 * builder() returns an empty Builder, and both setters must be called before build(), which fails
 * otherwise and then runs initialize once. initialize only links factories into cached providers:
 * the model first, then the module's model and view bindings, then the presenter. inject is the
 * point where they are first resolved.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InviteJoinModule;
import com.zenmetro.magicwork.di.module.InviteJoinModule_ProvideInviteJoinModelFactory;
import com.zenmetro.magicwork.di.module.InviteJoinModule_ProvideInviteJoinViewFactory;
import com.zenmetro.magicwork.mvp.contract.InviteJoinContract;
import com.zenmetro.magicwork.mvp.model.InviteJoinModel;
import com.zenmetro.magicwork.mvp.model.InviteJoinModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InviteJoinPresenter;
import com.zenmetro.magicwork.mvp.presenter.InviteJoinPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.InviteJoinActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of InviteJoinActivity (ActivityScope, modules = InviteJoinModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerInviteJoinComponent {
  /**
   * Cached model provider. Its factory pulls IRepositoryManager, Gson and Application through the
   * AppComponent references the first time it is asked.
   */
  private Provider<InviteJoinModel> inviteJoinModelProvider;

  private Provider<InviteJoinContract.Model> provideInviteJoinModelProvider;

  private Provider<InviteJoinContract.View> provideInviteJoinViewProvider;

  /**
   * Read by inject; later calls return the presenter made by the first.
   */
  private Provider<InviteJoinPresenter> inviteJoinPresenterProvider;

  private DaggerInviteJoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run only after both builder fields are set. It dereferences builder.appComponent at once,
   * so a null there would throw NullPointerException, which build()'s checks prevent.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.inviteJoinModelProvider = DoubleCheck.provider(
        InviteJoinModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInviteJoinModelProvider = DoubleCheck.provider(
        InviteJoinModule_ProvideInviteJoinModelFactory.create(builder.inviteJoinModule, inviteJoinModelProvider));
    this.provideInviteJoinViewProvider = DoubleCheck.provider(
        InviteJoinModule_ProvideInviteJoinViewFactory.create(builder.inviteJoinModule));
    // The presenter comes last because its factory takes the model and view providers assigned
    // just above. Taken earlier, they would still be null.
    this.inviteJoinPresenterProvider = DoubleCheck.provider(
        InviteJoinPresenter_Factory.create(provideInviteJoinModelProvider, provideInviteJoinViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: a component built once and used for one activity creates exactly one InviteJoinModel,
   * one module model, one view and one presenter here. A second inject returns the same presenter.
   */
  public void inject(InviteJoinActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, inviteJoinPresenterProvider.get());
  }

  public static final class Builder {
    private InviteJoinModule inviteJoinModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inviteJoinModule(InviteJoinModule inviteJoinModule) {
      this.inviteJoinModule = Preconditions.checkNotNull(inviteJoinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerInviteJoinComponent build() {
      Preconditions.checkBuilderRequirement(inviteJoinModule, InviteJoinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteJoinComponent(this);
    }
  }
}
