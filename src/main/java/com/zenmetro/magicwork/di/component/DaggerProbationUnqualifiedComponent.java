/*
 * Produces the presenter for ProbationUnqualifiedActivity from a ProbationUnqualifiedModule and
 * the AppComponent. Builder setters accept only non-null values, and build verifies both were set
 * before constructing. Initialize turns AppComponent accessors into providers and builds four
 * cached providers in sequence: model, module-adapted contract Model, module-supplied View and
 * presenter. Each later provider depends on the earlier ones. Inject pulls the presenter, which
 * builds the whole chain on first use.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ProbationUnqualifiedModule;
import com.zenmetro.magicwork.di.module.ProbationUnqualifiedModule_ProvideProbationUnqualifiedModelFactory;
import com.zenmetro.magicwork.di.module.ProbationUnqualifiedModule_ProvideProbationUnqualifiedViewFactory;
import com.zenmetro.magicwork.mvp.contract.ProbationUnqualifiedContract;
import com.zenmetro.magicwork.mvp.model.ProbationUnqualifiedModel;
import com.zenmetro.magicwork.mvp.model.ProbationUnqualifiedModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ProbationUnqualifiedPresenter;
import com.zenmetro.magicwork.mvp.presenter.ProbationUnqualifiedPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.ProbationUnqualifiedActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of ProbationUnqualifiedActivity (ActivityScope, modules = ProbationUnqualifiedModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerProbationUnqualifiedComponent {
  /**
   * Concrete model, created from the repository manager, Gson and Application.
   */
  private Provider<ProbationUnqualifiedModel> probationUnqualifiedModelProvider;

  /**
   * The model typed as the contract interface through the module's provide method. The presenter
   * depends on this provider, not on the concrete one.
   */
  private Provider<ProbationUnqualifiedContract.Model> provideProbationUnqualifiedModelProvider;

  /**
   * The View comes only from the module. The presenter receives it through this provider.
   */
  private Provider<ProbationUnqualifiedContract.View> provideProbationUnqualifiedViewProvider;

  /**
   * The only provider inject uses. Its first get() builds the whole chain.
   */
  private Provider<ProbationUnqualifiedPresenter> probationUnqualifiedPresenterProvider;

  private DaggerProbationUnqualifiedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // None of these six are cached here. Each get() calls the AppComponent method again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // DoubleCheck turns the model factory, which would otherwise construct on every get(), into a
    // single-instance provider.
    this.probationUnqualifiedModelProvider = DoubleCheck.provider(
        ProbationUnqualifiedModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must come after probationUnqualifiedModelProvider is assigned. If these lines swapped, the
    // factory would capture null.
    this.provideProbationUnqualifiedModelProvider = DoubleCheck.provider(
        ProbationUnqualifiedModule_ProvideProbationUnqualifiedModelFactory.create(builder.probationUnqualifiedModule, probationUnqualifiedModelProvider));
    // The module is taken from the builder field. build has already guaranteed it is non-null.
    this.provideProbationUnqualifiedViewProvider = DoubleCheck.provider(
        ProbationUnqualifiedModule_ProvideProbationUnqualifiedViewFactory.create(builder.probationUnqualifiedModule));
    // Six inputs: two module-derived providers and four AppComponent ones. applicationProvider is
    // reused from the model step.
    this.probationUnqualifiedPresenterProvider = DoubleCheck.provider(
        ProbationUnqualifiedPresenter_Factory.create(provideProbationUnqualifiedModelProvider, provideProbationUnqualifiedViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(ProbationUnqualifiedActivity instance) {
    // Resolves the presenter immediately and passes it to
    // BaseActivity_MembersInjector.injectMPresenter. A second inject on the same component reuses
    // that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, probationUnqualifiedPresenterProvider.get());
  }

  public static final class Builder {
    private ProbationUnqualifiedModule probationUnqualifiedModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder probationUnqualifiedModule(ProbationUnqualifiedModule probationUnqualifiedModule) {
      // Throws NullPointerException on null, so an unset module can only come from skipping this
      // call.
      this.probationUnqualifiedModule = Preconditions.checkNotNull(probationUnqualifiedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerProbationUnqualifiedComponent build() {
      // That skipped call is caught here with IllegalStateException before the constructor runs.
      Preconditions.checkBuilderRequirement(probationUnqualifiedModule, ProbationUnqualifiedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProbationUnqualifiedComponent(this);
    }
  }
}
