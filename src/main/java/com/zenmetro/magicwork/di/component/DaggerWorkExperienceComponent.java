/*
 * Wires WorkExperienceActivity. The activity receives four things: a presenter, a horizontal
 * LinearLayoutManager, a list of strings, and an adapter built over that list. The presenter is
 * assembled by hand in two steps: construction from the contract model and view, then member
 * injection of four AppComponent services. The list, layout manager and adapter come from
 * WorkExperienceModule factories. All providers are memoized with DoubleCheck and handed as
 * providers to the activity's members injector in inject.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.WorkExperienceModule;
import com.zenmetro.magicwork.di.module.WorkExperienceModule_ProvideEnvironmentAdapterFactory;
import com.zenmetro.magicwork.di.module.WorkExperienceModule_ProvideEnvironmentListFactory;
import com.zenmetro.magicwork.di.module.WorkExperienceModule_ProvideHorizontalLinearLayoutManagerFactory;
import com.zenmetro.magicwork.di.module.WorkExperienceModule_ProvideWorkExperienceModelFactory;
import com.zenmetro.magicwork.di.module.WorkExperienceModule_ProvideWorkExperienceViewFactory;
import com.zenmetro.magicwork.mvp.contract.WorkExperienceContract;
import com.zenmetro.magicwork.mvp.model.WorkExperienceModel;
import com.zenmetro.magicwork.mvp.model.WorkExperienceModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.WorkExperiencePresenter;
import com.zenmetro.magicwork.mvp.presenter.WorkExperiencePresenter_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.activity.WorkExperienceActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WorkExperienceActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Dagger component of WorkExperienceActivity (ActivityScope, modules = WorkExperienceModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerWorkExperienceComponent {
  /**
   * Memoized: the lambda that builds and member-injects the presenter runs at most once per
   * component.
   */
  private Provider<WorkExperiencePresenter> presenterProvider;

  private Provider<LinearLayoutManager> horizontalManagerProvider;

  /**
   * Shared by the adapter provider and the activity, so both see the same memoized list.
   */
  private Provider<ArrayList<String>> environmentListProvider;

  private Provider<EnvironmentAdapter> environmentAdapterProvider;

  private DaggerWorkExperienceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the module and the AppComponent once into locals. build() has ensured that neither is
   * null.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    WorkExperienceModule module = builder.workExperienceModule;
    // Only three accessors become providers here, for the model factory. The presenter's other
    // services are passed as method references inside the lambda below.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<WorkExperienceModel> modelProvider = DoubleCheck.provider(
        WorkExperienceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<WorkExperienceContract.Model> contractModelProvider = DoubleCheck.provider(
        WorkExperienceModule_ProvideWorkExperienceModelFactory.create(module, modelProvider));
    Provider<WorkExperienceContract.View> viewProvider = DoubleCheck.provider(WorkExperienceModule_ProvideWorkExperienceViewFactory.create(module));
    // The constructor receives only the model and view; the members injector then sets the error
    // handler, Application, image loader and app manager. Those four fields are therefore still
    // unset while the constructor runs.
    this.presenterProvider = DoubleCheck.provider(() -> {
      WorkExperiencePresenter presenter = new WorkExperiencePresenter(contractModelProvider.get(), viewProvider.get());
      WorkExperiencePresenter_MembersInjector.create(appComponent::rxErrorHandler, appComponent::application,
          appComponent::imageLoader, appComponent::appManager).injectMembers(presenter);
      return presenter;
    });
    // Memoized, so the activity gets a single layout manager per component.
    this.horizontalManagerProvider = DoubleCheck.provider(
        WorkExperienceModule_ProvideHorizontalLinearLayoutManagerFactory.create(module));
    this.environmentListProvider = DoubleCheck.provider(
        WorkExperienceModule_ProvideEnvironmentListFactory.create(module));
    // Receives the same memoized list provider that inject gives the activity, so the list the
    // adapter obtains and the activity's list are one instance.
    this.environmentAdapterProvider = DoubleCheck.provider(
        WorkExperienceModule_ProvideEnvironmentAdapterFactory.create(module, environmentListProvider));
  }

  /**
   * Creates a new members injector on each call. The providers it reads are memoized, so repeated
   * injection hands out the same presenter, layout manager, list and adapter.
   */
  public void inject(WorkExperienceActivity activity) {
    WorkExperienceActivity_MembersInjector.create(presenterProvider, horizontalManagerProvider, environmentListProvider,
        environmentAdapterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private WorkExperienceModule workExperienceModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder workExperienceModule(WorkExperienceModule workExperienceModule) {
      // A null module throws NullPointerException immediately.
      this.workExperienceModule = Preconditions.checkNotNull(workExperienceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerWorkExperienceComponent build() {
      // Throws IllegalStateException if the module or the AppComponent was never set.
      Preconditions.checkBuilderRequirement(workExperienceModule, WorkExperienceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorkExperienceComponent(this);
    }
  }
}
