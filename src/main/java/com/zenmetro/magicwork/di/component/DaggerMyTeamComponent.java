/*
 * Provides MyTeamActivity with its presenter. The Builder must receive a MyTeamModule and an
 * AppComponent. initialize then stores four DoubleCheck providers as fields in dependency order:
 * concrete model, module-provided contract model, module-provided view, and presenter. App-wide
 * services come through uncached AppComponent method references. inject reads the presenter
 * provider itself and assigns the result through BaseActivity_MembersInjector, so the full chain
 * is built on the first inject.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyTeamModule;
import com.zenmetro.magicwork.di.module.MyTeamModule_ProvideMyTeamModelFactory;
import com.zenmetro.magicwork.di.module.MyTeamModule_ProvideMyTeamViewFactory;
import com.zenmetro.magicwork.mvp.contract.MyTeamContract;
import com.zenmetro.magicwork.mvp.model.MyTeamModel;
import com.zenmetro.magicwork.mvp.model.MyTeamModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyTeamPresenter;
import com.zenmetro.magicwork.mvp.presenter.MyTeamPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MyTeamActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyTeamActivity (ActivityScope, modules = MyTeamModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMyTeamComponent {
  /**
   * Cached concrete model; it feeds the module's contract-model factory below.
   */
  private Provider<MyTeamModel> myTeamModelProvider;

  /**
   * Contract model from MyTeamModule, memoized so the presenter receives a single instance.
   */
  private Provider<MyTeamContract.Model> provideMyTeamModelProvider;

  /**
   * View from MyTeamModule, memoized per component.
   */
  private Provider<MyTeamContract.View> provideMyTeamViewProvider;

  /**
   * Presenter provider; because it is memoized, each inject on this component passes the same
   * presenter.
   */
  private Provider<MyTeamPresenter> myTeamPresenterProvider;

  private DaggerMyTeamComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor, after build() has checked both builder fields.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Must be assigned before the next statement, because the module factory receives the field's
    // current value; reordering would pass null.
    this.myTeamModelProvider = DoubleCheck.provider(
        MyTeamModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The factory captures builder.myTeamModule now, so the module in use is fixed at initialize.
    this.provideMyTeamModelProvider = DoubleCheck.provider(
        MyTeamModule_ProvideMyTeamModelFactory.create(builder.myTeamModule, myTeamModelProvider));
    // The view factory needs only the module and no other provider.
    this.provideMyTeamViewProvider = DoubleCheck.provider(
        MyTeamModule_ProvideMyTeamViewFactory.create(builder.myTeamModule));
    // Relies on the model and view fields assigned above; the argument order must match
    // MyTeamPresenter_Factory.create.
    this.myTeamPresenterProvider = DoubleCheck.provider(
        MyTeamPresenter_Factory.create(provideMyTeamModelProvider, provideMyTeamViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calls get() before delegating, so the model, view and presenter are constructed during the
   * first call; later calls reuse the cached presenter.
   */
  public void inject(MyTeamActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myTeamPresenterProvider.get());
  }

  /**
   * Collects the two mandatory inputs; setters return this.
   */
  public static final class Builder {
    private MyTeamModule myTeamModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myTeamModule(MyTeamModule myTeamModule) {
      // A null module throws NullPointerException at once.
      this.myTeamModule = Preconditions.checkNotNull(myTeamModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming any input that was never set.
     */
    public DaggerMyTeamComponent build() {
      Preconditions.checkBuilderRequirement(myTeamModule, MyTeamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyTeamComponent(this);
    }
  }
}
