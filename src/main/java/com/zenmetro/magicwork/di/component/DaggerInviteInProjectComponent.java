/*
 * Creates the graph behind InviteInProjectActivity and sets its presenter. The Builder must
 * receive an InviteInProjectModule and the AppComponent before build(), which then runs initialize
 * to connect providers. AppComponent accessors feed the concrete model, the module turns that
 * model and itself into contract bindings, and the presenter factory combines those with four more
 * AppComponent services. Each cached provider makes its object once per component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InviteInProjectModule;
import com.zenmetro.magicwork.di.module.InviteInProjectModule_ProvideInviteInProjectModelFactory;
import com.zenmetro.magicwork.di.module.InviteInProjectModule_ProvideInviteInProjectViewFactory;
import com.zenmetro.magicwork.mvp.contract.InviteInProjectContract;
import com.zenmetro.magicwork.mvp.model.InviteInProjectModel;
import com.zenmetro.magicwork.mvp.model.InviteInProjectModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InviteInProjectPresenter;
import com.zenmetro.magicwork.mvp.presenter.InviteInProjectPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.InviteInProjectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of InviteInProjectActivity (ActivityScope, modules = InviteInProjectModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerInviteInProjectComponent {
  private Provider<InviteInProjectModel> inviteInProjectModelProvider;

  private Provider<InviteInProjectContract.Model> provideInviteInProjectModelProvider;

  private Provider<InviteInProjectContract.View> provideInviteInProjectViewProvider;

  /**
   * The presenter is resolved through this cached provider, so every activity injected by one
   * component receives the same instance.
   */
  private Provider<InviteInProjectPresenter> inviteInProjectPresenterProvider;

  private DaggerInviteInProjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These are plain references to the AppComponent: every get() asks it again, and only the
    // DoubleCheck wrappers below cache anything.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // These lines must stay in this order because each factory captures the provider fields
    // already assigned. A field still null at that point would be captured as null.
    this.inviteInProjectModelProvider = DoubleCheck.provider(
        InviteInProjectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInviteInProjectModelProvider = DoubleCheck.provider(
        InviteInProjectModule_ProvideInviteInProjectModelFactory.create(builder.inviteInProjectModule, inviteInProjectModelProvider));
    this.provideInviteInProjectViewProvider = DoubleCheck.provider(
        InviteInProjectModule_ProvideInviteInProjectViewFactory.create(builder.inviteInProjectModule));
    this.inviteInProjectPresenterProvider = DoubleCheck.provider(
        InviteInProjectPresenter_Factory.create(provideInviteInProjectModelProvider, provideInviteInProjectViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calls get() directly and passes the result to the BaseActivity injector's static helper. The
   * model, view and presenter are therefore built during this call, on the calling thread, the
   * first time it runs.
   */
  public void inject(InviteInProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, inviteInProjectPresenterProvider.get());
  }

  /**
   * Both setters return this for chaining and reject null. build() throws IllegalStateException if
   * the module or the AppComponent is still missing.
   */
  public static final class Builder {
    private InviteInProjectModule inviteInProjectModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inviteInProjectModule(InviteInProjectModule inviteInProjectModule) {
      this.inviteInProjectModule = Preconditions.checkNotNull(inviteInProjectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerInviteInProjectComponent build() {
      Preconditions.checkBuilderRequirement(inviteInProjectModule, InviteInProjectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteInProjectComponent(this);
    }
  }
}
