/*
 * Builds the object graph for AttendanceAlreadyStartFragment from an AppComponent and an
 * AttendanceAlreadyStartModule, then places the resulting presenter on the fragment. The Builder
 * collects both inputs, and build() refuses to continue if either is missing. initialize then
 * links the AppComponent services to the model, module and presenter factories. None of these
 * objects is created during that linking step. The model, view and presenter are first built when
 * inject calls get(), and DoubleCheck caches each one, so a single component produces a single
 * presenter.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.AttendanceAlreadyStartModule;
import com.zenmetro.magicwork.di.module.AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartModelFactory;
import com.zenmetro.magicwork.di.module.AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartViewFactory;
import com.zenmetro.magicwork.mvp.contract.AttendanceAlreadyStartContract;
import com.zenmetro.magicwork.mvp.model.AttendanceAlreadyStartModel;
import com.zenmetro.magicwork.mvp.model.AttendanceAlreadyStartModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.AttendanceAlreadyStartPresenter;
import com.zenmetro.magicwork.mvp.presenter.AttendanceAlreadyStartPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.fragment.AttendanceAlreadyStartFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the started attendance page (ActivityScope, modules = AttendanceAlreadyStartModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerAttendanceAlreadyStartComponent {
  /**
   * This is the only provider kept after initialize returns. The model and view providers stay
   * reachable only through the presenter factory that wraps them.
   */
  private Provider<AttendanceAlreadyStartPresenter> attendanceAlreadyStartPresenterProvider;

  /**
   * The constructor is private, so an instance can only come from Builder.build(), which has
   * already checked both inputs.
   */
  private DaggerAttendanceAlreadyStartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory needs the providers built before it, so the steps must run in this order.
   * Creating providers here does not construct any model, view or presenter.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    AttendanceAlreadyStartModule attendanceAlreadyStartModule = builder.attendanceAlreadyStartModule;
    // appComponent cannot be null at this point because build() checked it. With a null receiver,
    // this method reference would throw as soon as it is created. These AppComponent providers are
    // not cached, so each get() calls the AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // DoubleCheck keeps the first instance, so each component holds one
    // AttendanceAlreadyStartModel, shared by everything that asks for it.
    Provider<AttendanceAlreadyStartModel> attendanceAlreadyStartModelProvider = DoubleCheck.provider(
        AttendanceAlreadyStartModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete model into the contract Model. The result is cached as well,
    // so the presenter always sees the same Model object.
    Provider<AttendanceAlreadyStartContract.Model> provideAttendanceAlreadyStartModelProvider = DoubleCheck.provider(
        AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartModelFactory.create(attendanceAlreadyStartModule, attendanceAlreadyStartModelProvider));
    // The View is supplied by the module alone and needs nothing from the AppComponent.
    Provider<AttendanceAlreadyStartContract.View> provideAttendanceAlreadyStartViewProvider = DoubleCheck.provider(
        AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartViewFactory.create(attendanceAlreadyStartModule));
    // The presenter takes the module's Model and View plus four AppComponent services. Because it
    // is cached, calling inject twice on one component sets the same presenter both times.
    this.attendanceAlreadyStartPresenterProvider = DoubleCheck.provider(
        AttendanceAlreadyStartPresenter_Factory.create(provideAttendanceAlreadyStartModelProvider, provideAttendanceAlreadyStartViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds the model, the view and then the presenter. The presenter is then
   * assigned through the base-fragment injector.
   */
  public void inject(AttendanceAlreadyStartFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, attendanceAlreadyStartPresenterProvider.get());
  }

  /**
   * build() requires both setters to have been called. If a setter is called twice, the last value
   * wins.
   */
  public static final class Builder {
    private AttendanceAlreadyStartModule attendanceAlreadyStartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module throws NullPointerException here, not later in build().
     */
    public Builder attendanceAlreadyStartModule(AttendanceAlreadyStartModule attendanceAlreadyStartModule) {
      this.attendanceAlreadyStartModule = Preconditions.checkNotNull(attendanceAlreadyStartModule);
      return this;
    }

    /**
     * A null AppComponent fails here in the same way.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either input was never set, this throws IllegalStateException naming the missing class,
     * and no component is created.
     */
    public DaggerAttendanceAlreadyStartComponent build() {
      Preconditions.checkBuilderRequirement(attendanceAlreadyStartModule, AttendanceAlreadyStartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAttendanceAlreadyStartComponent(this);
    }
  }
}
