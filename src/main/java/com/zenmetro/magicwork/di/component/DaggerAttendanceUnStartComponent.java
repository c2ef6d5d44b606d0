/*
 * Supplies AttendanceUnStartFragment with a presenter assembled from an AttendanceUnStartModule
 * and an AppComponent. A caller gets a Builder, sets both inputs and calls build(), which rejects
 * an absent input. The constructor then wires provider chains from AppComponent services through
 * the model and module bindings into the presenter factory. Objects appear only when inject pulls
 * the presenter, and each is cached per component, so the model, view and presenter are single
 * instances for the life of that component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.AttendanceUnStartModule;
import com.zenmetro.magicwork.di.module.AttendanceUnStartModule_ProvideAttendanceUnStartModelFactory;
import com.zenmetro.magicwork.di.module.AttendanceUnStartModule_ProvideAttendanceUnStartViewFactory;
import com.zenmetro.magicwork.mvp.contract.AttendanceUnStartContract;
import com.zenmetro.magicwork.mvp.model.AttendanceUnStartModel;
import com.zenmetro.magicwork.mvp.model.AttendanceUnStartModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.AttendanceUnStartPresenter;
import com.zenmetro.magicwork.mvp.presenter.AttendanceUnStartPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.fragment.AttendanceUnStartFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the not-started attendance page (ActivityScope, modules = AttendanceUnStartModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerAttendanceUnStartComponent {
  /**
   * This field is the only one kept. The model and view providers stay alive inside the presenter
   * factory it wraps.
   */
  private Provider<AttendanceUnStartPresenter> attendanceUnStartPresenterProvider;

  /**
   * The constructor is reachable only from build(), so the builder's null and missing-input checks
   * always run first.
   */
  private DaggerAttendanceUnStartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories are created after the providers they consume, because each create call receives
   * those providers as arguments.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    AttendanceUnStartModule attendanceUnStartModule = builder.attendanceUnStartModule;
    // Each method reference binds to the already-checked appComponent. Calling get() on it asks
    // the AppComponent every time, with no caching.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The first get() builds AttendanceUnStartModel from the repository manager, Gson and
    // Application. Later calls return that same instance.
    Provider<AttendanceUnStartModel> attendanceUnStartModelProvider = DoubleCheck.provider(
        AttendanceUnStartModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module binding wraps the cached model as the contract Model and is cached itself, so the
    // presenter never sees two different Models.
    Provider<AttendanceUnStartContract.Model> provideAttendanceUnStartModelProvider = DoubleCheck.provider(
        AttendanceUnStartModule_ProvideAttendanceUnStartModelFactory.create(attendanceUnStartModule, attendanceUnStartModelProvider));
    // The View is produced by the module with no further inputs.
    Provider<AttendanceUnStartContract.View> provideAttendanceUnStartViewProvider = DoubleCheck.provider(
        AttendanceUnStartModule_ProvideAttendanceUnStartViewFactory.create(attendanceUnStartModule));
    // Cached presenter: a second inject call on the same component gives the fragment the
    // presenter it already had.
    this.attendanceUnStartPresenterProvider = DoubleCheck.provider(
        AttendanceUnStartPresenter_Factory.create(provideAttendanceUnStartModelProvider, provideAttendanceUnStartViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Builds the whole chain on the first call, then assigns the presenter through the shared
   * base-fragment injector.
   */
  public void inject(AttendanceUnStartFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, attendanceUnStartPresenterProvider.get());
  }

  /**
   * Holds the module and the AppComponent until build(). Neither has a default value.
   */
  public static final class Builder {
    private AttendanceUnStartModule attendanceUnStartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder attendanceUnStartModule(AttendanceUnStartModule attendanceUnStartModule) {
      this.attendanceUnStartModule = Preconditions.checkNotNull(attendanceUnStartModule);
      return this;
    }

    /**
     * Null is rejected here as well.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for whichever required input was left unset. The module is
     * checked first.
     */
    public DaggerAttendanceUnStartComponent build() {
      Preconditions.checkBuilderRequirement(attendanceUnStartModule, AttendanceUnStartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAttendanceUnStartComponent(this);
    }
  }
}
