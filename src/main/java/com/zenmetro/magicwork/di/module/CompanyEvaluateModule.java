/*
 * Dagger module for company evaluation. It returns the View it was built with and binds the Model
 * contract to CompanyEvaluateModel, with both bindings scoped by @ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CompanyEvaluateContract;
import com.zenmetro.magicwork.mvp.model.CompanyEvaluateModel;

import dagger.Provides;

@dagger.Module
public class CompanyEvaluateModule {
    /**
     * Assigned once in the constructor and returned unchanged by provideCompanyEvaluateView, with
     * no null check.
     */
    private CompanyEvaluateContract.View view;
    
    /**
     * 构建CompanyEvaluateModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CompanyEvaluateModule(CompanyEvaluateContract.View view) {
        this.view = view;
    }
    
    @ActivityScope
    @Provides
    CompanyEvaluateContract.View provideCompanyEvaluateView() {
        return this.view;
    }
    
    @ActivityScope
    @Provides
    CompanyEvaluateContract.Model provideCompanyEvaluateModel(CompanyEvaluateModel model) {
        return model;
    }
}
