/*
 * Binds CertificationContract.View to the constructor argument and CertificationContract.Model to
 * an injected CertificationModel, both under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CertificationContract;
import com.zenmetro.magicwork.mvp.model.CertificationModel;

import dagger.Provides;

@dagger.Module
public class CertificationModule {
    /**
     * Assigned once by the constructor and returned unchanged by provideCertificationView().
     */
    private CertificationContract.View view;

    /**
     * 构建CertificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CertificationModule(CertificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CertificationContract.View provideCertificationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CertificationContract.Model provideCertificationModel(CertificationModel model) {
        return model;
    }
}
