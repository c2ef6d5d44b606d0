/*
 * Builds the presenter for a CreateWorkHistoryActivity and injects it through the activity's own
 * members injector. The Builder takes a CreateWorkHistoryModule and an AppComponent, and build()
 * checks both. initialize() keeps the model, contract-model and view providers only as local
 * variables, so the one provider this component retains is the presenter's, which holds the rest
 * of the chain. All chained providers are DoubleCheck-wrapped, so objects are created on the first
 * inject() and reused afterwards.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CreateWorkHistoryModule;
import com.zenmetro.magicwork.di.module.CreateWorkHistoryModule_ProvideCreateWorkHistoryModelFactory;
import com.zenmetro.magicwork.di.module.CreateWorkHistoryModule_ProvideCreateWorkHistoryViewFactory;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkHistoryModel;
import com.zenmetro.magicwork.mvp.model.CreateWorkHistoryModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkHistoryPrestener;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkHistoryPrestener_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.CreateWorkHistoryActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CreateWorkHistoryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CreateWorkHistoryActivity (ActivityScope, modules = CreateWorkHistoryModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCreateWorkHistoryComponent {
  /**
   * Sole field; the model and view providers stay reachable only through the presenter factory
   * that captured them.
   */
  private Provider<CreateWorkHistoryPrestener> presenterProvider;

  /**
   * Private; instances come from Builder.build() with both fields already verified.
   */
  private DaggerCreateWorkHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Read once so both module factories get the same module; build() guarantees it is non-null.
    CreateWorkHistoryModule module = builder.createWorkHistoryModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // The concrete model is memoized and becomes the single input of the module's contract-model
    // method.
    Provider<CreateWorkHistoryModel> modelProvider = DoubleCheck.provider(
        CreateWorkHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<CreateWorkHistoryContract.Model> contractModelProvider = DoubleCheck.provider(
        CreateWorkHistoryModule_ProvideCreateWorkHistoryModelFactory.create(module, modelProvider));
    // Depends only on the module, not on the model chain, so its position relative to the model
    // providers is free.
    Provider<CreateWorkHistoryContract.View> viewProvider = DoubleCheck.provider(CreateWorkHistoryModule_ProvideCreateWorkHistoryViewFactory.create(module));
    // These app-level providers are only consumed by the presenter, so they just need to be
    // defined before its create().
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.presenterProvider = DoubleCheck.provider(
        CreateWorkHistoryPrestener_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A new members injector is made on each call, but it wraps the same memoized provider, so
   * repeated injections still share one presenter.
   */
  public void inject(CreateWorkHistoryActivity activity) {
    CreateWorkHistoryActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private CreateWorkHistoryModule createWorkHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null throws NullPointerException immediately; calling again replaces the stored module.
     */
    public Builder createWorkHistoryModule(CreateWorkHistoryModule createWorkHistoryModule) {
      this.createWorkHistoryModule = Preconditions.checkNotNull(createWorkHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was skipped; every call
     * yields a fresh component with its own presenter.
     */
    public DaggerCreateWorkHistoryComponent build() {
      Preconditions.checkBuilderRequirement(createWorkHistoryModule, CreateWorkHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateWorkHistoryComponent(this);
    }
  }
}
