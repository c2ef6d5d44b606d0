/*
 * Binds the personal-info screen's contract types for Dagger within the activity scope: the view
 * is the object passed to the constructor, and the model is the PersonalInfoModel instance the
 * graph builds.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.PersonalInfoContract;
import com.zenmetro.magicwork.mvp.model.PersonalInfoModel;

import dagger.Provides;

@dagger.Module
public class PersonalInfoModule {
    private PersonalInfoContract.View view;

    /**
     * 构建PersonalInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给contract
     *
     * @param view
     */
    public PersonalInfoModule(PersonalInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalInfoContract.View providePersonalInfoView() {
        // Dagger rejects a null return from this non-nullable provider, so a null view fails at
        // injection.
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonalInfoContract.Model providePersonalInfoModel(PersonalInfoModel model) {
        return model;
    }
}
