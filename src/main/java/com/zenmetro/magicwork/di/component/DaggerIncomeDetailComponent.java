/*
 * Assembles IncomeDetailActivity's presenter from an IncomeDetailModule and an AppComponent.
 * initialize names each step as a local: first the raw lambda or method reference, then its
 * DoubleCheck-wrapped form. The cached model and view feed the presenter lambda, which is itself
 * wrapped and stored. Only that presenter provider survives in a field, and inject hands it to the
 * activity's members injector. Nothing is built until the injector asks for the presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.IncomeDetailModule;
import com.zenmetro.magicwork.mvp.contract.IncomeDetailContract;
import com.zenmetro.magicwork.mvp.model.IncomeDetailModel;
import com.zenmetro.magicwork.mvp.model.IncomeDetailModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.IncomeDetailPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.IncomeDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.IncomeDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of IncomeDetailActivity (ActivityScope, modules = IncomeDetailModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerIncomeDetailComponent {
  /**
   * Sole field of the component; it holds the whole lazily built graph through its captured
   * providers.
   */
  private Provider<IncomeDetailPresenter> incomeDetailPresenterProvider;

  private DaggerIncomeDetailComponent(Builder builder) {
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
    // Built from AppComponent's repository manager, Gson and Application, and cached for this
    // component.
    Provider<IncomeDetailModel> incomeDetailModelProvider = DoubleCheck.provider(
        IncomeDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unwrapped: calling model.get() directly would run the module method every time, so only the
    // wrapped provider on the next line is used.
    Provider<IncomeDetailContract.Model> model = () -> builder.incomeDetailModule.provideIncomeDetailModel(incomeDetailModelProvider.get());
    Provider<IncomeDetailContract.Model> provideIncomeDetailModelProvider = DoubleCheck.provider(model);
    // The method reference evaluates builder.incomeDetailModule now; build() has already checked
    // it for null.
    Provider<IncomeDetailContract.View> view = builder.incomeDetailModule::provideIncomeDetailView;
    Provider<IncomeDetailContract.View> provideIncomeDetailViewProvider = DoubleCheck.provider(view);
    // Refers to the wrapped model and view providers, never the raw ones, so the presenter gets
    // the cached instances.
    Provider<IncomeDetailPresenter> presenter = () -> new IncomeDetailPresenter(provideIncomeDetailModelProvider.get(),
        provideIncomeDetailViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(),
        imageLoaderProvider.get(), appManagerProvider.get());
    // Without this wrapping, each get() would construct a new IncomeDetailPresenter.
    this.incomeDetailPresenterProvider = DoubleCheck.provider(presenter);
  }

  public void inject(IncomeDetailActivity activity) {
    // The injector is recreated on each call but draws from the same cached provider, so repeated
    // injection reuses one presenter.
    IncomeDetailActivity_MembersInjector.create(incomeDetailPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private IncomeDetailModule incomeDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder incomeDetailModule(IncomeDetailModule incomeDetailModule) {
      this.incomeDetailModule = Preconditions.checkNotNull(incomeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either required input is missing.
     */
    public DaggerIncomeDetailComponent build() {
      Preconditions.checkBuilderRequirement(incomeDetailModule, IncomeDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIncomeDetailComponent(this);
    }
  }
}
