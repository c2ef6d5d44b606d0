/*
 * Tells the injector where the report-form view and model contracts come from: the view is fixed
 * at construction, and the model is whatever ReportFormModel instance is injected into the provide
 * method.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ReportFormContract;
import com.zenmetro.magicwork.mvp.model.ReportFormModel;

import dagger.Provides;

@dagger.Module
public class ReportFormModule {
    private ReportFormContract.View view;

    public ReportFormModule(ReportFormContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportFormContract.View provideReportFormView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReportFormContract.Model provideReportFormModel(ReportFormModel model) {
        return model;
    }
}
