/*
 * Supplies InputIntroduceActivity with its presenter, built from an InputIntroduceModule and an
 * AppComponent that the builder must both receive. initialize keeps the model, contract-model and
 * view providers as captured locals and stores only the DoubleCheck-wrapped presenter provider.
 * inject gives that provider to the activity's members injector. The first injection creates the
 * model, view and presenter, and later injections with the same component reuse them.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InputIntroduceModule;
import com.zenmetro.magicwork.mvp.contract.InputIntroduceContract;
import com.zenmetro.magicwork.mvp.model.InputIntroduceModel;
import com.zenmetro.magicwork.mvp.model.InputIntroduceModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InputIntroducePresenter;
import com.zenmetro.magicwork.mvp.ui.activity.InputIntroduceActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InputIntroduceActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of InputIntroduceActivity (ActivityScope, modules = InputIntroduceModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerInputIntroduceComponent {
  /**
   * The only field; every other provider stays alive only through the lambdas it captures.
   */
  private Provider<InputIntroducePresenter> presenterProvider;

  private DaggerInputIntroduceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Captured by the lambda and the method reference below; build() guarantees it is non-null.
    InputIntroduceModule module = builder.inputIntroduceModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // The model factory needs providers for its three inputs, so only these three AppComponent
    // services are wrapped.
    Provider<InputIntroduceModel> modelProvider = DoubleCheck.provider(
        InputIntroduceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow modelProvider because the lambda captures that local; the module method runs at
    // most once per component.
    Provider<InputIntroduceContract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.provideInputIntroduceModel(modelProvider.get()));
    // The method reference binds the module now but calls provideInputIntroduceView only on the
    // first get().
    Provider<InputIntroduceContract.View> viewProvider = DoubleCheck.provider(module::provideInputIntroduceView);
    // The remaining four services are requested from AppComponent once, when the presenter is
    // first created.
    this.presenterProvider = DoubleCheck.provider(
        () -> new InputIntroducePresenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(InputIntroduceActivity activity) {
    // Each call makes a fresh injector around the same cached provider, so the activity gets this
    // component's single presenter.
    InputIntroduceActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private InputIntroduceModule inputIntroduceModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inputIntroduceModule(InputIntroduceModule inputIntroduceModule) {
      this.inputIntroduceModule = Preconditions.checkNotNull(inputIntroduceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Refuses to build with IllegalStateException unless both setters were called.
     */
    public DaggerInputIntroduceComponent build() {
      Preconditions.checkBuilderRequirement(inputIntroduceModule, InputIntroduceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInputIntroduceComponent(this);
    }
  }
}
