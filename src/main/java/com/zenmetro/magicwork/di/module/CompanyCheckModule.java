/*
 * Dagger module for the company check screen. It provides the View handed to its constructor and
 * maps the Model contract onto CompanyCheckModel, and both are annotated @ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CompanyCheckContract;
import com.zenmetro.magicwork.mvp.model.CompanyCheckModel;

import dagger.Provides;

@dagger.Module
public class CompanyCheckModule {
    /**
     * Kept as given and returned unchanged, and nothing here rejects null.
     */
    private CompanyCheckContract.View view;
    
    /**
     * 构建CompanyCheckModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CompanyCheckModule(CompanyCheckContract.View view) {
        this.view = view;
    }
    
    @ActivityScope
    @Provides
    CompanyCheckContract.View provideCompanyCheckView() {
        return this.view;
    }
    
    @ActivityScope
    @Provides
    CompanyCheckContract.Model provideCompanyCheckModel(CompanyCheckModel model) {
        return model;
    }
}
