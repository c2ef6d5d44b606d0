/*
 * Builds the graph for an EvaluateListActivity and injects both its presenter and its list
 * adapter. The Builder needs an EvaluateListModule and an AppComponent, and build() checks both.
 * initialize() chains DoubleCheck providers in dependency order. The concrete model feeds the
 * module's contract model. The module also supplies the view and a List of EvaluateList, and that
 * list feeds the adapter. The presenter factory receives eight providers, including the adapter
 * and the list. Because the list and adapter providers are memoized and shared, the presenter
 * factory and the activity's adapter field draw from the same instances within one component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import com.zenmetro.magicwork.di.module.EvaluateListModule;
import com.zenmetro.magicwork.di.module.EvaluateListModule_ProvideEvaluateListAdapterFactory;
import com.zenmetro.magicwork.di.module.EvaluateListModule_ProvideEvaluateListFactory;
import com.zenmetro.magicwork.di.module.EvaluateListModule_ProvideEvaluateListModelFactory;
import com.zenmetro.magicwork.di.module.EvaluateListModule_ProvideEvaluateListViewFactory;
import com.zenmetro.magicwork.mvp.contract.EvaluateListContract;
import com.zenmetro.magicwork.mvp.model.EvaluateListModel;
import com.zenmetro.magicwork.mvp.model.EvaluateListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.EvaluateListPresenter;
import com.zenmetro.magicwork.mvp.presenter.EvaluateListPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.EvaluateListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.EvaluateListActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateListAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of EvaluateListActivity (ActivityScope, modules = EvaluateListModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerEvaluateListComponent {
  /**
   * Memoized concrete model, built from repository manager, Gson and Application; consumed only by
   * the module's contract-model provider.
   */
  private Provider<EvaluateListModel> evaluateListModelProvider;

  private Provider<EvaluateListContract.Model> provideEvaluateListModelProvider;

  private Provider<EvaluateListContract.View> provideEvaluateListViewProvider;

  /**
   * One memoized list handed to both the adapter factory and the presenter factory, so every get()
   * from either returns the same list object.
   */
  private Provider<List<EvaluateList>> provideEvaluateListProvider;

  /**
   * Memoized adapter; shared between the presenter factory and the activity's adapter field.
   */
  private Provider<EvaluateListAdapter> provideEvaluateListAdapterProvider;

  private Provider<EvaluateListPresenter> evaluateListPresenterProvider;

  /**
   * Private; only Builder.build() reaches it, after the module and AppComponent were checked.
   */
  private DaggerEvaluateListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Method references that call AppComponent on each get(); nothing from AppComponent is stored
    // by this component.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.evaluateListModelProvider = DoubleCheck.provider(
        EvaluateListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideEvaluateListModelProvider = DoubleCheck.provider(
        EvaluateListModule_ProvideEvaluateListModelFactory.create(builder.evaluateListModule, evaluateListModelProvider));
    this.provideEvaluateListViewProvider = DoubleCheck.provider(
        EvaluateListModule_ProvideEvaluateListViewFactory.create(builder.evaluateListModule));
    // The list depends only on the module and must be assigned before the adapter provider,
    // because the adapter factory takes this provider object.
    this.provideEvaluateListProvider = DoubleCheck.provider(
        EvaluateListModule_ProvideEvaluateListFactory.create(builder.evaluateListModule));
    // Created from the module plus the shared list provider; assigning it later than the presenter
    // line would pass null into the presenter factory.
    this.provideEvaluateListAdapterProvider = DoubleCheck.provider(
        EvaluateListModule_ProvideEvaluateListAdapterFactory.create(builder.evaluateListModule, provideEvaluateListProvider));
    // Eight inputs: contract model, view, four AppComponent services, then the adapter and list
    // providers assigned above.
    this.evaluateListPresenterProvider = DoubleCheck.provider(
        EvaluateListPresenter_Factory.create(provideEvaluateListModelProvider, provideEvaluateListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideEvaluateListAdapterProvider, provideEvaluateListProvider));
  }

  /**
   * The presenter is requested first; whichever get() creates the adapter, both the presenter
   * factory and this injection draw from the same memoized adapter provider.
   */
  public void inject(EvaluateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, evaluateListPresenterProvider.get());
    EvaluateListActivity_MembersInjector.injectMAdapter(instance, provideEvaluateListAdapterProvider.get());
  }

  public static final class Builder {
    private EvaluateListModule evaluateListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null throws NullPointerException immediately; a repeated call keeps the last module.
     */
    public Builder evaluateListModule(EvaluateListModule evaluateListModule) {
      this.evaluateListModule = Preconditions.checkNotNull(evaluateListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if a setter was skipped; each call yields a
     * new component with its own list, adapter and presenter.
     */
    public DaggerEvaluateListComponent build() {
      Preconditions.checkBuilderRequirement(evaluateListModule, EvaluateListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEvaluateListComponent(this);
    }
  }
}
