/*
 * Dagger module for the CreateWorkHistoryNormal screen. It hands out the View given to its
 * constructor and binds the Model contract to CreateWorkHistoryNormalModel, and both bindings
 * carry @ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryNormalContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkHistoryNormalModel;

import dagger.Provides;

@dagger.Module
public class CreateWorkHistoryNormalModule {
    /**
     * Stored exactly as given and returned unchanged. A null view is not rejected here, only later
     * by the factory's get().
     */
    private CreateWorkHistoryNormalContract.View view;
    
    /**
     * 构建CreateWorkHistoryNormalModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CreateWorkHistoryNormalModule(CreateWorkHistoryNormalContract.View view) {
        this.view = view;
    }
    
    @ActivityScope
    @Provides
    CreateWorkHistoryNormalContract.View provideCreateWorkHistoryNormalView() {
        return this.view;
    }
    
    @ActivityScope
    @Provides
    CreateWorkHistoryNormalContract.Model provideCreateWorkHistoryNormalModel(CreateWorkHistoryNormalModel model) {
        return model;
    }
}
