/*
 * Builds CreateWorkExperiencePresenter instances for Dagger in two steps. It first constructs the
 * presenter with the model and view, then sets the four injected fields through the members
 * injector's static setters. The providers are held once and called anew on every get(), so each
 * call yields a separate presenter. newCreateWorkExperiencePresenter performs only the
 * construction step and leaves the injected fields null.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.CreateWorkExperienceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateWorkExperiencePresenter_Factory implements Factory<CreateWorkExperiencePresenter> {
  /**
   * Model and view providers go to the constructor; the remaining four providers feed field
   * injection after construction.
   */
  private final Provider<CreateWorkExperienceContract.Model> modelProvider;

  private final Provider<CreateWorkExperienceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateWorkExperiencePresenter_Factory(
      Provider<CreateWorkExperienceContract.Model> modelProvider,
      Provider<CreateWorkExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Fields are set right after construction and before the instance is returned, so callers of
   * get() receive a fully injected presenter; the presenter's constructor still runs before any of
   * them are set.
   */
  @Override
  public CreateWorkExperiencePresenter get() {
    CreateWorkExperiencePresenter instance =
        newCreateWorkExperiencePresenter(modelProvider.get(), rootViewProvider.get());
    CreateWorkExperiencePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreateWorkExperiencePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CreateWorkExperiencePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CreateWorkExperiencePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; none of them is called until get().
   */
  public static Factory<CreateWorkExperiencePresenter> create(
      Provider<CreateWorkExperienceContract.Model> modelProvider,
      Provider<CreateWorkExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreateWorkExperiencePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor only, without member injection, so all four annotated fields of the
   * returned presenter are still null.
   */
  public static CreateWorkExperiencePresenter newCreateWorkExperiencePresenter(
      CreateWorkExperienceContract.Model model, CreateWorkExperienceContract.View rootView) {
    return new CreateWorkExperiencePresenter(model, rootView);
  }
}
