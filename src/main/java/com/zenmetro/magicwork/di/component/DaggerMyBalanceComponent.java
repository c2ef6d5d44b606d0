/*
 * Provides MyBalanceActivity's presenter: the Builder collects a MyBalanceModule and an
 * AppComponent. initialize builds MyBalanceModel from AppComponent services, routes it through the
 * module's Model binding, adds the module's View binding and constructs MyBalancePresenter; inject
 * hands the presenter to the activity. Each step is written as a raw provider that is then wrapped
 * in DoubleCheck, and only the wrapped presenter provider is kept as a field.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MyBalanceModule;
import com.zenmetro.magicwork.mvp.contract.MyBalanceContract;
import com.zenmetro.magicwork.mvp.model.MyBalanceModel;
import com.zenmetro.magicwork.mvp.model.MyBalanceModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MyBalancePresenter;
import com.zenmetro.magicwork.mvp.ui.activity.MyBalanceActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyBalanceActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MyBalanceActivity (ActivityScope, modules = MyBalanceModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerMyBalanceComponent {
  private Provider<MyBalancePresenter> myBalancePresenterProvider;

  private DaggerMyBalanceComponent(Builder builder) {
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
    Provider<MyBalanceModel> myBalanceModelProvider = DoubleCheck.provider(
        MyBalanceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // On its own this lambda reads builder.myBalanceModule and calls it on every get(); the
    // DoubleCheck on the next line limits it to one Model per component.
    Provider<MyBalanceContract.Model> model = () -> builder.myBalanceModule.provideMyBalanceModel(myBalanceModelProvider.get());
    Provider<MyBalanceContract.Model> provideMyBalanceModelProvider = DoubleCheck.provider(model);
    // The method reference binds builder.myBalanceModule as it is now, so a later call to the
    // Builder setter does not change it.
    Provider<MyBalanceContract.View> view = builder.myBalanceModule::provideMyBalanceView;
    Provider<MyBalanceContract.View> provideMyBalanceViewProvider = DoubleCheck.provider(view);
    // Built from the scoped Model and View and four AppComponent services; wrapping it in
    // DoubleCheck below makes every inject on this component receive one presenter.
    Provider<MyBalancePresenter> presenter = () -> new MyBalancePresenter(provideMyBalanceModelProvider.get(),
        provideMyBalanceViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(),
        imageLoaderProvider.get(), appManagerProvider.get());
    this.myBalancePresenterProvider = DoubleCheck.provider(presenter);
  }

  /**
   * Creates a MembersInjector on each call, backed by the single cached presenter provider.
   */
  public void inject(MyBalanceActivity activity) {
    MyBalanceActivity_MembersInjector.create(myBalancePresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MyBalanceModule myBalanceModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myBalanceModule(MyBalanceModule myBalanceModule) {
      this.myBalanceModule = Preconditions.checkNotNull(myBalanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException results if the module or the AppComponent was never set.
     */
    public DaggerMyBalanceComponent build() {
      Preconditions.checkBuilderRequirement(myBalanceModule, MyBalanceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyBalanceComponent(this);
    }
  }
}
