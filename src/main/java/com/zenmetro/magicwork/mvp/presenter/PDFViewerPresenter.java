/*
 * Asks for write access to external storage on behalf of a PDF screen and tells the view whether
 * it may go on. A grant calls back into the view, while any refusal shows the same settings hint.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmetro.magicwork.mvp.contract.PDFViewerContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * PDF 查看：申请存储权限后由页面下载显示
 */
@ActivityScope
public class PDFViewerPresenter extends BasePresenter<PDFViewerContract.Model, PDFViewerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PDFViewerPresenter(PDFViewerContract.Model model, PDFViewerContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Must run while the view is attached, because RxPermissions is built from the view's activity
     * at call time. The error handler is passed along for failures inside the permission stream.
     * The view proceeds only through onRequestPermissionSuccess.
     */
    public void requestPermissions() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onRequestPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
