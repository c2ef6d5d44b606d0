/*
 * Assembles a SelectWorkTypePrestener for SelectWorkTypeActivity. The module and AppComponent come
 * from the Builder. initialize builds providers for the concrete model, the contract model, the
 * view and the presenter, each memoized by DoubleCheck. inject passes the presenter to the
 * activity through BaseActivity_MembersInjector. Unlike the factory-based components, the
 * presenter here is constructed directly inside a lambda.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SelectWorkTypeModule;
import com.zenmetro.magicwork.mvp.contract.SelectWorkTypeContract;
import com.zenmetro.magicwork.mvp.model.SelectWorkTypeModel;
import com.zenmetro.magicwork.mvp.model.SelectWorkTypeModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SelectWorkTypePrestener;
import com.zenmetro.magicwork.mvp.ui.activity.SelectWorkTypeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of SelectWorkTypeActivity (ActivityScope, modules = SelectWorkTypeModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerSelectWorkTypeComponent {
  private Provider<SelectWorkTypeModel> selectWorkTypeModelProvider;

  private Provider<SelectWorkTypeContract.Model> provideSelectWorkTypeModelProvider;

  private Provider<SelectWorkTypeContract.View> provideSelectWorkTypeViewProvider;

  private Provider<SelectWorkTypePrestener> selectWorkTypePrestenerProvider;

  private DaggerSelectWorkTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Uncached method references into AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.selectWorkTypeModelProvider = DoubleCheck.provider(
        SelectWorkTypeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The lambda reads builder.selectWorkTypeModule on first use, whereas the view's method
    // reference binds the module immediately. A null from either module method is passed through.
    this.provideSelectWorkTypeModelProvider = DoubleCheck.provider(
        () -> builder.selectWorkTypeModule.provideSelectWorkTypeModel(selectWorkTypeModelProvider.get()));
    this.provideSelectWorkTypeViewProvider = DoubleCheck.provider(
        builder.selectWorkTypeModule::provideSelectWorkTypeView);
    // The six get() calls run only when this provider is first asked. DoubleCheck then keeps the
    // result, so the app-wide objects read at that moment stay in the presenter for this
    // component's life.
    this.selectWorkTypePrestenerProvider = DoubleCheck.provider(
        () -> new SelectWorkTypePrestener(provideSelectWorkTypeModelProvider.get(), provideSelectWorkTypeViewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public void inject(SelectWorkTypeActivity activity) {
    // The first call triggers construction of the model, view and presenter. Later calls reuse
    // them.
    BaseActivity_MembersInjector.injectMPresenter(activity, selectWorkTypePrestenerProvider.get());
  }

  public static final class Builder {
    private SelectWorkTypeModule selectWorkTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder selectWorkTypeModule(SelectWorkTypeModule selectWorkTypeModule) {
      this.selectWorkTypeModule = Preconditions.checkNotNull(selectWorkTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerSelectWorkTypeComponent build() {
      // Throws IllegalStateException naming the class of an input that was never set.
      Preconditions.checkBuilderRequirement(selectWorkTypeModule, SelectWorkTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectWorkTypeComponent(this);
    }
  }
}
