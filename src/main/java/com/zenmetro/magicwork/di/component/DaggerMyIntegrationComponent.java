/*
 * Wires the dependencies of MyIntegrationActivity. The Builder requires a MyIntegrationModule and
 * an AppComponent before build() succeeds. initialize turns AppComponent getters into uncached
 * providers and wraps the concrete model, the module's contract model, the module's view and the
 * presenter in DoubleCheck, so each is created at most once per component. inject gives the
 * activity's members injector the presenter provider, and the chain is only instantiated when that
 * provider is first read.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyIntegrationModule;
import com.zenmetro.magicwork.mvp.contract.MyIntegrationContract;
import com.zenmetro.magicwork.mvp.model.MyIntegrationModel;
import com.zenmetro.magicwork.mvp.model.MyIntegrationModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyIntegrationPresenter;
import com.zenmetro.magicwork.mvp.presenter.MyIntegrationPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MyIntegrationActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyIntegrationActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyIntegrationActivity (ActivityScope, modules = MyIntegrationModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerMyIntegrationComponent {
  /**
   * Only this provider is kept after initialize; the other providers stay reachable solely through
   * it and the lambdas it captures.
   */
  private Provider<MyIntegrationPresenter> myIntegrationPresenterProvider;

  private DaggerMyIntegrationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor, after build() has guaranteed both builder fields are set.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // These six providers delegate on every get() to AppComponent, without caching at this level.
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Memoized so that the model lambda below, however often it runs, wraps one
    // MyIntegrationModel.
    Provider<MyIntegrationModel> myIntegrationModelProvider = DoubleCheck.provider(
        MyIntegrationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This lambda reads builder.myIntegrationModule only when the model is first requested, so the
    // builder stays reachable from the component and the module used is whatever the builder holds
    // at that moment.
    Provider<MyIntegrationContract.Model> model = () -> builder.myIntegrationModule.provideMyIntegrationModel(myIntegrationModelProvider.get());
    Provider<MyIntegrationContract.Model> provideMyIntegrationModelProvider = DoubleCheck.provider(model);
    // Unlike the model lambda, this method reference evaluates builder.myIntegrationModule right
    // here, so the view's module is fixed during initialize.
    Provider<MyIntegrationContract.View> view = builder.myIntegrationModule::provideMyIntegrationView;
    Provider<MyIntegrationContract.View> provideMyIntegrationViewProvider = DoubleCheck.provider(view);
    // Argument order must match MyIntegrationPresenter_Factory.create; DoubleCheck ensures the
    // factory's presenter is built at most once per component.
    this.myIntegrationPresenterProvider = DoubleCheck.provider(
        MyIntegrationPresenter_Factory.create(provideMyIntegrationModelProvider, provideMyIntegrationViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Hands the memoized provider to the generated injector, so injecting twice on one component
   * yields the same presenter.
   */
  public void inject(MyIntegrationActivity activity) {
    MyIntegrationActivity_MembersInjector.create(myIntegrationPresenterProvider).injectMembers(activity);
  }

  /**
   * Both fields are mandatory; setters chain by returning this.
   */
  public static final class Builder {
    private MyIntegrationModule myIntegrationModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myIntegrationModule(MyIntegrationModule myIntegrationModule) {
      // A null module throws NullPointerException here, before build() is reached.
      this.myIntegrationModule = Preconditions.checkNotNull(myIntegrationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either input was never supplied, naming the missing
     * class.
     */
    public DaggerMyIntegrationComponent build() {
      Preconditions.checkBuilderRequirement(myIntegrationModule, MyIntegrationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyIntegrationComponent(this);
    }
  }
}
