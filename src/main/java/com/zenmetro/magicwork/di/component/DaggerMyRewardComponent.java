/*
 * Assembles the presenter for MyRewardActivity from a MyRewardModule and an AppComponent, which
 * the Builder must both receive before build(). initialize wraps AppComponent getters as uncached
 * providers and memoizes the concrete model, the contract model and the view with DoubleCheck. The
 * presenter is built by a lambda that calls its constructor directly, also under DoubleCheck.
 * inject passes that provider to the activity's members injector, and the first get() on it
 * constructs the whole chain.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyRewardModule;
import com.zenmetro.magicwork.mvp.contract.MyRewardContract;
import com.zenmetro.magicwork.mvp.model.MyRewardModel;
import com.zenmetro.magicwork.mvp.model.MyRewardModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyRewardPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.MyRewardActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyRewardActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyRewardActivity (ActivityScope, modules = MyRewardModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerMyRewardComponent {
  /**
   * Holds the single cached presenter provider; every other provider is reachable only through its
   * lambda.
   */
  private Provider<MyRewardPresenter> myRewardPresenterProvider;

  private DaggerMyRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; build() has already rejected a missing module or AppComponent.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Method references with no caching: each get() asks AppComponent again.
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Cached so that the contract model always wraps one MyRewardModel.
    Provider<MyRewardModel> myRewardModelProvider = DoubleCheck.provider(
        MyRewardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The lambda reads builder.myRewardModule at first get(), not now, so the component keeps the
    // builder reachable.
    Provider<MyRewardContract.Model> model = () -> builder.myRewardModule.provideMyRewardModel(myRewardModelProvider.get());
    Provider<MyRewardContract.Model> provideMyRewardModelProvider = DoubleCheck.provider(model);
    // The receiver builder.myRewardModule is evaluated here when the method reference is created,
    // binding the view to the module held at initialize.
    Provider<MyRewardContract.View> view = builder.myRewardModule::provideMyRewardView;
    Provider<MyRewardContract.View> provideMyRewardViewProvider = DoubleCheck.provider(view);
    // No generated factory is used here: the six get() calls run left to right on first request,
    // so the cached model and view are created before the AppComponent services are fetched.
    Provider<MyRewardPresenter> presenter = () -> new MyRewardPresenter(provideMyRewardModelProvider.get(),
        provideMyRewardViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(),
        imageLoaderProvider.get(), appManagerProvider.get());
    // Without DoubleCheck every get() would run the constructor again; with it, the presenter is
    // built once per component.
    this.myRewardPresenterProvider = DoubleCheck.provider(presenter);
  }

  /**
   * Injection draws from the memoized provider, so repeated calls on one component share a
   * presenter.
   */
  public void inject(MyRewardActivity activity) {
    MyRewardActivity_MembersInjector.create(myRewardPresenterProvider).injectMembers(activity);
  }

  /**
   * Both setters are required and return this for chaining.
   */
  public static final class Builder {
    private MyRewardModule myRewardModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myRewardModule(MyRewardModule myRewardModule) {
      // A null argument fails immediately with NullPointerException.
      this.myRewardModule = Preconditions.checkNotNull(myRewardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if a setter was skipped.
     */
    public DaggerMyRewardComponent build() {
      Preconditions.checkBuilderRequirement(myRewardModule, MyRewardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyRewardComponent(this);
    }
  }
}
