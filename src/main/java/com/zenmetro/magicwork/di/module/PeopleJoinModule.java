/*
 * Dagger module for a people-join fragment that binds the stored view and an injected
 * PeopleJoinModel to PeopleJoinContract's View and Model. Both are @FragmentScope, so each binding
 * resolves to one instance per fragment component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.mvp.contract.PeopleJoinContract;
import com.zenmetro.magicwork.mvp.model.PeopleJoinModel;

import dagger.Provides;

@dagger.Module
public class PeopleJoinModule {
    private PeopleJoinContract.View view;

    /**
     * 构建PeopleJoinModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PeopleJoinModule(PeopleJoinContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PeopleJoinContract.View providePeopleJoinView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PeopleJoinContract.Model providePeopleJoinModel(PeopleJoinModel model) {
        // Only narrows the injected model to the contract's Model interface.
        return model;
    }
}
