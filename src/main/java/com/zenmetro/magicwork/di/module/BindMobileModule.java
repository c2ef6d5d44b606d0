/*
 * Binds BindMobileContract.View to the instance passed in at construction and
 * BindMobileContract.Model to an injected BindMobileModel, under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.BindMobileContract;
import com.zenmetro.magicwork.mvp.model.BindMobileModel;

import dagger.Provides;

@dagger.Module
public class BindMobileModule {
    /**
     * Stored once from the constructor and returned as-is by provideBindMobileView().
     */
    private BindMobileContract.View view;

    /**
     * 构建BindMobileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public BindMobileModule(BindMobileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindMobileContract.View provideBindMobileView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BindMobileContract.Model provideBindMobileModel(BindMobileModel model) {
        return model;
    }
}
