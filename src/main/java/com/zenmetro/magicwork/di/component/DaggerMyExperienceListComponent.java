/*
 * Builds the object graph that supplies MyExperienceListActivity with its presenter. Builder
 * collects a MyExperienceListModule and an AppComponent, and build() rejects either one if it is
 * missing. The constructor then wires providers in initialize. App-wide services come straight
 * from the AppComponent, while the concrete model, the contract model, the view and the presenter
 * are each memoized per component instance by DoubleCheck. Nothing in the chain is constructed
 * until get() is first called on the presenter provider, which inject hands to the activity's
 * members injector.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyExperienceListModule;
import com.zenmetro.magicwork.mvp.contract.MyExperienceListContract;
import com.zenmetro.magicwork.mvp.model.MyExperienceListModel;
import com.zenmetro.magicwork.mvp.model.MyExperienceListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyExperienceListPresenter;
import com.zenmetro.magicwork.mvp.presenter.MyExperienceListPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MyExperienceListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyExperienceListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyExperienceListActivity (ActivityScope, modules = MyExperienceListModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMyExperienceListComponent {
  /**
   * Memoized by DoubleCheck, so every inject on one component shares a single presenter; a
   * separately built component makes its own.
   */
  private Provider<MyExperienceListPresenter> presenterProvider;

  private DaggerMyExperienceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, after build() has verified both builder fields, so
   * appComponent and module are non-null here; each statement only creates a provider.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MyExperienceListModule module = builder.myExperienceListModule;
    // Plain method references rather than DoubleCheck: every get() calls the AppComponent method
    // again, so caching of these services depends on AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Cached so that the contract model built from it in the next step always wraps the same
    // MyExperienceListModel instance.
    Provider<MyExperienceListModel> modelProvider = DoubleCheck.provider(
        MyExperienceListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // On first use the chain runs presenter, then this provider, then modelProvider, then
    // MyExperienceListModel_Factory, which pulls the repository manager, Gson and Application from
    // AppComponent.
    Provider<MyExperienceListContract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.provideMyExperienceListModel(modelProvider.get()));
    // The method reference binds module when it is evaluated here, and the view it returns is kept
    // for the component's lifetime.
    Provider<MyExperienceListContract.View> viewProvider = DoubleCheck.provider(module::provideMyExperienceListView);
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Arguments must stay in the order that MyExperienceListPresenter_Factory.create expects:
    // model, view, error handler, application, image loader, app manager.
    this.presenterProvider = DoubleCheck.provider(
        MyExperienceListPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Passes the memoized provider rather than a new one, so repeated injections draw the presenter
   * from the same cache.
   */
  public void inject(MyExperienceListActivity activity) {
    MyExperienceListActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  /**
   * Setters return this for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MyExperienceListModule myExperienceListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myExperienceListModule(MyExperienceListModule myExperienceListModule) {
      // A null argument throws NullPointerException immediately, so the failure surfaces here
      // rather than in build().
      this.myExperienceListModule = Preconditions.checkNotNull(myExperienceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was never called; only then
     * is the component constructed.
     */
    public DaggerMyExperienceListComponent build() {
      Preconditions.checkBuilderRequirement(myExperienceListModule, MyExperienceListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyExperienceListComponent(this);
    }
  }
}
