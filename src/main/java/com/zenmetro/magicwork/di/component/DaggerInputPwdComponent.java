/*
 * Wires InputPwdActivity's presenter from an InputPwdModule and an AppComponent that the builder
 * must both receive. initialize stores four DoubleCheck-cached providers: the concrete model, the
 * contract model from the module, the view from the module, and the presenter built from those
 * plus AppComponent services. The lambdas read fields and the builder lazily, so nothing is
 * constructed until inject first asks for the presenter. After that, the same model, view and
 * presenter are returned for the life of the component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InputPwdModule;
import com.zenmetro.magicwork.mvp.contract.InputPwdContract;
import com.zenmetro.magicwork.mvp.model.InputPwdModel;
import com.zenmetro.magicwork.mvp.model.InputPwdModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InputPwdPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.InputPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of InputPwdActivity (ActivityScope, modules = InputPwdModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerInputPwdComponent {
  /**
   * Cached concrete model; it feeds the contract-model lambda, which reads this field on its first
   * run.
   */
  private Provider<InputPwdModel> inputPwdModelProvider;

  private Provider<InputPwdContract.Model> provideInputPwdModelProvider;

  private Provider<InputPwdContract.View> provideInputPwdViewProvider;

  /**
   * Source of the presenter that inject assigns; cached so every injection shares one instance.
   */
  private Provider<InputPwdPresenter> inputPwdPresenterProvider;

  private DaggerInputPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Uses AppComponent's repository manager, Gson and Application, and builds the model only
    // once.
    this.inputPwdModelProvider = DoubleCheck.provider(
        InputPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Lazy lambda: it keeps the builder reachable and calls the module method at most once per
    // component.
    this.provideInputPwdModelProvider = DoubleCheck.provider(
        () -> builder.inputPwdModule.provideInputPwdModel(inputPwdModelProvider.get()));
    // The module reference is taken immediately, which relies on build() having checked it for
    // null.
    this.provideInputPwdViewProvider = DoubleCheck.provider(
        builder.inputPwdModule::provideInputPwdView);
    // The model and view come from the cached providers, and the four AppComponent services are
    // fetched when the presenter is first created.
    this.inputPwdPresenterProvider = DoubleCheck.provider(
        () -> new InputPwdPresenter(provideInputPwdModelProvider.get(), provideInputPwdViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public void inject(InputPwdActivity activity) {
    // The first call builds the whole chain; later calls assign the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, inputPwdPresenterProvider.get());
  }

  public static final class Builder {
    private InputPwdModule inputPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inputPwdModule(InputPwdModule inputPwdModule) {
      this.inputPwdModule = Preconditions.checkNotNull(inputPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either required input was never supplied.
     */
    public DaggerInputPwdComponent build() {
      Preconditions.checkBuilderRequirement(inputPwdModule, InputPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInputPwdComponent(this);
    }
  }
}
