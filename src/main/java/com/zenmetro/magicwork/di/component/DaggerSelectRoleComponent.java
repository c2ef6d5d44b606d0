/*
 * Gives a SelectRoleActivity its presenter. The Builder collects a SelectRoleModule and an
 * AppComponent, initialize chains providers from the repository manager, Gson and Application
 * through model and view to a SelectRolePresenter, and inject passes that presenter to the
 * activity through BaseActivity_MembersInjector. The providers kept in fields are memoized by
 * DoubleCheck, so one component instance yields one model, one view and one presenter however
 * often inject runs.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.SelectRoleModule;
import com.zenmetro.magicwork.mvp.contract.SelectRoleContract;
import com.zenmetro.magicwork.mvp.model.SelectRoleModel;
import com.zenmetro.magicwork.mvp.model.SelectRoleModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.SelectRolePresenter;
import com.zenmetro.magicwork.mvp.presenter.SelectRolePresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.SelectRoleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of SelectRoleActivity (ActivityScope, modules = SelectRoleModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerSelectRoleComponent {
  private Provider<SelectRoleModel> selectRoleModelProvider;

  private Provider<SelectRoleContract.Model> provideSelectRoleModelProvider;

  private Provider<SelectRoleContract.View> provideSelectRoleViewProvider;

  private Provider<SelectRolePresenter> selectRolePresenterProvider;

  private DaggerSelectRoleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Uncached method references: each get() calls AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.selectRoleModelProvider = DoubleCheck.provider(
        SelectRoleModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This lambda reads builder.selectRoleModule on its first get(), whereas the method reference
    // below binds the module when initialize runs. A null returned by either module method is
    // passed on unchecked.
    this.provideSelectRoleModelProvider = DoubleCheck.provider(
        () -> builder.selectRoleModule.provideSelectRoleModel(selectRoleModelProvider.get()));
    this.provideSelectRoleViewProvider = DoubleCheck.provider(
        builder.selectRoleModule::provideSelectRoleView);
    // The model and view providers must already be assigned, because the factory receives them as
    // values right here.
    this.selectRolePresenterProvider = DoubleCheck.provider(
        SelectRolePresenter_Factory.create(provideSelectRoleModelProvider, provideSelectRoleViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(SelectRoleActivity activity) {
    // The first call triggers the whole chain of get() calls. Later calls reuse the cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, selectRolePresenterProvider.get());
  }

  public static final class Builder {
    private SelectRoleModule selectRoleModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder selectRoleModule(SelectRoleModule selectRoleModule) {
      this.selectRoleModule = Preconditions.checkNotNull(selectRoleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required; a missing one throws IllegalStateException naming its class.
     */
    public DaggerSelectRoleComponent build() {
      Preconditions.checkBuilderRequirement(selectRoleModule, SelectRoleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectRoleComponent(this);
    }
  }
}
