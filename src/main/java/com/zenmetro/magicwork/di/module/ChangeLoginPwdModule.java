/*
 * Binds ChangeLoginPwdContract.View to the instance given at construction and
 * ChangeLoginPwdContract.Model to an injected ChangeLoginPwdModel, each under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ChangeLoginPwdContract;
import com.zenmetro.magicwork.mvp.model.ChangeLoginPwdModel;

import dagger.Provides;

@dagger.Module
public class ChangeLoginPwdModule {
    /**
     * Set once by the constructor and returned unchanged.
     */
    private ChangeLoginPwdContract.View view;

    /**
     * 构建ChangeLoginPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ChangeLoginPwdModule(ChangeLoginPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeLoginPwdContract.View provideChangeLoginPwdView() {
        return this.view;
    }


    /**
     * Presenters receive the model only through its contract interface.
     */
    @ActivityScope
    @Provides
    ChangeLoginPwdContract.Model provideChangeLoginPwdModel(ChangeLoginPwdModel model) {
        return model;
    }
}
