/*
 * Wires a WorksFragment to its presenter. The Builder takes a WorksModule and an AppComponent,
 * build() checks that both are set, and initialize() chains providers from the app-wide services
 * through the model and the view up to a WorksPresenter. Each DoubleCheck-wrapped provider keeps
 * the first object it makes, so one component instance yields a single model, view and presenter
 * however often inject() runs.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.WorksModule;
import com.zenmetro.magicwork.di.module.WorksModule_ProvideWorksModelFactory;
import com.zenmetro.magicwork.di.module.WorksModule_ProvideWorksViewFactory;
import com.zenmetro.magicwork.mvp.contract.WorksContract;
import com.zenmetro.magicwork.mvp.model.WorksModel;
import com.zenmetro.magicwork.mvp.model.WorksModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.WorksPresenter;
import com.zenmetro.magicwork.mvp.ui.fragment.WorksFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the works tab (FragmentScope, modules = WorksModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerWorksComponent {
  /**
   * Assigned once in initialize() and only read by inject(); the first get() builds the presenter
   * and later calls return that same object.
   */
  private Provider<WorksPresenter> worksPresenterProvider;

  private DaggerWorksComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each later one captures the earlier ones.
   * The AppComponent method references are not cached, so each of their get() calls asks the
   * AppComponent again.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    WorksModule worksModule = builder.worksModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<WorksModel> worksModelProvider = DoubleCheck.provider(
        WorksModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<WorksContract.Model> provideWorksModelProvider = DoubleCheck.provider(
        WorksModule_ProvideWorksModelFactory.create(worksModule, worksModelProvider));
    Provider<WorksContract.View> provideWorksViewProvider = DoubleCheck.provider(
        WorksModule_ProvideWorksViewFactory.create(worksModule));
    // The lambda runs only on the first get(), so the error handler, application, image loader and
    // app manager are read from the AppComponent once and kept by this presenter.
    this.worksPresenterProvider = DoubleCheck.provider(
        () -> new WorksPresenter(provideWorksModelProvider.get(), provideWorksViewProvider.get(),
            appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(),
            appComponent.appManager()));
  }

  public void inject(WorksFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, worksPresenterProvider.get());
  }

  public static final class Builder {
    private WorksModule worksModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder worksModule(WorksModule worksModule) {
      this.worksModule = Preconditions.checkNotNull(worksModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either dependency was never set. The setters already reject null, so a built
     * component always has both.
     */
    public DaggerWorksComponent build() {
      Preconditions.checkBuilderRequirement(worksModule, WorksModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorksComponent(this);
    }
  }
}
