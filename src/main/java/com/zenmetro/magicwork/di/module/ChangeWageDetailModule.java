/*
 * Binds the ChangeWageDetail contracts. The View is fixed when the module is constructed and
 * returned as is, while the Model is the injected ChangeWageDetailModel exposed through its
 * interface. Each binding is scoped with @ActivityScope to one instance per scoped component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ChangeWageDetailContract;
import com.zenmetro.magicwork.mvp.model.ChangeWageDetailModel;

import dagger.Provides;

@dagger.Module
public class ChangeWageDetailModule {

    private ChangeWageDetailContract.View view;

    public ChangeWageDetailModule(ChangeWageDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeWageDetailContract.View provideChangeWageDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangeWageDetailContract.Model provideChangeWageDetailModel(ChangeWageDetailModel model) {
        return model;
    }
}
