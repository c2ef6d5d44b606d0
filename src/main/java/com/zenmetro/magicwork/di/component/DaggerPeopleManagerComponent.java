/*
 * Wires PeopleManagerActivity's presenter from a PeopleManagerModule and the app-wide
 * AppComponent. Builder setters take non-null arguments only, and build checks that both were
 * supplied before the private constructor runs initialize. Initialize adapts six AppComponent
 * accessors into providers. It then stacks cached providers: concrete model, contract Model
 * through the module, View through the module, and presenter. Inject is where the chain is first
 * pulled. Each component instance therefore owns one model, one view and one presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.PeopleManagerModule;
import com.zenmetro.magicwork.di.module.PeopleManagerModule_ProvidePeopleManagerModelFactory;
import com.zenmetro.magicwork.di.module.PeopleManagerModule_ProvidePeopleManagerViewFactory;
import com.zenmetro.magicwork.mvp.contract.PeopleManagerContract;
import com.zenmetro.magicwork.mvp.model.PeopleManagerModel;
import com.zenmetro.magicwork.mvp.model.PeopleManagerModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.PeopleManagerPresenter;
import com.zenmetro.magicwork.mvp.presenter.PeopleManagerPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.PeopleManagerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of PeopleManagerActivity (ActivityScope, modules = PeopleManagerModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerPeopleManagerComponent {
  /**
   * Concrete model provider. It is fed only by the repository manager, Gson and Application.
   */
  private Provider<PeopleManagerModel> peopleManagerModelProvider;

  /**
   * Module-adapted model typed as the contract interface, which is what the presenter factory asks
   * for.
   */
  private Provider<PeopleManagerContract.Model> providePeopleManagerModelProvider;

  /**
   * View as the module supplies it. The module is the only source of the view in this graph.
   */
  private Provider<PeopleManagerContract.View> providePeopleManagerViewProvider;

  /**
   * Read by inject. Its first get() triggers creation of everything above it.
   */
  private Provider<PeopleManagerPresenter> peopleManagerPresenterProvider;

  private DaggerPeopleManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Plain method references with no caching. Each get() goes back to the AppComponent accessor.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Wrapping in DoubleCheck makes the model a single instance even though its factory would
    // create a new one on each get().
    this.peopleManagerModelProvider = DoubleCheck.provider(
        PeopleManagerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs peopleManagerModelProvider already assigned, so this line must stay after the one
    // above.
    this.providePeopleManagerModelProvider = DoubleCheck.provider(
        PeopleManagerModule_ProvidePeopleManagerModelFactory.create(builder.peopleManagerModule, peopleManagerModelProvider));
    this.providePeopleManagerViewProvider = DoubleCheck.provider(
        PeopleManagerModule_ProvidePeopleManagerViewFactory.create(builder.peopleManagerModule));
    // Takes both module providers plus four AppComponent providers. applicationProvider is shared
    // with the model factory.
    this.peopleManagerPresenterProvider = DoubleCheck.provider(
        PeopleManagerPresenter_Factory.create(providePeopleManagerModelProvider, providePeopleManagerViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(PeopleManagerActivity instance) {
    // Calls get() and passes the result to BaseActivity_MembersInjector.injectMPresenter. Repeated
    // calls on one component hand out the same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, peopleManagerPresenterProvider.get());
  }

  public static final class Builder {
    private PeopleManagerModule peopleManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null with NullPointerException, so one missing value cannot slip through as a null
     * field.
     */
    public Builder peopleManagerModule(PeopleManagerModule peopleManagerModule) {
      this.peopleManagerModule = Preconditions.checkNotNull(peopleManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerPeopleManagerComponent build() {
      // Both checks run before construction. A builder with neither setter called fails on the
      // module check first.
      Preconditions.checkBuilderRequirement(peopleManagerModule, PeopleManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPeopleManagerComponent(this);
    }
  }
}
