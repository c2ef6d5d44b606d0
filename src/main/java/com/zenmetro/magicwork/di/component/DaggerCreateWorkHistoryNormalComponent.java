/*
 * Creates the presenter of a CreateWorkHistoryNormalActivity and hands it over through that
 * activity's members injector. A Builder must receive both a CreateWorkHistoryNormalModule and an
 * AppComponent before build() succeeds. initialize() wires AppComponent services into the concrete
 * model, routes that through the module to obtain the contract model, asks the module for the
 * view, and combines all of them in the presenter factory. Only the presenter provider is kept as
 * a field. Because each link is memoized by DoubleCheck, the chain is built once, on the first
 * inject(), and shared by later calls.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CreateWorkHistoryNormalModule;
import com.zenmetro.magicwork.di.module.CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalModelFactory;
import com.zenmetro.magicwork.di.module.CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalViewFactory;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryNormalContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkHistoryNormalModel;
import com.zenmetro.magicwork.mvp.model.CreateWorkHistoryNormalModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkHistoryNormalPresenter;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkHistoryNormalPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.CreateWorkHistoryNormalActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CreateWorkHistoryNormalActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CreateWorkHistoryNormalActivity (ActivityScope, modules = CreateWorkHistoryNormalModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCreateWorkHistoryNormalComponent {
  /**
   * Only retained provider; it transitively holds the model, contract-model and view providers
   * created as locals.
   */
  private Provider<CreateWorkHistoryNormalPresenter> presenterProvider;

  /**
   * Reached only from Builder.build(), so initialize() can assume both builder fields are set.
   */
  private DaggerCreateWorkHistoryNormalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Captured once and passed to both module factories, so model and view come from the same
    // module object.
    CreateWorkHistoryNormalModule module = builder.createWorkHistoryNormalModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // The memoized concrete model is built from repository manager, Gson and Application, and fed
    // to the module's model method.
    Provider<CreateWorkHistoryNormalModel> modelProvider = DoubleCheck.provider(
        CreateWorkHistoryNormalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapping in DoubleCheck means the module method runs once and every later get() returns that
    // first result.
    Provider<CreateWorkHistoryNormalContract.Model> contractModelProvider = DoubleCheck.provider(
        CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalModelFactory.create(module, modelProvider));
    // Needs only the module, so the view can be created even if the model chain has not been
    // touched yet.
    Provider<CreateWorkHistoryNormalContract.View> viewProvider = DoubleCheck.provider(CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalViewFactory.create(module));
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The presenter factory takes providers rather than objects, so every provider above must
    // already be assigned when this line runs.
    this.presenterProvider = DoubleCheck.provider(
        CreateWorkHistoryNormalPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A fresh members injector per call wraps the same memoized provider, so each injected activity
   * receives the identical presenter.
   */
  public void inject(CreateWorkHistoryNormalActivity activity) {
    CreateWorkHistoryNormalActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private CreateWorkHistoryNormalModule createWorkHistoryNormalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null causes NullPointerException right away; a later call replaces the module.
     */
    public Builder createWorkHistoryNormalModule(CreateWorkHistoryNormalModule createWorkHistoryNormalModule) {
      this.createWorkHistoryNormalModule = Preconditions.checkNotNull(createWorkHistoryNormalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class when either setter is missing; each call
     * produces an independent component.
     */
    public DaggerCreateWorkHistoryNormalComponent build() {
      Preconditions.checkBuilderRequirement(createWorkHistoryNormalModule, CreateWorkHistoryNormalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateWorkHistoryNormalComponent(this);
    }
  }
}
