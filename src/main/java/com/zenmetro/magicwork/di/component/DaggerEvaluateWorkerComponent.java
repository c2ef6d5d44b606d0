/*
 * Assembles the object graph for EvaluateWorkerActivity. The builder collects an
 * EvaluateWorkerModule and an AppComponent, build() checks that both were set, and the constructor
 * wires a chain of providers once. The concrete model is built from AppComponent's repository
 * manager, Gson and Application. It is then passed through the module to get the contract-typed
 * model, and combined with the module's view and AppComponent's shared services into the
 * presenter. Every link is wrapped in DoubleCheck, so one component instance yields one model, one
 * view and one presenter however often inject is called.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.EvaluateWorkerModule;
import com.zenmetro.magicwork.di.module.EvaluateWorkerModule_ProvideEvaluateWorkerModelFactory;
import com.zenmetro.magicwork.di.module.EvaluateWorkerModule_ProvideEvaluateWorkerViewFactory;
import com.zenmetro.magicwork.mvp.contract.EvaluateWorkerContract;
import com.zenmetro.magicwork.mvp.model.EvaluateWorkerModel;
import com.zenmetro.magicwork.mvp.model.EvaluateWorkerModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.EvaluateWorkerPresenter;
import com.zenmetro.magicwork.mvp.presenter.EvaluateWorkerPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.EvaluateWorkerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of EvaluateWorkerActivity (ActivityScope, modules = EvaluateWorkerModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerEvaluateWorkerComponent {
  /**
   * Cached provider of the concrete model and the input to the contract-model provider, so it must
   * be assigned before that provider is created.
   */
  private Provider<EvaluateWorkerModel> evaluateWorkerModelProvider;

  private Provider<EvaluateWorkerContract.Model> provideEvaluateWorkerModelProvider;

  private Provider<EvaluateWorkerContract.View> provideEvaluateWorkerViewProvider;

  private Provider<EvaluateWorkerPresenter> evaluateWorkerPresenterProvider;

  private DaggerEvaluateWorkerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references call AppComponent on every get() and cache nothing themselves; any
    // sharing comes from AppComponent or from the DoubleCheck wrappers below.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The module factory receives this provider object, not a lazy field read, so the field must
    // be assigned here before the next statement passes it on; swapping the two statements would
    // hand null to the module factory.
    this.evaluateWorkerModelProvider = DoubleCheck.provider(
        EvaluateWorkerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Turns the concrete model into the contract type through the module; DoubleCheck makes the
    // module method run at most once per component.
    this.provideEvaluateWorkerModelProvider = DoubleCheck.provider(
        EvaluateWorkerModule_ProvideEvaluateWorkerModelFactory.create(builder.evaluateWorkerModule, evaluateWorkerModelProvider));
    this.provideEvaluateWorkerViewProvider = DoubleCheck.provider(
        EvaluateWorkerModule_ProvideEvaluateWorkerViewFactory.create(builder.evaluateWorkerModule));
    // The presenter factory takes the already-wrapped model and view providers, so the presenter
    // receives the same model and view as any other consumer in this component.
    this.evaluateWorkerPresenterProvider = DoubleCheck.provider(
        EvaluateWorkerPresenter_Factory.create(provideEvaluateWorkerModelProvider, provideEvaluateWorkerViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds model, view and presenter; later calls with the same component assign
   * the same presenter instance again.
   */
  public void inject(EvaluateWorkerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, evaluateWorkerPresenterProvider.get());
  }

  public static final class Builder {
    /**
     * Required by build(); its value is captured by the module factories during initialize.
     */
    private EvaluateWorkerModule evaluateWorkerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder evaluateWorkerModule(EvaluateWorkerModule evaluateWorkerModule) {
      // Rejects null at once with a NullPointerException instead of failing later inside
      // initialize.
      this.evaluateWorkerModule = Preconditions.checkNotNull(evaluateWorkerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required: if either setter was never called, checkBuilderRequirement throws
     * IllegalStateException before any provider is wired.
     */
    public DaggerEvaluateWorkerComponent build() {
      Preconditions.checkBuilderRequirement(evaluateWorkerModule, EvaluateWorkerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEvaluateWorkerComponent(this);
    }
  }
}
