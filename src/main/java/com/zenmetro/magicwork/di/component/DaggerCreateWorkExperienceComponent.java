/*
 * Creates and injects the presenter of a CreateWorkExperienceActivity. The Builder takes a
 * CreateWorkExperienceModule and an AppComponent, and build() verifies both before constructing
 * the component. In initialize(), six AppComponent services are exposed as method-reference
 * providers. These feed a chain of DoubleCheck providers: concrete model, module contract model,
 * module view, and the presenter at the top. Nothing in the chain is built until inject() calls
 * get() on the presenter provider; from then on, every object is a single instance per component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.CreateWorkExperienceModule;
import com.zenmetro.magicwork.di.module.CreateWorkExperienceModule_ProvideCreateWorkExperienceModelFactory;
import com.zenmetro.magicwork.di.module.CreateWorkExperienceModule_ProvideCreateWorkExperienceViewFactory;
import com.zenmetro.magicwork.mvp.contract.CreateWorkExperienceContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkExperienceModel;
import com.zenmetro.magicwork.mvp.model.CreateWorkExperienceModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkExperiencePresenter;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkExperiencePresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.CreateWorkExperienceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of CreateWorkExperienceActivity (ActivityScope, modules = CreateWorkExperienceModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerCreateWorkExperienceComponent {
  /**
   * Memoized concrete model built from repository manager, Gson and Application; consumed only by
   * the contract-model provider.
   */
  private Provider<CreateWorkExperienceModel> createWorkExperienceModelProvider;

  /**
   * Memoized result of the module's model method, so the module's method is called once and its
   * result is shared.
   */
  private Provider<CreateWorkExperienceContract.Model> provideCreateWorkExperienceModelProvider;

  private Provider<CreateWorkExperienceContract.View> provideCreateWorkExperienceViewProvider;

  private Provider<CreateWorkExperiencePresenter> createWorkExperiencePresenterProvider;

  /**
   * Private; only Builder.build() calls it, after both required fields were checked.
   */
  private DaggerCreateWorkExperienceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Method references that call AppComponent on each get(); no value is stored in this
    // component.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Assignment order follows dependencies, since each factory receives the provider object
    // already assigned above it; moving a line earlier would pass null into create().
    this.createWorkExperienceModelProvider = DoubleCheck.provider(
        CreateWorkExperienceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCreateWorkExperienceModelProvider = DoubleCheck.provider(
        CreateWorkExperienceModule_ProvideCreateWorkExperienceModelFactory.create(builder.createWorkExperienceModule, createWorkExperienceModelProvider));
    this.provideCreateWorkExperienceViewProvider = DoubleCheck.provider(
        CreateWorkExperienceModule_ProvideCreateWorkExperienceViewFactory.create(builder.createWorkExperienceModule));
    // The presenter receives six providers: the contract model and view from the module, plus
    // error handler, Application, image loader and app manager straight from AppComponent.
    this.createWorkExperiencePresenterProvider = DoubleCheck.provider(
        CreateWorkExperiencePresenter_Factory.create(provideCreateWorkExperienceModelProvider, provideCreateWorkExperienceViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first get() builds the whole chain; later calls return the same presenter, even when
   * injecting a different activity instance.
   */
  public void inject(CreateWorkExperienceActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, createWorkExperiencePresenterProvider.get());
  }

  public static final class Builder {
    private CreateWorkExperienceModule createWorkExperienceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null throws NullPointerException at once; a repeated call overwrites the earlier module.
     */
    public Builder createWorkExperienceModule(CreateWorkExperienceModule createWorkExperienceModule) {
      this.createWorkExperienceModule = Preconditions.checkNotNull(createWorkExperienceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class when a required setter was not called.
     * Separate build() calls produce separate components whose memoized objects are not shared,
     * though they use the same module and AppComponent.
     */
    public DaggerCreateWorkExperienceComponent build() {
      Preconditions.checkBuilderRequirement(createWorkExperienceModule, CreateWorkExperienceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateWorkExperienceComponent(this);
    }
  }
}
