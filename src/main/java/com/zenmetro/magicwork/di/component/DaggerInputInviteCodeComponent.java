/*
 * Creates the dependency graph for InputInviteCodeActivity. The builder receives an
 * InputInviteCodeModule and an AppComponent, and build() refuses to proceed without either.
 * initialize chains four cached providers: the concrete model built from AppComponent services,
 * the module's contract model, the module's view, and a presenter combining those two with four
 * more AppComponent services. inject assigns the presenter through the base activity's injector.
 * Because every link is wrapped in DoubleCheck, each component instance produces exactly one of
 * each object, created on the first inject.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InputInviteCodeModule;
import com.zenmetro.magicwork.mvp.contract.InputInviteCodeContract;
import com.zenmetro.magicwork.mvp.model.InputInviteCodeModel;
import com.zenmetro.magicwork.mvp.model.InputInviteCodeModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InputInviteCodePresenter;
import com.zenmetro.magicwork.mvp.ui.activity.InputInviteCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of InputInviteCodeActivity (ActivityScope, modules = InputInviteCodeModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerInputInviteCodeComponent {
  /**
   * Cached concrete model; the contract-model lambda reads this field when it first runs.
   */
  private Provider<InputInviteCodeModel> inputInviteCodeModelProvider;

  private Provider<InputInviteCodeContract.Model> provideInputInviteCodeModelProvider;

  private Provider<InputInviteCodeContract.View> provideInputInviteCodeViewProvider;

  /**
   * Holds the presenter that inject hands out; cached so repeated injections share one instance.
   */
  private Provider<InputInviteCodePresenter> inputInviteCodePresenterProvider;

  private DaggerInputInviteCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Method references to AppComponent cache nothing; every get() goes back to AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Creates the model from the repository manager, Gson and Application on the first request
    // only.
    this.inputInviteCodeModelProvider = DoubleCheck.provider(
        InputInviteCodeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The lambda reads both the field and builder.inputInviteCodeModule lazily, so initialize must
    // finish before the first get(), which inject guarantees.
    this.provideInputInviteCodeModelProvider = DoubleCheck.provider(
        () -> builder.inputInviteCodeModule.provideInputInviteCodeModel(inputInviteCodeModelProvider.get()));
    // Evaluates builder.inputInviteCodeModule immediately; build() has already ensured it is set.
    this.provideInputInviteCodeViewProvider = DoubleCheck.provider(
        builder.inputInviteCodeModule::provideInputInviteCodeView);
    // Both inputs come from cached providers, so the presenter shares this component's only model
    // and view.
    this.inputInviteCodePresenterProvider = DoubleCheck.provider(
        () -> new InputInviteCodePresenter(provideInputInviteCodeModelProvider.get(), provideInputInviteCodeViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public void inject(InputInviteCodeActivity activity) {
    // The first call triggers construction of the whole chain; later calls reuse the cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, inputInviteCodePresenterProvider.get());
  }

  public static final class Builder {
    private InputInviteCodeModule inputInviteCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inputInviteCodeModule(InputInviteCodeModule inputInviteCodeModule) {
      this.inputInviteCodeModule = Preconditions.checkNotNull(inputInviteCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never supplied.
     */
    public DaggerInputInviteCodeComponent build() {
      Preconditions.checkBuilderRequirement(inputInviteCodeModule, InputInviteCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInputInviteCodeComponent(this);
    }
  }
}
