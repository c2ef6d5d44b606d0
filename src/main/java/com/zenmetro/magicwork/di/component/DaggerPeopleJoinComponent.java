/*
 * Builds the presenter for PeopleJoinFragment from a PeopleJoinModule and the shared AppComponent.
 * The Builder's setters reject null, build insists both were set, and initialize links generated
 * factories into cached providers in dependency order. Repository manager, Gson and Application
 * feed the model. The module turns the model into the contract Model and supplies the View. The
 * presenter factory takes both of these along with the error handler, image loader, application
 * and app manager. Construction starts only when inject is called.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.PeopleJoinModule;
import com.zenmetro.magicwork.di.module.PeopleJoinModule_ProvidePeopleJoinModelFactory;
import com.zenmetro.magicwork.di.module.PeopleJoinModule_ProvidePeopleJoinViewFactory;
import com.zenmetro.magicwork.mvp.contract.PeopleJoinContract;
import com.zenmetro.magicwork.mvp.model.PeopleJoinModel;
import com.zenmetro.magicwork.mvp.model.PeopleJoinModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.PeopleJoinPresenter;
import com.zenmetro.magicwork.mvp.presenter.PeopleJoinPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.fragment.PeopleJoinFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of PeopleJoinFragment (FragmentScope, modules = PeopleJoinModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerPeopleJoinComponent {
  /**
   * All four providers are fields, but only the presenter provider is read after initialize. The
   * other three live on inside the factories that were given them.
   */
  private Provider<PeopleJoinModel> peopleJoinModelProvider;

  private Provider<PeopleJoinContract.Model> providePeopleJoinModelProvider;

  private Provider<PeopleJoinContract.View> providePeopleJoinViewProvider;

  private Provider<PeopleJoinPresenter> peopleJoinPresenterProvider;

  private DaggerPeopleJoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references are not cached: each get() calls the AppComponent accessor again.
    // Whether the same object comes back each time is up to AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Each provider must be assigned before the factory that reads it is created. Reordering these
    // steps would pass a still-null field to the next factory.
    this.peopleJoinModelProvider = DoubleCheck.provider(
        PeopleJoinModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module is read straight from the builder; build has guaranteed it is non-null.
    this.providePeopleJoinModelProvider = DoubleCheck.provider(
        PeopleJoinModule_ProvidePeopleJoinModelFactory.create(builder.peopleJoinModule, peopleJoinModelProvider));
    this.providePeopleJoinViewProvider = DoubleCheck.provider(
        PeopleJoinModule_ProvidePeopleJoinViewFactory.create(builder.peopleJoinModule));
    // applicationProvider feeds both the model and the presenter. Because the result is
    // DoubleCheck-wrapped, at most one presenter is built per component.
    this.peopleJoinPresenterProvider = DoubleCheck.provider(
        PeopleJoinPresenter_Factory.create(providePeopleJoinModelProvider, providePeopleJoinViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calls get() at once, so the first inject builds the model, then the contract model, the view
   * and the presenter. Injecting a second fragment with the same component gives it the same
   * presenter.
   */
  public void inject(PeopleJoinFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, peopleJoinPresenterProvider.get());
  }

  public static final class Builder {
    private PeopleJoinModule peopleJoinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws NullPointerException on null, so the failure comes at the call site and not at build.
     */
    public Builder peopleJoinModule(PeopleJoinModule peopleJoinModule) {
      this.peopleJoinModule = Preconditions.checkNotNull(peopleJoinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerPeopleJoinComponent build() {
      // Throws IllegalStateException when a setter was skipped. For example, a builder given only
      // appComponent fails on this line naming PeopleJoinModule.
      Preconditions.checkBuilderRequirement(peopleJoinModule, PeopleJoinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPeopleJoinComponent(this);
    }
  }
}
