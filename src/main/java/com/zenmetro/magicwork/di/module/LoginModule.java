/*
 * Provides the LoginContract view given to the constructor and binds the contract's model to a
 * Dagger-built LoginModel. Both are ActivityScope, so a component shares one instance of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.LoginContract;
import com.zenmetro.magicwork.mvp.model.LoginModel;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
