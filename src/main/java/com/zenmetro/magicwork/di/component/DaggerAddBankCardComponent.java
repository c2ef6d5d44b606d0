/*
 * Wires the presenter for AddBankCardActivity. initialize wraps AppComponent accessors as
 * providers, then chains the model, the module's contract model and view, and the presenter into
 * DoubleCheck-cached providers. inject hands the activity that one cached presenter. Instances
 * come only from Builder, which requires both the module and AppComponent.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.AddBankCardModule;
import com.zenmetro.magicwork.di.module.AddBankCardModule_ProvideAddBankCardModelFactory;
import com.zenmetro.magicwork.di.module.AddBankCardModule_ProvideAddBankCardViewFactory;
import com.zenmetro.magicwork.mvp.contract.AddBankCardContract;
import com.zenmetro.magicwork.mvp.model.AddBankCardModel;
import com.zenmetro.magicwork.mvp.model.AddBankCardModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.AddBankCardPresenter;
import com.zenmetro.magicwork.mvp.presenter.AddBankCardPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.AddBankCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of AddBankCardActivity (ActivityScope, modules = AddBankCardModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerAddBankCardComponent {
  /**
   * Only the presenter provider is kept as a field; the intermediate providers stay reachable
   * through its factory.
   */
  private Provider<AddBankCardPresenter> addBankCardPresenterProvider;

  /**
   * Private, so the only way in is builder() followed by build().
   */
  private DaggerAddBankCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each provider is built from the ones created above it.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references are not cached, so each get() asks AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // DoubleCheck memoizes, so the model, both contract bindings and the presenter are each
    // created at most once per component.
    Provider<AddBankCardModel> addBankCardModelProvider = DoubleCheck.provider(
        AddBankCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the concrete model and exposes it as the contract type.
    Provider<AddBankCardContract.Model> provideAddBankCardModelProvider = DoubleCheck.provider(
        AddBankCardModule_ProvideAddBankCardModelFactory.create(builder.addBankCardModule, addBankCardModelProvider));
    Provider<AddBankCardContract.View> provideAddBankCardViewProvider = DoubleCheck.provider(
        AddBankCardModule_ProvideAddBankCardViewFactory.create(builder.addBankCardModule));
    // The presenter gets the contract model and view plus four application-wide objects from
    // AppComponent.
    this.addBankCardPresenterProvider = DoubleCheck.provider(
        AddBankCardPresenter_Factory.create(provideAddBankCardModelProvider, provideAddBankCardViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Repeated calls inject the same presenter instance, because its provider is cached.
   */
  public void inject(AddBankCardActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, addBankCardPresenterProvider.get());
  }

  public static final class Builder {
    private AddBankCardModule addBankCardModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder addBankCardModule(AddBankCardModule addBankCardModule) {
      // checkNotNull rejects a null module immediately, not at build time.
      this.addBankCardModule = Preconditions.checkNotNull(addBankCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerAddBankCardComponent build() {
      // Each check throws IllegalStateException when its setter was never called.
      Preconditions.checkBuilderRequirement(addBankCardModule, AddBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddBankCardComponent(this);
    }
  }
}
