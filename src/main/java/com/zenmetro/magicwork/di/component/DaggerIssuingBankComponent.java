/*
 * Builds the presenter for IssuingBankActivity from an IssuingBankModule and the AppComponent,
 * then injects it. Only the presenter provider outlives initialize as a field. The model and view
 * providers are locals, kept alive solely through the factories that captured them. build() checks
 * both builder inputs, initialize wires the cached providers once, and inject resolves them
 * through the activity's own members injector.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.IssuingBankModule;
import com.zenmetro.magicwork.di.module.IssuingBankModule_ProvideIssuingBankModelFactory;
import com.zenmetro.magicwork.di.module.IssuingBankModule_ProvideIssuingBankViewFactory;
import com.zenmetro.magicwork.mvp.contract.IssuingBankContract;
import com.zenmetro.magicwork.mvp.model.IssuingBankModel;
import com.zenmetro.magicwork.mvp.model.IssuingBankModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.IssuingBankPresenter;
import com.zenmetro.magicwork.mvp.presenter.IssuingBankPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.IssuingBankActivity;
import com.zenmetro.magicwork.mvp.ui.activity.IssuingBankActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of IssuingBankActivity (ActivityScope, modules = IssuingBankModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerIssuingBankComponent {
  /**
   * The one provider kept after construction. Because it is cached, it makes at most one presenter
   * per component.
   */
  private Provider<IssuingBankPresenter> issuingBankPresenterProvider;

  private DaggerIssuingBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // AppComponent accessors exposed as providers; each get() is a fresh call into the
    // AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // These locals stay reachable only through the factories that capture them, so the whole chain
    // hangs off the presenter provider. Each is assigned before the line that uses it.
    Provider<IssuingBankModel> issuingBankModelProvider = DoubleCheck.provider(
        IssuingBankModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<IssuingBankContract.Model> provideIssuingBankModelProvider = DoubleCheck.provider(
        IssuingBankModule_ProvideIssuingBankModelFactory.create(builder.issuingBankModule, issuingBankModelProvider));
    Provider<IssuingBankContract.View> provideIssuingBankViewProvider = DoubleCheck.provider(
        IssuingBankModule_ProvideIssuingBankViewFactory.create(builder.issuingBankModule));
    this.issuingBankPresenterProvider = DoubleCheck.provider(
        IssuingBankPresenter_Factory.create(provideIssuingBankModelProvider, provideIssuingBankViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A new members injector is created on each call around the same cached provider, so repeated
   * injects on one component still share one presenter. Objects are first built during the first
   * call.
   */
  public void inject(IssuingBankActivity activity) {
    IssuingBankActivity_MembersInjector.create(issuingBankPresenterProvider).injectMembers(activity);
  }

  /**
   * Requires both the module and the AppComponent. Null setter arguments throw
   * NullPointerException, and a missing one makes build() throw IllegalStateException.
   */
  public static final class Builder {
    private IssuingBankModule issuingBankModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder issuingBankModule(IssuingBankModule issuingBankModule) {
      this.issuingBankModule = Preconditions.checkNotNull(issuingBankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerIssuingBankComponent build() {
      Preconditions.checkBuilderRequirement(issuingBankModule, IssuingBankModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIssuingBankComponent(this);
    }
  }
}
