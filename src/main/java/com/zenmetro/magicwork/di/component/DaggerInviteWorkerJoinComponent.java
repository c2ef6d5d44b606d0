/*
 * Assembles the object graph for InviteWorkerJoinFragment and gives the fragment its presenter.
 * After builder(), the caller supplies an InviteWorkerJoinModule and the AppComponent. build()
 * checks both and runs initialize, which links the AppComponent accessors to the model factory,
 * the module's contract bindings and the presenter factory. Injection goes through the
 * fragment-side injector rather than an activity one.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InviteWorkerJoinModule;
import com.zenmetro.magicwork.di.module.InviteWorkerJoinModule_ProvideInviteWorkerJoinModelFactory;
import com.zenmetro.magicwork.di.module.InviteWorkerJoinModule_ProvideInviteWorkerJoinViewFactory;
import com.zenmetro.magicwork.mvp.contract.InviteWorkerJoinContract;
import com.zenmetro.magicwork.mvp.model.InviteWorkerJoinModel;
import com.zenmetro.magicwork.mvp.model.InviteWorkerJoinModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InviteWorkerJoinPresenter;
import com.zenmetro.magicwork.mvp.presenter.InviteWorkerJoinPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.fragment.InviteWorkerJoinFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of InviteWorkerJoinFragment (FragmentScope, modules = InviteWorkerJoinModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerInviteWorkerJoinComponent {
  private Provider<InviteWorkerJoinModel> inviteWorkerJoinModelProvider;

  private Provider<InviteWorkerJoinContract.Model> provideInviteWorkerJoinModelProvider;

  private Provider<InviteWorkerJoinContract.View> provideInviteWorkerJoinViewProvider;

  /**
   * Cached presenter provider: one component hands out a single presenter, so a new fragment
   * instance needs a new component to get its own.
   */
  private Provider<InviteWorkerJoinPresenter> inviteWorkerJoinPresenterProvider;

  private DaggerInviteWorkerJoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // All six accessors wrapped here are used by the factories below. They are not cached, so each
    // get() goes back to the AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The model must exist as a provider before the module factory on the next line captures it,
    // and both module bindings must exist before the presenter factory captures them.
    this.inviteWorkerJoinModelProvider = DoubleCheck.provider(
        InviteWorkerJoinModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInviteWorkerJoinModelProvider = DoubleCheck.provider(
        InviteWorkerJoinModule_ProvideInviteWorkerJoinModelFactory.create(builder.inviteWorkerJoinModule, inviteWorkerJoinModelProvider));
    // The view binding's factory takes only the module, so its result depends solely on the module
    // passed to the builder.
    this.provideInviteWorkerJoinViewProvider = DoubleCheck.provider(
        InviteWorkerJoinModule_ProvideInviteWorkerJoinViewFactory.create(builder.inviteWorkerJoinModule));
    this.inviteWorkerJoinPresenterProvider = DoubleCheck.provider(
        InviteWorkerJoinPresenter_Factory.create(provideInviteWorkerJoinModelProvider, provideInviteWorkerJoinViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Passes the fragment and an already resolved presenter to the BaseFragment injector. The first
   * call resolves the whole chain, and any later call on this component reuses the same presenter.
   */
  public void inject(InviteWorkerJoinFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, inviteWorkerJoinPresenterProvider.get());
  }

  /**
   * Setters fail fast with NullPointerException on null. build() fails with IllegalStateException
   * when either field is unset.
   */
  public static final class Builder {
    private InviteWorkerJoinModule inviteWorkerJoinModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inviteWorkerJoinModule(InviteWorkerJoinModule inviteWorkerJoinModule) {
      this.inviteWorkerJoinModule = Preconditions.checkNotNull(inviteWorkerJoinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerInviteWorkerJoinComponent build() {
      Preconditions.checkBuilderRequirement(inviteWorkerJoinModule, InviteWorkerJoinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteWorkerJoinComponent(this);
    }
  }
}
