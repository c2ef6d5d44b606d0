/*
 * Supplies RegisterContract's View, taken from the constructor, and its Model, met by an injected
 * RegisterModel. The method names providesetPwdView and providesetPwdModel play no part in
 * binding, which Dagger resolves by return type.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.RegisterContract;
import com.zenmetro.magicwork.mvp.model.RegisterModel;

import dagger.Provides;

@dagger.Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View providesetPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model providesetPwdModel(RegisterModel model) {
        return model;
    }
}
