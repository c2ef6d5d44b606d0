/*
 * An activity-level presenter for the people-management screen that only receives its model, view
 * and helpers by injection and releases them on destroy.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicwork.mvp.contract.PeopleManagerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The screen only holds its tab pages, which load their lists through their own presenters; this
 * one sends no request.
 */
@ActivityScope
public class PeopleManagerPresenter extends BasePresenter<PeopleManagerContract.Model, PeopleManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PeopleManagerPresenter(PeopleManagerContract.Model model, PeopleManagerContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The model and view are handed to the base class, which makes them available as mModel
        // and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first; nulling the fields afterwards keeps the destroyed activity
        // from holding the application, loader, handler or app manager through this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
