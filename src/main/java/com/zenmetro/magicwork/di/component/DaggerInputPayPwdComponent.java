/*
 * Provides InputPayPwdActivity's presenter from an InputPayPwdModule and an AppComponent.
 * initialize builds each link as a local in two steps: a raw lambda or method reference, then its
 * DoubleCheck-cached wrapper. The presenter lambda uses only the cached model and view. Only the
 * wrapped presenter provider is kept, and inject passes it to the activity's members injector.
 * Construction is deferred until that injector first asks for the presenter, and one component
 * never creates a second presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.InputPayPwdModule;
import com.zenmetro.magicwork.mvp.contract.InputPayPwdContract;
import com.zenmetro.magicwork.mvp.model.InputPayPwdModel;
import com.zenmetro.magicwork.mvp.model.InputPayPwdModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.InputPayPwdPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.InputPayPwdActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InputPayPwdActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of InputPayPwdActivity (ActivityScope, modules = InputPayPwdModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerInputPayPwdComponent {
  /**
   * The component's sole field, keeping the cached graph alive through captured providers.
   */
  private Provider<InputPayPwdPresenter> inputPayPwdPresenterProvider;

  private DaggerInputPayPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The concrete model comes from AppComponent's repository manager, Gson and Application, and
    // is built once per component.
    Provider<InputPayPwdModel> inputPayPwdModelProvider = DoubleCheck.provider(
        InputPayPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw lambda would call the module on every get(); it is used only through the cached
    // wrapper on the next line.
    Provider<InputPayPwdContract.Model> model = () -> builder.inputPayPwdModule.provideInputPayPwdModel(inputPayPwdModelProvider.get());
    Provider<InputPayPwdContract.Model> provideInputPayPwdModelProvider = DoubleCheck.provider(model);
    // Binds builder.inputPayPwdModule now; build() has already rejected a missing module.
    Provider<InputPayPwdContract.View> view = builder.inputPayPwdModule::provideInputPayPwdView;
    Provider<InputPayPwdContract.View> provideInputPayPwdViewProvider = DoubleCheck.provider(view);
    // Draws from the wrapped model and view providers, so the presenter receives the cached
    // instances rather than new ones.
    Provider<InputPayPwdPresenter> presenter = () -> new InputPayPwdPresenter(provideInputPayPwdModelProvider.get(),
        provideInputPayPwdViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(),
        imageLoaderProvider.get(), appManagerProvider.get());
    // Caching here is what keeps the presenter single; an unwrapped provider would build a new one
    // on each request.
    this.inputPayPwdPresenterProvider = DoubleCheck.provider(presenter);
  }

  public void inject(InputPayPwdActivity activity) {
    // A fresh injector is created per call over the same cached provider, so each injection gets
    // the identical presenter.
    InputPayPwdActivity_MembersInjector.create(inputPayPwdPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private InputPayPwdModule inputPayPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inputPayPwdModule(InputPayPwdModule inputPayPwdModule) {
      this.inputPayPwdModule = Preconditions.checkNotNull(inputPayPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException unless both required inputs were set.
     */
    public DaggerInputPayPwdComponent build() {
      Preconditions.checkBuilderRequirement(inputPayPwdModule, InputPayPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInputPayPwdComponent(this);
    }
  }
}
