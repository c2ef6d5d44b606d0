/*
 * Wires MyCompanyActivity's dependencies: the Builder takes a MyCompanyModule and an AppComponent,
 * and initialize chains AppComponent services into MyCompanyModel, the module's Model and View
 * bindings and MyCompanyPresenter using factory create calls. inject places the presenter on the
 * activity. All four local bindings are DoubleCheck providers held in fields, so each is built
 * once per component on first request.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyCompanyModule;
import com.zenmetro.magicwork.di.module.MyCompanyModule_ProvideMyCompanyModelFactory;
import com.zenmetro.magicwork.di.module.MyCompanyModule_ProvideMyCompanyViewFactory;
import com.zenmetro.magicwork.mvp.contract.MyCompanyContract;
import com.zenmetro.magicwork.mvp.model.MyCompanyModel;
import com.zenmetro.magicwork.mvp.model.MyCompanyModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyCompanyPresenter;
import com.zenmetro.magicwork.mvp.presenter.MyCompanyPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MyCompanyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyCompanyActivity (ActivityScope, modules = MyCompanyModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerMyCompanyComponent {
  private Provider<MyCompanyModel> myCompanyModelProvider;

  private Provider<MyCompanyContract.Model> provideMyCompanyModelProvider;

  private Provider<MyCompanyContract.View> provideMyCompanyViewProvider;

  private Provider<MyCompanyPresenter> myCompanyPresenterProvider;

  private DaggerMyCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call stores the provider
   * reference it receives; moving a line above the one that assigns its input would hand it a
   * field that is still null.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.myCompanyModelProvider = DoubleCheck.provider(
        MyCompanyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyCompanyModelProvider = DoubleCheck.provider(
        MyCompanyModule_ProvideMyCompanyModelFactory.create(builder.myCompanyModule, myCompanyModelProvider));
    this.provideMyCompanyViewProvider = DoubleCheck.provider(
        MyCompanyModule_ProvideMyCompanyViewFactory.create(builder.myCompanyModule));
    // The presenter takes the module's Model and View bindings first, then RxErrorHandler,
    // Application, ImageLoader and AppManager; each of the last four is fetched from AppComponent
    // on every get() of its provider.
    this.myCompanyPresenterProvider = DoubleCheck.provider(
        MyCompanyPresenter_Factory.create(provideMyCompanyModelProvider, provideMyCompanyViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets only the presenter field through BaseActivity_MembersInjector, calling get() directly.
   * The first inject creates the presenter with its model and view, and any later inject on this
   * component receives that same object.
   */
  public void inject(MyCompanyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myCompanyPresenterProvider.get());
  }

  public static final class Builder {
    private MyCompanyModule myCompanyModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myCompanyModule(MyCompanyModule myCompanyModule) {
      this.myCompanyModule = Preconditions.checkNotNull(myCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement raises IllegalStateException for a missing module or AppComponent;
     * null passed to a setter fails earlier via checkNotNull.
     */
    public DaggerMyCompanyComponent build() {
      Preconditions.checkBuilderRequirement(myCompanyModule, MyCompanyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCompanyComponent(this);
    }
  }
}
