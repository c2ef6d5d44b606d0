/*
 * Presenter that only passes its model and view to BasePresenter and keeps the error handler,
 * Application, image loader and app manager it is given. It defines no requests or actions of its
 * own. Its only behaviour beyond construction is releasing those four references in onDestroy.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicwork.mvp.contract.AboutUsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model,AboutUsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView
    , RxErrorHandler handler, Application application, ImageLoader imageLoader
    , AppManager appManager){
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
