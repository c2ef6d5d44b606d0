/*
 * Sets the four @Inject fields of CreateWorkExperiencePresenter (error handler, application, image
 * loader, app manager) on an existing instance. injectMembers takes one value from each held
 * provider and assigns it through the static setters. The presenter factory also calls those
 * setters directly after construction. The setters write package-private fields, which is why this
 * class must share the presenter's package.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per injected field, in the same order as the setters below.
 */
public final class CreateWorkExperiencePresenter_MembersInjector
    implements MembersInjector<CreateWorkExperiencePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateWorkExperiencePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it only stores the providers.
   */
  public static MembersInjector<CreateWorkExperiencePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreateWorkExperiencePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Overwrites whatever the fields held, so calling it again replaces all four with the providers'
   * current results.
   */
  @Override
  public void injectMembers(CreateWorkExperiencePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field assignment with no checks; a null argument simply stores null, the same state
   * onDestroy leaves behind.
   */
  public static void injectMErrorHandler(CreateWorkExperiencePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The application assigned here is what the presenter later uses to resolve strings for dialogs
   * and messages.
   */
  public static void injectMApplication(CreateWorkExperiencePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CreateWorkExperiencePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CreateWorkExperiencePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
