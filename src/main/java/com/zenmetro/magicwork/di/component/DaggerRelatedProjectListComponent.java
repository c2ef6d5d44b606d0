/*
 * Produces the presenter for RelatedProjectListActivity. A Builder gathers a
 * RelatedProjectListModule and an AppComponent, and build() refuses to continue unless both were
 * set. initialize links the providers in dependency order. AppComponent services create the model,
 * the module adapts it to the contract Model and provides the View, and the presenter factory
 * combines those with more AppComponent services. Every link is wrapped in DoubleCheck, so each
 * object is made once per component, on first use. Only the presenter provider is stored; inject
 * passes it to the activity's members injector, which pulls the shared presenter from it.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.RelatedProjectListModule;
import com.zenmetro.magicwork.di.module.RelatedProjectListModule_ProvideRelatedProjectListModelFactory;
import com.zenmetro.magicwork.di.module.RelatedProjectListModule_ProvideRelatedProjectListViewFactory;
import com.zenmetro.magicwork.mvp.contract.RelatedProjectListContract;
import com.zenmetro.magicwork.mvp.model.RelatedProjectListModel;
import com.zenmetro.magicwork.mvp.model.RelatedProjectListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.RelatedProjectListPresenter;
import com.zenmetro.magicwork.mvp.presenter.RelatedProjectListPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.RelatedProjectListActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.activity.RelatedProjectListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the related projects screen (ActivityScope, modules = RelatedProjectListModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerRelatedProjectListComponent {
  /**
   * The single stored provider; the model and view providers are reachable only through it.
   */
  private Provider<RelatedProjectListPresenter> relatedProjectListPresenterProvider;

  private DaggerRelatedProjectListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor, after build() has verified both builder fields are non-null.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Read into a local once, so both module factories below are bound to the same module
    // instance.
    RelatedProjectListModule relatedProjectListModule = builder.relatedProjectListModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Depends only on AppComponent services, so it is created first; the module-level provider
    // that follows needs it.
    Provider<RelatedProjectListModel> relatedProjectListModelProvider = DoubleCheck.provider(
        RelatedProjectListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<RelatedProjectListContract.Model> provideRelatedProjectListModelProvider = DoubleCheck.provider(
        RelatedProjectListModule_ProvideRelatedProjectListModelFactory.create(relatedProjectListModule, relatedProjectListModelProvider));
    Provider<RelatedProjectListContract.View> provideRelatedProjectListViewProvider = DoubleCheck.provider(
        RelatedProjectListModule_ProvideRelatedProjectListViewFactory.create(relatedProjectListModule));
    // Creating the provider does no work; the first get builds the whole chain from model to
    // presenter.
    this.relatedProjectListPresenterProvider = DoubleCheck.provider(
        RelatedProjectListPresenter_Factory.create(provideRelatedProjectListModelProvider, provideRelatedProjectListViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A fresh members injector is created per call, but it draws on the same cached provider, so
   * every injected activity gets one shared presenter.
   */
  public void inject(RelatedProjectListActivity activity) {
    RelatedProjectListActivity_MembersInjector.create(relatedProjectListPresenterProvider).injectMembers(activity);
  }

  /**
   * Setters may be called in any order, and calling one again replaces the earlier value.
   */
  public static final class Builder {
    private RelatedProjectListModule relatedProjectListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder relatedProjectListModule(RelatedProjectListModule relatedProjectListModule) {
      this.relatedProjectListModule = Preconditions.checkNotNull(relatedProjectListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked here rather than in the setters. A skipped setter therefore
     * surfaces only at build() time, as an IllegalStateException naming the class.
     */
    public DaggerRelatedProjectListComponent build() {
      Preconditions.checkBuilderRequirement(relatedProjectListModule, RelatedProjectListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRelatedProjectListComponent(this);
    }
  }
}
