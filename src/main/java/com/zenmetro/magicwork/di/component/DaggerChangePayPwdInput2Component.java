/*
 * Assembles the dependencies of ChangePayPwdInput2Activity. The Builder gathers its module and the
 * AppComponent, build() refuses to proceed unless both were supplied, and initialize() links
 * providers in dependency order: AppComponent getters, then the concrete model, then the module's
 * Model and View, then the presenter. Every link is lazy and memoized per component, so inject()
 * is where objects actually come into being, and only on its first call.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ChangePayPwdInput2Module;
import com.zenmetro.magicwork.di.module.ChangePayPwdInput2Module_ProvideChangePayPwdInput2ModelFactory;
import com.zenmetro.magicwork.di.module.ChangePayPwdInput2Module_ProvideChangePayPwdInput2ViewFactory;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInput2Contract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdInput2Model;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdInput2Model_Factory;
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdInput2Presenter;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdInput2Activity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdInput2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of ChangePayPwdInput2Activity (ActivityScope, modules = ChangePayPwdInput2Module, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerChangePayPwdInput2Component {
  /**
   * Holds the memoized presenter provider. Repeated get() calls return one shared instance per
   * component.
   */
  private Provider<ChangePayPwdInput2Presenter> presenterProvider;

  private DaggerChangePayPwdInput2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Read from the Builder, whose build() already guaranteed it is non-null.
    ChangePayPwdInput2Module module = builder.changePayPwdInput2Module;
    // Plain method references with no caching of their own. The AppComponent is asked afresh on
    // each get().
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // The model factory takes providers rather than values, so the repository manager, Gson and
    // Application are fetched only when the model is first needed.
    Provider<ChangePayPwdInput2Model> modelProvider = DoubleCheck.provider(
        ChangePayPwdInput2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on modelProvider, so that provider must be created first. The module turns the
    // concrete model into the contract Model.
    Provider<ChangePayPwdInput2Contract.Model> contractModelProvider = DoubleCheck.provider(
        ChangePayPwdInput2Module_ProvideChangePayPwdInput2ModelFactory.create(module, modelProvider));
    Provider<ChangePayPwdInput2Contract.View> viewProvider = DoubleCheck.provider(ChangePayPwdInput2Module_ProvideChangePayPwdInput2ViewFactory.create(module));
    // The lambda reads the contract Model and View through memoized providers and the rest from
    // AppComponent, and runs once per component.
    this.presenterProvider = DoubleCheck.provider(
        () -> new ChangePayPwdInput2Presenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(ChangePayPwdInput2Activity activity) {
    // A new members injector is created on every call, yet each one reads the same memoized
    // presenter provider.
    ChangePayPwdInput2Activity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ChangePayPwdInput2Module changePayPwdInput2Module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder changePayPwdInput2Module(ChangePayPwdInput2Module changePayPwdInput2Module) {
      // A null argument fails here with a NullPointerException. A repeated call keeps only the
      // last module.
      this.changePayPwdInput2Module = Preconditions.checkNotNull(changePayPwdInput2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerChangePayPwdInput2Component build() {
      // Throws IllegalStateException for any part that was never set.
      Preconditions.checkBuilderRequirement(changePayPwdInput2Module, ChangePayPwdInput2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePayPwdInput2Component(this);
    }
  }
}
