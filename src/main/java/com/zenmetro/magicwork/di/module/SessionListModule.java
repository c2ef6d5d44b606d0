/*
 * Binds the session-list screen's View, stored from the constructor, and its Model, met by an
 * injected SessionListModel. Each binding is @ActivityScope, so one instance of each is kept per
 * component of that scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SessionListContract;
import com.zenmetro.magicwork.mvp.model.SessionListModel;

import dagger.Provides;

@dagger.Module
public class SessionListModule {
    private SessionListContract.View view;

    /**
     * 构建SessionListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SessionListModule(SessionListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SessionListContract.View provideSessionListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SessionListContract.Model provideSessionListModel(SessionListModel model) {
        return model;
    }
}
