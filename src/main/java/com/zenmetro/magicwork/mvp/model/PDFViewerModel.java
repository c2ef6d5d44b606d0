/*
 * Defines no query methods. It only keeps the repository manager through BaseModel plus references
 * to Gson and Application, and onDestroy runs the base cleanup before clearing those two fields.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.PDFViewerContract;

import javax.inject.Inject;

/**
 * PDF 查看：文件由页面直接下载，没有接口
 */
@ActivityScope
public class PDFViewerModel extends BaseModel implements PDFViewerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PDFViewerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
