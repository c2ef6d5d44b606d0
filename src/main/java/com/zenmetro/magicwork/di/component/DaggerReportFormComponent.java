/*
 * Supplies ReportFormActivity with its presenter. The Builder receives a ReportFormModule and an
 * AppComponent, and build() insists both are present before the constructor runs initialize. In
 * initialize, AppComponent services produce the model, the module wraps it as the contract Model
 * and provides the View, and these plus four AppComponent services produce the presenter.
 * DoubleCheck around each provider means each object is created lazily on first request and reused
 * afterwards for the life of this component. inject gives the activity's members injector the
 * presenter provider, so the screen obtains that one shared presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.ReportFormModule;
import com.zenmetro.magicwork.di.module.ReportFormModule_ProvideReportFormModelFactory;
import com.zenmetro.magicwork.di.module.ReportFormModule_ProvideReportFormViewFactory;
import com.zenmetro.magicwork.mvp.contract.ReportFormContract;
import com.zenmetro.magicwork.mvp.model.ReportFormModel;
import com.zenmetro.magicwork.mvp.model.ReportFormModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.ReportFormPresenter;
import com.zenmetro.magicwork.mvp.presenter.ReportFormPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.ReportFormActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.activity.ReportFormActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the work report screen (ActivityScope, modules = ReportFormModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerReportFormComponent {
  /**
   * Only reference kept after initialize; it indirectly holds the model and view providers too.
   */
  private Provider<ReportFormPresenter> reportFormPresenterProvider;

  private DaggerReportFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No null checks are needed here, because build() has guaranteed both builder fields are set.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Taken once so that the model and view factories both use this module instance.
    ReportFormModule reportFormModule = builder.reportFormModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Must exist before the module-level provider below, which takes it as its input.
    Provider<ReportFormModel> reportFormModelProvider = DoubleCheck.provider(
        ReportFormModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ReportFormContract.Model> provideReportFormModelProvider = DoubleCheck.provider(
        ReportFormModule_ProvideReportFormModelFactory.create(reportFormModule, reportFormModelProvider));
    Provider<ReportFormContract.View> provideReportFormViewProvider = DoubleCheck.provider(
        ReportFormModule_ProvideReportFormViewFactory.create(reportFormModule));
    // Four of the six inputs come straight from the AppComponent and are not cached at this level;
    // each get forwards to the AppComponent.
    this.reportFormPresenterProvider = DoubleCheck.provider(
        ReportFormPresenter_Factory.create(provideReportFormModelProvider, provideReportFormViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The members injector is re-created on every call, but it wraps the cached provider, so every
   * call yields the same presenter.
   */
  public void inject(ReportFormActivity activity) {
    ReportFormActivity_MembersInjector.create(reportFormPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ReportFormModule reportFormModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder reportFormModule(ReportFormModule reportFormModule) {
      this.reportFormModule = Preconditions.checkNotNull(reportFormModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If a setter was skipped, this throws IllegalStateException naming the class that was never
     * set.
     */
    public DaggerReportFormComponent build() {
      Preconditions.checkBuilderRequirement(reportFormModule, ReportFormModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportFormComponent(this);
    }
  }
}
