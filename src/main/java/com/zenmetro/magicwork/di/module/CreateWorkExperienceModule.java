/*
 * Dagger module for creating a work experience entry. It provides the View passed to its
 * constructor and binds the Model contract to CreateWorkExperienceModel, and both are annotated
 * @ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CreateWorkExperienceContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkExperienceModel;

import dagger.Provides;

@dagger.Module
public class CreateWorkExperienceModule {
    /**
     * Held exactly as passed and handed out unchanged. A null here is not caught until a factory's
     * get() checks it.
     */
    private CreateWorkExperienceContract.View view;
    
    /**
     * 构建CreateWorkExperienceModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CreateWorkExperienceModule(CreateWorkExperienceContract.View view) {
        this.view = view;
    }
    
    @ActivityScope
    @Provides
    CreateWorkExperienceContract.View provideCreateWorkExperienceView() {
        return this.view;
    }
    
    @ActivityScope
    @Provides
    CreateWorkExperienceContract.Model provideCreateWorkExperienceModel(CreateWorkExperienceModel model) {
        return model;
    }
}
