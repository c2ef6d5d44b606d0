/*
 * Dagger module for creating a work history entry. It returns the View it was constructed with and
 * binds the Model contract to CreateWorkHistoryModel, with both marked @ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkHistoryModel;

import dagger.Provides;

@dagger.Module
public class CreateWorkHistoryModule {
    /**
     * Assigned once and returned unchanged by provideCreateWorkHistoryView. Nothing here checks it
     * for null.
     */
    private CreateWorkHistoryContract.View view;
    
    /**
     * 构建CreateWorkHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CreateWorkHistoryModule(CreateWorkHistoryContract.View view) {
        this.view = view;
    }
    
    @ActivityScope
    @Provides
    CreateWorkHistoryContract.View provideCreateWorkHistoryView() {
        return this.view;
    }
    
    @ActivityScope
    @Provides
    CreateWorkHistoryContract.Model provideCreateWorkHistoryModel(CreateWorkHistoryModel model) {
        return model;
    }
}
