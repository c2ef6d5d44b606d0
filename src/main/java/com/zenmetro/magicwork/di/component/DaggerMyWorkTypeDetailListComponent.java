/*
 * Builds MyWorkTypeDetailListActivity's presenter graph. The Builder must receive a
 * MyWorkTypeDetailListModule and an AppComponent, otherwise build() fails. initialize binds the
 * module once and creates providers: plain delegates to AppComponent for shared services, plus
 * DoubleCheck-cached providers for the concrete model, the module's contract model, the module's
 * view and the presenter. inject gives the activity's members injector the presenter provider, and
 * reading that provider is what first instantiates the chain.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyWorkTypeDetailListModule;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeDetailListContract;
import com.zenmetro.magicwork.mvp.model.MyWorkTypeDetailListModel;
import com.zenmetro.magicwork.mvp.model.MyWorkTypeDetailListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyWorkTypeDetailListPresenter;
import com.zenmetro.magicwork.mvp.presenter.MyWorkTypeDetailListPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MyWorkTypeDetailListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyWorkTypeDetailListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyWorkTypeDetailListActivity (ActivityScope, modules = MyWorkTypeDetailListModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMyWorkTypeDetailListComponent {
  /**
   * Presenter provider memoized by DoubleCheck; the same component always yields the same
   * presenter, while a new component yields a new one.
   */
  private Provider<MyWorkTypeDetailListPresenter> presenterProvider;

  private DaggerMyWorkTypeDetailListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor, after build() has guaranteed both fields are set.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Local copy so the lambda and the method reference below capture the module held at
    // initialize rather than reading the builder later.
    MyWorkTypeDetailListModule module = builder.myWorkTypeDetailListModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Memoized so that the contract model built from it in the next step wraps one
    // MyWorkTypeDetailListModel.
    Provider<MyWorkTypeDetailListModel> modelProvider = DoubleCheck.provider(
        MyWorkTypeDetailListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Resolution order on first use: presenter, this provider, modelProvider, then the model
    // factory with its three AppComponent services.
    Provider<MyWorkTypeDetailListContract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.provideMyWorkTypeDetailListModel(modelProvider.get()));
    // The view from the module is built once on first request and reused afterwards.
    Provider<MyWorkTypeDetailListContract.View> viewProvider = DoubleCheck.provider(module::provideMyWorkTypeDetailListView);
    // These three are not cached here; every get() calls AppComponent again.
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Argument order must match MyWorkTypeDetailListPresenter_Factory.create; DoubleCheck limits
    // presenter creation to once per component.
    this.presenterProvider = DoubleCheck.provider(
        MyWorkTypeDetailListPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Hands over the memoized provider, so multiple injections share one presenter.
   */
  public void inject(MyWorkTypeDetailListActivity activity) {
    MyWorkTypeDetailListActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  /**
   * Holds the two mandatory inputs; setters chain by returning this.
   */
  public static final class Builder {
    private MyWorkTypeDetailListModule myWorkTypeDetailListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myWorkTypeDetailListModule(MyWorkTypeDetailListModule myWorkTypeDetailListModule) {
      // A null module throws NullPointerException immediately.
      this.myWorkTypeDetailListModule = Preconditions.checkNotNull(myWorkTypeDetailListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either input is missing; only a complete
     * builder produces a component.
     */
    public DaggerMyWorkTypeDetailListComponent build() {
      Preconditions.checkBuilderRequirement(myWorkTypeDetailListModule, MyWorkTypeDetailListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyWorkTypeDetailListComponent(this);
    }
  }
}
