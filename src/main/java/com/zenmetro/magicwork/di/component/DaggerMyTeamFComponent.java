/*
 * Supplies MyTeamFragment with its presenter through the same wiring the activity components use.
 * The Builder requires a MyTeamFModule and an AppComponent. initialize fills four DoubleCheck
 * fields in dependency order: concrete model, the module's contract model, the module's view, and
 * the presenter. App-wide services are fetched on demand from AppComponent. inject obtains the
 * presenter and assigns it through BaseFragment_MembersInjector, which triggers construction of
 * the chain on the first call.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyTeamFModule;
import com.zenmetro.magicwork.di.module.MyTeamFModule_ProvideMyTeamFModelFactory;
import com.zenmetro.magicwork.di.module.MyTeamFModule_ProvideMyTeamFViewFactory;
import com.zenmetro.magicwork.mvp.contract.MyTeamFContract;
import com.zenmetro.magicwork.mvp.model.MyTeamFModel;
import com.zenmetro.magicwork.mvp.model.MyTeamFModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyTeamFPresenter;
import com.zenmetro.magicwork.mvp.presenter.MyTeamFPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.fragment.MyTeamFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyTeamFragment (FragmentScope, modules = MyTeamFModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMyTeamFComponent {
  /**
   * Memoized concrete model; input to the module's contract-model factory.
   */
  private Provider<MyTeamFModel> myTeamFModelProvider;

  /**
   * Contract model from MyTeamFModule, cached so the presenter and any later reader share one
   * instance.
   */
  private Provider<MyTeamFContract.Model> provideMyTeamFModelProvider;

  /**
   * View from MyTeamFModule, built at most once per component.
   */
  private Provider<MyTeamFContract.View> provideMyTeamFViewProvider;

  /**
   * Memoized presenter provider; a second inject on this component passes the same presenter.
   */
  private Provider<MyTeamFPresenter> myTeamFPresenterProvider;

  private DaggerMyTeamFComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; both builder fields are guaranteed non-null by build().
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    // These AppComponent providers are uncached: each get() calls the component method anew.
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.myTeamFModelProvider = DoubleCheck.provider(
        MyTeamFModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The line above must run first, since the factory takes the field's value at this moment and
    // would otherwise receive null.
    this.provideMyTeamFModelProvider = DoubleCheck.provider(
        MyTeamFModule_ProvideMyTeamFModelFactory.create(builder.myTeamFModule, myTeamFModelProvider));
    // The view factory depends only on the module held by the builder at initialize.
    this.provideMyTeamFViewProvider = DoubleCheck.provider(
        MyTeamFModule_ProvideMyTeamFViewFactory.create(builder.myTeamFModule));
    // Reads the two fields set just above; argument order must match
    // MyTeamFPresenter_Factory.create.
    this.myTeamFPresenterProvider = DoubleCheck.provider(
        MyTeamFPresenter_Factory.create(provideMyTeamFModelProvider, provideMyTeamFViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calls get() itself, so the first injection builds the model, view and presenter; later
   * injections on this component pass the cached instance.
   */
  public void inject(MyTeamFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myTeamFPresenterProvider.get());
  }

  /**
   * Both inputs are mandatory; setters chain by returning this.
   */
  public static final class Builder {
    private MyTeamFModule myTeamFModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myTeamFModule(MyTeamFModule myTeamFModule) {
      // Rejects null immediately with NullPointerException.
      this.myTeamFModule = Preconditions.checkNotNull(myTeamFModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming any input that was never set; otherwise it returns a
     * fully wired component.
     */
    public DaggerMyTeamFComponent build() {
      Preconditions.checkBuilderRequirement(myTeamFModule, MyTeamFModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyTeamFComponent(this);
    }
  }
}
