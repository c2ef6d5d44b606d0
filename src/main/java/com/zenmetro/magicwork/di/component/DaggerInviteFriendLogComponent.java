/*
 * Builds the dependency graph for InviteFriendLogActivity and injects its presenter. Callers use
 * builder(), then inviteFriendLogModule(...) and appComponent(...) in any order, then build().
 * initialize then links providers so the presenter depends on the module's model and view bindings
 * plus four AppComponent services. Every binding past the AppComponent accessors is cached per
 * component, so one component yields one model, one view and one presenter however often inject is
 * called.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InviteFriendLogModule;
import com.zenmetro.magicwork.di.module.InviteFriendLogModule_ProvideInviteFriendLogModelFactory;
import com.zenmetro.magicwork.di.module.InviteFriendLogModule_ProvideInviteFriendLogViewFactory;
import com.zenmetro.magicwork.mvp.contract.InviteFriendLogContract;
import com.zenmetro.magicwork.mvp.model.InviteFriendLogModel;
import com.zenmetro.magicwork.mvp.model.InviteFriendLogModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InviteFriendLogPresenter;
import com.zenmetro.magicwork.mvp.presenter.InviteFriendLogPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.InviteFriendLogActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InviteFriendLogActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the invitation log screen (ActivityScope, modules = InviteFriendLogModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerInviteFriendLogComponent {
  private Provider<InviteFriendLogModel> inviteFriendLogModelProvider;

  private Provider<InviteFriendLogContract.Model> provideInviteFriendLogModelProvider;

  private Provider<InviteFriendLogContract.View> provideInviteFriendLogViewProvider;

  /**
   * Presenter provider used by inject. Its factory takes the module's model and view providers
   * plus the RxErrorHandler, Application, ImageLoader and AppManager providers, in that argument
   * order.
   */
  private Provider<InviteFriendLogPresenter> inviteFriendLogPresenterProvider;

  private DaggerInviteFriendLogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads builder.appComponent and builder.inviteFriendLogModule here, so both must be set before
   * this runs, which build() guarantees.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Creating a provider calls no get(), so no model, view or presenter exists yet when the
    // constructor returns.
    this.inviteFriendLogModelProvider = DoubleCheck.provider(
        InviteFriendLogModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInviteFriendLogModelProvider = DoubleCheck.provider(
        InviteFriendLogModule_ProvideInviteFriendLogModelFactory.create(builder.inviteFriendLogModule, inviteFriendLogModelProvider));
    this.provideInviteFriendLogViewProvider = DoubleCheck.provider(
        InviteFriendLogModule_ProvideInviteFriendLogViewFactory.create(builder.inviteFriendLogModule));
    this.inviteFriendLogPresenterProvider = DoubleCheck.provider(
        InviteFriendLogPresenter_Factory.create(provideInviteFriendLogModelProvider, provideInviteFriendLogViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Worked case: when inject is called twice on one component, the first call builds the model,
   * the module's model and view, and the presenter. The second reuses that presenter and makes no
   * AppComponent calls for it.
   */
  public void inject(InviteFriendLogActivity activity) {
    InviteFriendLogActivity_MembersInjector.create(inviteFriendLogPresenterProvider).injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(). Each setter returns the builder for chaining and
   * throws NullPointerException on null; setting one twice keeps the latest value.
   */
  public static final class Builder {
    private InviteFriendLogModule inviteFriendLogModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inviteFriendLogModule(InviteFriendLogModule inviteFriendLogModule) {
      this.inviteFriendLogModule = Preconditions.checkNotNull(inviteFriendLogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerInviteFriendLogComponent build() {
      Preconditions.checkBuilderRequirement(inviteFriendLogModule, InviteFriendLogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteFriendLogComponent(this);
    }
  }
}
