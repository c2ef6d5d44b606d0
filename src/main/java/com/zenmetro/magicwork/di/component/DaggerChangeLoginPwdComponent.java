/*
 * Wires the change-login-password screen. The Builder collects a ChangeLoginPwdModule and an
 * AppComponent, and build() checks that both were given. The constructor then passes the Builder
 * to initialize(), which chains providers from the app-wide objects to the model, to the contract
 * Model and View, and finally to the presenter. Nothing is constructed during wiring: the first
 * inject() call pulls the presenter, and that creates the model and view on demand.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ChangeLoginPwdModule;
import com.zenmetro.magicwork.di.module.ChangeLoginPwdModule_ProvideChangeLoginPwdModelFactory;
import com.zenmetro.magicwork.di.module.ChangeLoginPwdModule_ProvideChangeLoginPwdViewFactory;
import com.zenmetro.magicwork.mvp.contract.ChangeLoginPwdContract;
import com.zenmetro.magicwork.mvp.model.ChangeLoginPwdModel;
import com.zenmetro.magicwork.mvp.model.ChangeLoginPwdModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ChangeLoginPwdPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.ChangeLoginPwdActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangeLoginPwdActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of ChangeLoginPwdActivity (ActivityScope, modules = ChangeLoginPwdModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerChangeLoginPwdComponent {
  /**
   * Assigned once in initialize(). DoubleCheck memoizes it, so the first get() builds the
   * presenter and every later get() on this component returns that same object.
   */
  private Provider<ChangeLoginPwdPresenter> presenterProvider;

  private DaggerChangeLoginPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    ChangeLoginPwdModule module = builder.changeLoginPwdModule;
    // These method references ask the AppComponent again on every get(). Any sharing of these
    // objects depends on AppComponent, not on this component.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<ChangeLoginPwdModel> modelProvider = DoubleCheck.provider(
        ChangeLoginPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This captures modelProvider, so the model provider must be declared first. The module
    // decides which object the presenter sees as the contract Model.
    Provider<ChangeLoginPwdContract.Model> contractModelProvider = DoubleCheck.provider(
        ChangeLoginPwdModule_ProvideChangeLoginPwdModelFactory.create(module, modelProvider));
    Provider<ChangeLoginPwdContract.View> viewProvider = DoubleCheck.provider(ChangeLoginPwdModule_ProvideChangeLoginPwdViewFactory.create(module));
    // The lambda calls the other AppComponent getters when it runs. DoubleCheck runs it only on
    // the first get(), so it runs once per component.
    this.presenterProvider = DoubleCheck.provider(
        () -> new ChangeLoginPwdPresenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(ChangeLoginPwdActivity activity) {
    // Each call builds a new members injector, but all of them read the same memoized provider.
    // Two activities injected from one component therefore share one presenter.
    ChangeLoginPwdActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ChangeLoginPwdModule changeLoginPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder changeLoginPwdModule(ChangeLoginPwdModule changeLoginPwdModule) {
      // A null module fails here with a NullPointerException. Calling this again replaces the
      // earlier module.
      this.changeLoginPwdModule = Preconditions.checkNotNull(changeLoginPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerChangeLoginPwdComponent build() {
      // Throws IllegalStateException if either setter was never called, so initialize() can
      // dereference both fields without null checks.
      Preconditions.checkBuilderRequirement(changeLoginPwdModule, ChangeLoginPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeLoginPwdComponent(this);
    }
  }
}
