/*
 * Wires the attendance manager screen. The Builder takes a CheckingManagerModule and an
 * AppComponent, build() verifies both, and initialize() links memoized providers from
 * AppComponent's repository manager, Gson and Application into the model, then through the module
 * into the contract Model and View, and finally into the presenter. No object is created until
 * inject() first asks for the presenter, and each component builds at most one of each.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CheckingManagerModule;
import com.zenmetro.magicwork.di.module.CheckingManagerModule_ProvideCheckingManagerModelFactory;
import com.zenmetro.magicwork.di.module.CheckingManagerModule_ProvideCheckingManagerViewFactory;
import com.zenmetro.magicwork.mvp.contract.CheckingManagerContract;
import com.zenmetro.magicwork.mvp.model.CheckingManagerModel;
import com.zenmetro.magicwork.mvp.model.CheckingManagerModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CheckingManagerPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.CheckingManagerActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.activity.CheckingManagerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the attendance manager screen (ActivityScope, modules = CheckingManagerModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerCheckingManagerComponent {
  /**
   * The single piece of state kept after initialize(). It returns the same presenter on every
   * get().
   */
  private Provider<CheckingManagerPresenter> checkingManagerPresenterProvider;

  private DaggerCheckingManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Guaranteed non-null, because build() checks it before the constructor runs.
    CheckingManagerModule checkingManagerModule = builder.checkingManagerModule;
    // These references carry no cache of their own: each get() asks AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Memoized, so the module's Model provider always wraps the same model instance.
    Provider<CheckingManagerModel> checkingManagerModelProvider = DoubleCheck.provider(
        CheckingManagerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Captures checkingManagerModelProvider, so that provider must be declared before this line.
    Provider<CheckingManagerContract.Model> provideCheckingManagerModelProvider = DoubleCheck.provider(
        CheckingManagerModule_ProvideCheckingManagerModelFactory.create(checkingManagerModule, checkingManagerModelProvider));
    // Only the module is needed to supply the View.
    Provider<CheckingManagerContract.View> provideCheckingManagerViewProvider = DoubleCheck.provider(
        CheckingManagerModule_ProvideCheckingManagerViewFactory.create(checkingManagerModule));
    // The body runs once, on the first get(). At that point it resolves the Model and View and
    // reads the error handler, Application, image loader and app manager from AppComponent.
    this.checkingManagerPresenterProvider = DoubleCheck.provider(
        () -> new CheckingManagerPresenter(provideCheckingManagerModelProvider.get(), provideCheckingManagerViewProvider.get(),
            appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(),
            appComponent.appManager()));
  }

  public void inject(CheckingManagerActivity activity) {
    // Each call makes a fresh members injector over the shared memoized provider, so activities
    // injected from one component receive one presenter.
    CheckingManagerActivity_MembersInjector.create(checkingManagerPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private CheckingManagerModule checkingManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder checkingManagerModule(CheckingManagerModule checkingManagerModule) {
      // A null argument fails immediately with a NullPointerException. Repeated calls keep the
      // last module.
      this.checkingManagerModule = Preconditions.checkNotNull(checkingManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerCheckingManagerComponent build() {
      // Throws IllegalStateException if a required setter was skipped.
      Preconditions.checkBuilderRequirement(checkingManagerModule, CheckingManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckingManagerComponent(this);
    }
  }
}
