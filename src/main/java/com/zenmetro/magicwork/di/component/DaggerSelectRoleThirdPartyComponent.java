/*
 * Builds the presenter for SelectRoleThirdPartyActivity and hands it over in inject. initialize
 * reads the AppComponent and the SelectRoleThirdPartyModule from the Builder. It turns
 * AppComponent's repository manager, Gson and Application into a memoized
 * SelectRoleThirdPartyModel, which the module exposes as the contract model. That model, the
 * module's view and four more app-wide services then feed SelectRoleThirdPartyPresenter_Factory.
 * Because each stored provider is wrapped in DoubleCheck, repeated inject calls on one component
 * deliver the same presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SelectRoleThirdPartyModule;
import com.zenmetro.magicwork.mvp.contract.SelectRoleThirdPartyContract;
import com.zenmetro.magicwork.mvp.model.SelectRoleThirdPartyModel;
import com.zenmetro.magicwork.mvp.model.SelectRoleThirdPartyModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SelectRoleThirdPartyPresenter;
import com.zenmetro.magicwork.mvp.presenter.SelectRoleThirdPartyPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.SelectRoleThirdPartyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of SelectRoleThirdPartyActivity (ActivityScope, modules = SelectRoleThirdPartyModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerSelectRoleThirdPartyComponent {
  private Provider<SelectRoleThirdPartyModel> selectRoleThirdPartyModelProvider;

  private Provider<SelectRoleThirdPartyContract.Model> provideSelectRoleThirdPartyModelProvider;

  private Provider<SelectRoleThirdPartyContract.View> provideSelectRoleThirdPartyViewProvider;

  private Provider<SelectRoleThirdPartyPresenter> selectRoleThirdPartyPresenterProvider;

  private DaggerSelectRoleThirdPartyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Not cached: each get() goes back to AppComponent, so the component adds no lifetime of its
    // own to these objects.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Later get() calls return the model built by the first one.
    this.selectRoleThirdPartyModelProvider = DoubleCheck.provider(
        SelectRoleThirdPartyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The lambda looks up the module through the builder at its first get(). The view provider
    // below binds the module as soon as initialize runs. A module's null result is not checked.
    this.provideSelectRoleThirdPartyModelProvider = DoubleCheck.provider(
        () -> builder.selectRoleThirdPartyModule.provideSelectRoleThirdPartyModel(selectRoleThirdPartyModelProvider.get()));
    this.provideSelectRoleThirdPartyViewProvider = DoubleCheck.provider(
        builder.selectRoleThirdPartyModule::provideSelectRoleThirdPartyView);
    // Receives the model and view providers as already assigned. Reordering these assignments
    // would hand the factory a null provider.
    this.selectRoleThirdPartyPresenterProvider = DoubleCheck.provider(
        SelectRoleThirdPartyPresenter_Factory.create(provideSelectRoleThirdPartyModelProvider, provideSelectRoleThirdPartyViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(SelectRoleThirdPartyActivity activity) {
    // Pulling the presenter here is what first builds the model, view and presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, selectRoleThirdPartyPresenterProvider.get());
  }

  public static final class Builder {
    private SelectRoleThirdPartyModule selectRoleThirdPartyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null with NullPointerException; a later build() also insists that this setter was
     * called.
     */
    public Builder selectRoleThirdPartyModule(SelectRoleThirdPartyModule selectRoleThirdPartyModule) {
      this.selectRoleThirdPartyModule = Preconditions.checkNotNull(selectRoleThirdPartyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerSelectRoleThirdPartyComponent build() {
      // Throws IllegalStateException naming the class if its setter was skipped.
      Preconditions.checkBuilderRequirement(selectRoleThirdPartyModule, SelectRoleThirdPartyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectRoleThirdPartyComponent(this);
    }
  }
}
