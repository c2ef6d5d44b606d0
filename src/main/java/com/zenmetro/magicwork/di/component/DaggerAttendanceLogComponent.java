/*
 * Wires the attendance log screen so that AttendanceLogActivity receives its presenter. The
 * Builder takes an AttendanceLogModule and an AppComponent and checks both. initialize then chains
 * the AppComponent's repository manager, Gson and Application into the model, passes the model
 * through the module's contract binding, and combines it with the module's View and four more
 * AppComponent services in the presenter factory. Every link in that chain is cached per
 * component, and nothing is built until inject runs.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.AttendanceLogModule;
import com.zenmetro.magicwork.di.module.AttendanceLogModule_ProvideAttendanceLogModelFactory;
import com.zenmetro.magicwork.di.module.AttendanceLogModule_ProvideAttendanceLogViewFactory;
import com.zenmetro.magicwork.mvp.contract.AttendanceLogContract;
import com.zenmetro.magicwork.mvp.model.AttendanceLogModel;
import com.zenmetro.magicwork.mvp.model.AttendanceLogModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.AttendanceLogPresenter;
import com.zenmetro.magicwork.mvp.presenter.AttendanceLogPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.AttendanceLogActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.ui.activity.AttendanceLogActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the attendance log screen (ActivityScope, modules = AttendanceLogModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerAttendanceLogComponent {
  /**
   * The graph's only surviving entry point. The other providers are captured by the factories this
   * one wraps.
   */
  private Provider<AttendanceLogPresenter> attendanceLogPresenterProvider;

  /**
   * Private constructor, so only a checked Builder can create the component.
   */
  private DaggerAttendanceLogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow the dependency order, and no object is constructed until the presenter provider
   * is first asked.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    AttendanceLogModule attendanceLogModule = builder.attendanceLogModule;
    // These method references read appComponent once, and build() guarantees it is not null. Each
    // later get() calls the AppComponent again, without caching.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The model is built from three AppComponent values and cached, so one component holds exactly
    // one AttendanceLogModel.
    Provider<AttendanceLogModel> attendanceLogModelProvider = DoubleCheck.provider(
        AttendanceLogModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module exposes the cached model as the contract Model. This second cache keeps the
    // presenter's Model fixed for the component's lifetime.
    Provider<AttendanceLogContract.Model> provideAttendanceLogModelProvider = DoubleCheck.provider(
        AttendanceLogModule_ProvideAttendanceLogModelFactory.create(attendanceLogModule, attendanceLogModelProvider));
    Provider<AttendanceLogContract.View> provideAttendanceLogViewProvider = DoubleCheck.provider(
        AttendanceLogModule_ProvideAttendanceLogViewFactory.create(attendanceLogModule));
    // The presenter is cached too, so repeated inject calls on the same component hand out the
    // same presenter instance.
    this.attendanceLogPresenterProvider = DoubleCheck.provider(
        AttendanceLogPresenter_Factory.create(provideAttendanceLogModelProvider, provideAttendanceLogViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A new members injector is created from the cached presenter provider on each call and applied
   * to the activity, so the activity receives the shared presenter.
   */
  public void inject(AttendanceLogActivity activity) {
    AttendanceLogActivity_MembersInjector.create(attendanceLogPresenterProvider).injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters can be chained, and a repeated call replaces the
   * earlier value.
   */
  public static final class Builder {
    private AttendanceLogModule attendanceLogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Passing null throws NullPointerException immediately.
     */
    public Builder attendanceLogModule(AttendanceLogModule attendanceLogModule) {
      this.attendanceLogModule = Preconditions.checkNotNull(attendanceLogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either input is still unset, this throws IllegalStateException naming the missing class
     * before any wiring happens.
     */
    public DaggerAttendanceLogComponent build() {
      Preconditions.checkBuilderRequirement(attendanceLogModule, AttendanceLogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAttendanceLogComponent(this);
    }
  }
}
