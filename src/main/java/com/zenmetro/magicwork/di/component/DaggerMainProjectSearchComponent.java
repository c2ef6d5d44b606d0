/*
 * Wires the object graph behind MainProjectSearchActivity: a Builder collects a
 * MainProjectSearchModule and an AppComponent, initialize chains providers from AppComponent
 * services through MainProjectSearchModel and the module's Model and View bindings into
 * MainProjectSearchPresenter, and inject hands that presenter to the activity. Every local binding
 * is wrapped in DoubleCheck, so one component instance creates at most one model, one view binding
 * and one presenter. Repeated inject calls on it receive the same presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MainProjectSearchModule;
import com.zenmetro.magicwork.di.module.MainProjectSearchModule_ProvideMainProjectSearchModelFactory;
import com.zenmetro.magicwork.di.module.MainProjectSearchModule_ProvideMainProjectSearchViewFactory;
import com.zenmetro.magicwork.mvp.contract.MainProjectSearchContract;
import com.zenmetro.magicwork.mvp.model.MainProjectSearchModel;
import com.zenmetro.magicwork.mvp.model.MainProjectSearchModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MainProjectSearchPresenter;
import com.zenmetro.magicwork.mvp.presenter.MainProjectSearchPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.MainProjectSearchActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MainProjectSearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of MainProjectSearchActivity (ActivityScope, modules = MainProjectSearchModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerMainProjectSearchComponent {
  private Provider<MainProjectSearchModel> modelProvider;

  private Provider<MainProjectSearchContract.Model> provideModelProvider;

  private Provider<MainProjectSearchContract.View> provideViewProvider;

  private Provider<MainProjectSearchPresenter> presenterProvider;

  /**
   * Created once in initialize and reused by every inject call; because it captures
   * presenterProvider when created, it has to be built after that field is assigned.
   */
  private MembersInjector<MainProjectSearchActivity> membersInjector;

  private DaggerMainProjectSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives provider objects, not values, so a provider must be assigned before
   * the line that passes it on. No model, view or presenter is built here; each appears on its
   * first get(), and DoubleCheck caches it from then on.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Plain method references without DoubleCheck: every get() calls AppComponent again, so
    // whether these services are shared is decided there.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.modelProvider = DoubleCheck.provider(
        MainProjectSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider = DoubleCheck.provider(
        MainProjectSearchModule_ProvideMainProjectSearchModelFactory.create(builder.module, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(
        MainProjectSearchModule_ProvideMainProjectSearchViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(
        MainProjectSearchPresenter_Factory.create(provideModelProvider, provideViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.membersInjector = MainProjectSearchActivity_MembersInjector.create(presenterProvider);
  }

  public void inject(MainProjectSearchActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainProjectSearchModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mainProjectSearchModule(MainProjectSearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called, so both
     * the module and the AppComponent must be set; a null argument already fails in the setter
     * through checkNotNull.
     */
    public DaggerMainProjectSearchComponent build() {
      Preconditions.checkBuilderRequirement(module, MainProjectSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainProjectSearchComponent(this);
    }
  }
}
