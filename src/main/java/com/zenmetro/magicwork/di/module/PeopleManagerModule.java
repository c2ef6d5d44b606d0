/*
 * Binds the people-manager screen's View and Model for injection. The View is the instance handed
 * to the constructor, and the Model contract is met by whatever PeopleManagerModel the graph
 * injects.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.PeopleManagerContract;
import com.zenmetro.magicwork.mvp.model.PeopleManagerModel;

import dagger.Provides;

@dagger.Module
public class PeopleManagerModule {
    /**
     * Returned as is; a null stored here only fails when the View binding is requested, through
     * the factory's null check.
     */
    private PeopleManagerContract.View view;

    /**
     * 构建PeopleManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PeopleManagerModule(PeopleManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PeopleManagerContract.View providePeopleManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PeopleManagerContract.Model providePeopleManagerModel(PeopleManagerModel model) {
        return model;
    }
}
