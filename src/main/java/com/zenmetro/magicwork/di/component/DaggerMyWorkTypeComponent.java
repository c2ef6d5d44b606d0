/*
 * Wires MyWorkTypeActivity's presenter from a MyWorkTypeModule and an AppComponent, which the
 * Builder must both hold before build(). initialize creates uncached providers over AppComponent
 * getters and DoubleCheck providers for the concrete model, the module's contract model, the
 * module's view and the presenter. inject passes the presenter provider to the activity's members
 * injector, and construction happens only when that provider is first read.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyWorkTypeModule;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeContract;
import com.zenmetro.magicwork.mvp.model.MyWorkTypeModel;
import com.zenmetro.magicwork.mvp.model.MyWorkTypeModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyWorkTypePresenter;
import com.zenmetro.magicwork.mvp.presenter.MyWorkTypePresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MyWorkTypeActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyWorkTypeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyWorkTypeActivity (ActivityScope, modules = MyWorkTypeModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMyWorkTypeComponent {
  /**
   * Memoized presenter provider, so one component yields one presenter across any number of
   * injections.
   */
  private Provider<MyWorkTypePresenter> presenterProvider;

  private DaggerMyWorkTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; build() has already ensured neither input is null.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Copied to a local so that both the lambda and the method reference below bind this module at
    // initialize.
    MyWorkTypeModule module = builder.myWorkTypeModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Cached so that the contract model always wraps a single MyWorkTypeModel.
    Provider<MyWorkTypeModel> modelProvider = DoubleCheck.provider(
        MyWorkTypeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // On first use, the presenter pulls this provider, which pulls modelProvider, which builds the
    // model from AppComponent's repository manager, Gson and Application.
    Provider<MyWorkTypeContract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.provideMyWorkTypeModel(modelProvider.get()));
    // The view is created once, on first request, and kept for the component's lifetime.
    Provider<MyWorkTypeContract.View> viewProvider = DoubleCheck.provider(module::provideMyWorkTypeView);
    // Uncached: each get() calls AppComponent again.
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Arguments must follow MyWorkTypePresenter_Factory.create: model, view, error handler,
    // application, image loader, app manager.
    this.presenterProvider = DoubleCheck.provider(
        MyWorkTypePresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Supplies the memoized provider, so repeated injections share the cached presenter.
   */
  public void inject(MyWorkTypeActivity activity) {
    MyWorkTypeActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  /**
   * Both inputs are mandatory; setters return this, and a repeated setter call keeps the last
   * value.
   */
  public static final class Builder {
    private MyWorkTypeModule myWorkTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myWorkTypeModule(MyWorkTypeModule myWorkTypeModule) {
      // A null argument throws NullPointerException here instead of at build().
      this.myWorkTypeModule = Preconditions.checkNotNull(myWorkTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was skipped.
     */
    public DaggerMyWorkTypeComponent build() {
      Preconditions.checkBuilderRequirement(myWorkTypeModule, MyWorkTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyWorkTypeComponent(this);
    }
  }
}
