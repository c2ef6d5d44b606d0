/*
 * Supplies MainActivity's presenter, built from a MainModule and the AppComponent. The Builder
 * collects both, and build() verifies them and runs initialize, which connects factories into
 * cached providers without creating anything. inject then resolves the presenter. On first use it
 * builds the model from the repository manager, Gson and Application, then the module's model and
 * view bindings, then the presenter itself.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MainModule;
import com.zenmetro.magicwork.di.module.MainModule_ProvideMainModelFactory;
import com.zenmetro.magicwork.di.module.MainModule_ProvideMainViewFactory;
import com.zenmetro.magicwork.mvp.contract.MainContract;
import com.zenmetro.magicwork.mvp.model.MainModel;
import com.zenmetro.magicwork.mvp.model.MainModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MainPresenter;
import com.zenmetro.magicwork.mvp.presenter.MainPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the main screen (ActivityScope, modules = MainModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerMainComponent {
  /**
   * The same MainModel instance is handed to the module's model binding, since this provider
   * caches after the first get().
   */
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  /**
   * Cached: one presenter per component, reused by every inject call on it.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs from the constructor only, after build() has confirmed both builder fields, so
   * builder.appComponent is dereferenced without a check.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.mainModelProvider = DoubleCheck.provider(
        MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMainModelProvider = DoubleCheck.provider(
        MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(
        MainModule_ProvideMainViewFactory.create(builder.mainModule));
    // Must follow the model and view provider assignments, since the factory captures their
    // current values. The four trailing arguments are AppComponent references that call through on
    // every get().
    this.mainPresenterProvider = DoubleCheck.provider(
        MainPresenter_Factory.create(provideMainModelProvider, provideMainViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: the first call here creates one MainModel, one module model, one view and one
   * presenter. A second call returns that presenter and creates nothing.
   */
  public void inject(MainActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
  }

  /**
   * Setters reject null with NullPointerException and return the builder. build() throws
   * IllegalStateException when the module or the AppComponent was never given.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerMainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(this);
    }
  }
}
