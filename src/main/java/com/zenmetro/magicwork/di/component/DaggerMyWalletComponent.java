/*
 * Produces the presenter for MyWalletActivity from a MyWalletModule and an AppComponent, both
 * required by the Builder. initialize keeps AppComponent getters as uncached providers and
 * memoizes the concrete model, the module's contract model, the module's view and the presenter
 * with DoubleCheck. Only the presenter provider is stored. inject calls get() on it and assigns
 * the result via BaseActivity_MembersInjector, so the first inject constructs everything.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyWalletModule;
import com.zenmetro.magicwork.mvp.contract.MyWalletContract;
import com.zenmetro.magicwork.mvp.model.MyWalletModel;
import com.zenmetro.magicwork.mvp.model.MyWalletModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyWalletPresenter;
import com.zenmetro.magicwork.mvp.presenter.MyWalletPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MyWalletActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyWalletActivity (ActivityScope, modules = MyWalletModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerMyWalletComponent {
  /**
   * Sole retained provider; every other provider lives on only through the lambdas and factories
   * behind it.
   */
  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor, after build() has validated both builder fields.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    // Method references without caching: each get() delegates to AppComponent again.
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Cached so the contract-model lambda below wraps one MyWalletModel.
    Provider<MyWalletModel> myWalletModelProvider = DoubleCheck.provider(
        MyWalletModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.myWalletModule is read inside the lambda when the model is first requested, so the
    // builder stays referenced by the component.
    Provider<MyWalletContract.Model> model = () -> builder.myWalletModule.provideMyWalletModel(myWalletModelProvider.get());
    Provider<MyWalletContract.Model> provideMyWalletModelProvider = DoubleCheck.provider(model);
    // Here builder.myWalletModule is evaluated as the method reference is created, fixing the
    // view's module during initialize.
    Provider<MyWalletContract.View> view = builder.myWalletModule::provideMyWalletView;
    Provider<MyWalletContract.View> provideMyWalletViewProvider = DoubleCheck.provider(view);
    // Argument order must match MyWalletPresenter_Factory.create; DoubleCheck limits construction
    // to once per component.
    this.myWalletPresenterProvider = DoubleCheck.provider(
        MyWalletPresenter_Factory.create(provideMyWalletModelProvider, provideMyWalletViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds the whole chain through get(); later calls reuse the cached presenter.
   */
  public void inject(MyWalletActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, myWalletPresenterProvider.get());
  }

  /**
   * Both setters are required and return this for chaining.
   */
  public static final class Builder {
    private MyWalletModule myWalletModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myWalletModule(MyWalletModule myWalletModule) {
      // A null module throws NullPointerException at once.
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming any unset input before constructing the component.
     */
    public DaggerMyWalletComponent build() {
      Preconditions.checkBuilderRequirement(myWalletModule, MyWalletModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyWalletComponent(this);
    }
  }
}
