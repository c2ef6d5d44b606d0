/*
 * Dagger module for the PDF viewer screen that exposes the view given at construction as
 * PDFViewerContract.View and an injected PDFViewerModel as the contract's Model, with one instance
 * of each per activity component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.PDFViewerContract;
import com.zenmetro.magicwork.mvp.model.PDFViewerModel;

import dagger.Provides;

@dagger.Module
public class PDFViewerModule {
    private PDFViewerContract.View view;

    /**
     * 构建PDFViewerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PDFViewerModule(PDFViewerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PDFViewerContract.View providePDFViewerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PDFViewerContract.Model providePDFViewerModel(PDFViewerModel model) {
        // Dagger builds PDFViewerModel; this method only re-types it as the Model.
        return model;
    }
}
