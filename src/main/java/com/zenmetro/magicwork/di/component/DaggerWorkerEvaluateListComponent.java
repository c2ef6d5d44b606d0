/*
 * Assembles WorkerEvaluateListActivity's presenter from the AppComponent and
 * WorkerEvaluateListModule. initialize converts six AppComponent accessors into providers. It then
 * chains a memoized concrete model, the module's contract model and view, and the presenter
 * factory. inject writes the resulting presenter into the activity's mPresenter. Nothing is
 * constructed until that first get(). After that, DoubleCheck returns the same instances for as
 * long as the component lives.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.WorkerEvaluateListModule;
import com.zenmetro.magicwork.di.module.WorkerEvaluateListModule_ProvideWorkerEvaluateListModelFactory;
import com.zenmetro.magicwork.di.module.WorkerEvaluateListModule_ProvideWorkerEvaluateListViewFactory;
import com.zenmetro.magicwork.mvp.contract.WorkerEvaluateListContract;
import com.zenmetro.magicwork.mvp.model.WorkerEvaluateListModel;
import com.zenmetro.magicwork.mvp.model.WorkerEvaluateListModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.WorkerEvaluateListPresenter;
import com.zenmetro.magicwork.mvp.presenter.WorkerEvaluateListPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.WorkerEvaluateListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of WorkerEvaluateListActivity (ActivityScope, modules = WorkerEvaluateListModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerWorkerEvaluateListComponent {
  /**
   * Created on first use and then reused; the contract-model provider is its only consumer.
   */
  private Provider<WorkerEvaluateListModel> workerEvaluateListModelProvider;

  private Provider<WorkerEvaluateListContract.Model> provideWorkerEvaluateListModelProvider;

  private Provider<WorkerEvaluateListContract.View> provideWorkerEvaluateListViewProvider;

  /**
   * The only provider inject reads; its get() triggers construction of the model, view and
   * presenter in dependency order.
   */
  private Provider<WorkerEvaluateListPresenter> workerEvaluateListPresenterProvider;

  /**
   * Only build() calls this, after verifying that both inputs are present.
   */
  private DaggerWorkerEvaluateListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lines below must stay in dependency order, since each create call captures provider fields
   * assigned earlier. Moving one up would leave it holding a null provider.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Each reference calls the AppComponent on every get() and stores nothing itself.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.workerEvaluateListModelProvider = DoubleCheck.provider(
        WorkerEvaluateListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideWorkerEvaluateListModelProvider = DoubleCheck.provider(
        WorkerEvaluateListModule_ProvideWorkerEvaluateListModelFactory.create(builder.workerEvaluateListModule, workerEvaluateListModelProvider));
    this.provideWorkerEvaluateListViewProvider = DoubleCheck.provider(
        WorkerEvaluateListModule_ProvideWorkerEvaluateListViewFactory.create(builder.workerEvaluateListModule));
    // The factory keeps six providers and resolves them only when the presenter is first
    // requested.
    this.workerEvaluateListPresenterProvider = DoubleCheck.provider(
        WorkerEvaluateListPresenter_Factory.create(provideWorkerEvaluateListModelProvider, provideWorkerEvaluateListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets mPresenter. A second call on this component, even for another activity instance, injects
   * the same presenter, so build one component per activity.
   */
  public void inject(WorkerEvaluateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, workerEvaluateListPresenterProvider.get());
  }

  public static final class Builder {
    private WorkerEvaluateListModule workerEvaluateListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder workerEvaluateListModule(WorkerEvaluateListModule workerEvaluateListModule) {
      // checkNotNull throws NullPointerException for null, so the fault surfaces at the setter
      // call.
      this.workerEvaluateListModule = Preconditions.checkNotNull(workerEvaluateListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerWorkerEvaluateListComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(workerEvaluateListModule, WorkerEvaluateListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorkerEvaluateListComponent(this);
    }
  }
}
