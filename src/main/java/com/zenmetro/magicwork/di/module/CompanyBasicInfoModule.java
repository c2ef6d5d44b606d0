/*
 * Dagger module for the company basic info screen. It returns the View it was constructed with and
 * binds the Model contract to the concrete CompanyBasicInfoModel, with both bindings marked
 * @ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CompanyBasicInfoContract;
import com.zenmetro.magicwork.mvp.model.CompanyBasicInfoModel;

import dagger.Provides;

@dagger.Module
public class CompanyBasicInfoModule {
    /**
     * Stored exactly as passed in and never checked here, so a null view only surfaces when a
     * factory calls get().
     */
    private CompanyBasicInfoContract.View view;
    
    /**
     * 构建CompanyBasicInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CompanyBasicInfoModule(CompanyBasicInfoContract.View view) {
        this.view = view;
    }
    
    @ActivityScope
    @Provides
    CompanyBasicInfoContract.View provideCompanyBasicInfoView() {
        return this.view;
    }
    
    @ActivityScope
    @Provides
    CompanyBasicInfoContract.Model provideCompanyBasicInfoModel(CompanyBasicInfoModel model) {
        return model;
    }
}
