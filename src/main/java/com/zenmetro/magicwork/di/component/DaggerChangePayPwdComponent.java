/*
 * Builds the object graph for the change-pay-password screen. build() checks that both the
 * ChangePayPwdModule and the AppComponent were set, and initialize() chains lazy providers: the
 * AppComponent getters feed the model, the module wraps it as the contract Model and supplies the
 * View, and these feed the presenter. The first inject() call triggers every construction.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ChangePayPwdModule;
import com.zenmetro.magicwork.di.module.ChangePayPwdModule_ProvideChangePayPwdModelFactory;
import com.zenmetro.magicwork.di.module.ChangePayPwdModule_ProvideChangePayPwdViewFactory;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdContract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdModel;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of ChangePayPwdActivity (ActivityScope, modules = ChangePayPwdModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerChangePayPwdComponent {
  /**
   * The only provider kept after initialize(). Because it is memoized, each component instance
   * produces at most one presenter.
   */
  private Provider<ChangePayPwdPresenter> presenterProvider;

  private DaggerChangePayPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    ChangePayPwdModule module = builder.changePayPwdModule;
    // These are not cached here: each get() calls the matching AppComponent method.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Memoized, so the module's Model provider receives the same model object every time within
    // this component.
    Provider<ChangePayPwdModel> modelProvider = DoubleCheck.provider(
        ChangePayPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ChangePayPwdContract.Model> contractModelProvider = DoubleCheck.provider(
        ChangePayPwdModule_ProvideChangePayPwdModelFactory.create(module, modelProvider));
    // The View comes only from the module, with no other inputs.
    Provider<ChangePayPwdContract.View> viewProvider = DoubleCheck.provider(ChangePayPwdModule_ProvideChangePayPwdViewFactory.create(module));
    // Model and View are resolved through their memoized providers. The other four arguments are
    // read straight from AppComponent on this lambda's single run.
    this.presenterProvider = DoubleCheck.provider(
        () -> new ChangePayPwdPresenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(ChangePayPwdActivity activity) {
    // The presenter is built on the first inject() and reused for any later activity injected
    // through this component.
    ChangePayPwdActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ChangePayPwdModule changePayPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder changePayPwdModule(ChangePayPwdModule changePayPwdModule) {
      // Rejects null at once with a NullPointerException rather than deferring the error to
      // build().
      this.changePayPwdModule = Preconditions.checkNotNull(changePayPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerChangePayPwdComponent build() {
      // Throws IllegalStateException when a required part is missing, so no half-wired component
      // is ever built.
      Preconditions.checkBuilderRequirement(changePayPwdModule, ChangePayPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePayPwdComponent(this);
    }
  }
}
