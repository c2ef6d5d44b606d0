/*
 * Creates the dependency graph for ChangePayPwdInputActivity. Builder setters take the module and
 * the AppComponent, build() checks that both exist, and initialize() connects lazy providers from
 * the app-wide services through the model, the contract Model and View, to the presenter. Since
 * each provider is memoized, a component instance constructs the model, view and presenter once,
 * on the first inject() call, and reuses them afterwards.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ChangePayPwdInputModule;
import com.zenmetro.magicwork.di.module.ChangePayPwdInputModule_ProvideChangePayPwdInputModelFactory;
import com.zenmetro.magicwork.di.module.ChangePayPwdInputModule_ProvideChangePayPwdInputViewFactory;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInputContract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdInputModel;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdInputModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdInputPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdInputActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdInputActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of ChangePayPwdInputActivity (ActivityScope, modules = ChangePayPwdInputModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerChangePayPwdInputComponent {
  /**
   * After initialize() this is the component's only state. It yields a single presenter per
   * component.
   */
  private Provider<ChangePayPwdInputPresenter> presenterProvider;

  private DaggerChangePayPwdInputComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    ChangePayPwdInputModule module = builder.changePayPwdInputModule;
    // Each get() calls AppComponent again. This component adds no caching at this stage.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Wrapped in DoubleCheck so the contract Model provider always receives the same model within
    // this component.
    Provider<ChangePayPwdInputModel> modelProvider = DoubleCheck.provider(
        ChangePayPwdInputModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ChangePayPwdInputContract.Model> contractModelProvider = DoubleCheck.provider(
        ChangePayPwdInputModule_ProvideChangePayPwdInputModelFactory.create(module, modelProvider));
    // The View provider needs nothing except the module.
    Provider<ChangePayPwdInputContract.View> viewProvider = DoubleCheck.provider(ChangePayPwdInputModule_ProvideChangePayPwdInputViewFactory.create(module));
    // The lambda runs only on the first get(). It pulls the Model and View through their providers
    // and the other four arguments directly from AppComponent at that moment.
    this.presenterProvider = DoubleCheck.provider(
        () -> new ChangePayPwdInputPresenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(ChangePayPwdInputActivity activity) {
    // Calling inject() again, even for another activity, hands over the presenter that was already
    // built.
    ChangePayPwdInputActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ChangePayPwdInputModule changePayPwdInputModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder changePayPwdInputModule(ChangePayPwdInputModule changePayPwdInputModule) {
      // Null fails immediately with a NullPointerException. The last call wins.
      this.changePayPwdInputModule = Preconditions.checkNotNull(changePayPwdInputModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerChangePayPwdInputComponent build() {
      // Missing parts cause an IllegalStateException here, before any wiring happens.
      Preconditions.checkBuilderRequirement(changePayPwdInputModule, ChangePayPwdInputModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePayPwdInputComponent(this);
    }
  }
}
