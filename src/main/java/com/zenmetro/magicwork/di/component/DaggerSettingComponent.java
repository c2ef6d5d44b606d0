/*
 * Builds the SettingPresenter for SettingActivity and hands it over in inject. The SettingModule
 * and AppComponent are read from the Builder once, at the start of initialize. Every provider
 * except the presenter's stays local and is captured by the lambdas. The model, view and presenter
 * are each memoized by DoubleCheck.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SettingModule;
import com.zenmetro.magicwork.mvp.contract.SettingContract;
import com.zenmetro.magicwork.mvp.model.SettingModel;
import com.zenmetro.magicwork.mvp.model.SettingModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SettingPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of SettingActivity (ActivityScope, modules = SettingModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerSettingComponent {
  /**
   * The only field, because inject needs nothing else. The model and view providers remain
   * reachable through the presenter lambda.
   */
  private Provider<SettingPresenter> presenterProvider;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Read once into a local, so later changes to the builder do not reach this component.
    SettingModule module = builder.settingModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<SettingModel> modelProvider = DoubleCheck.provider(
        SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module exposes the cached concrete model as the contract type. Its result is not
    // null-checked.
    Provider<SettingContract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.provideSettingModel(modelProvider.get()));
    Provider<SettingContract.View> viewProvider = DoubleCheck.provider(module::provideSettingView);
    // The four AppComponent calls run once, on the first get(), because the lambda is memoized.
    // The presenter keeps the objects returned at that moment.
    this.presenterProvider = DoubleCheck.provider(
        () -> new SettingPresenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(SettingActivity activity) {
    // The first call builds the model, view and presenter. Later calls reuse the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerSettingComponent build() {
      // Throws IllegalStateException when a setter was skipped.
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(this);
    }
  }
}
