/*
 * Exposes the ForgetPwdContract view passed at construction and binds the contract's model to a
 * Dagger-built ForgetPwdModel. Both bindings are ActivityScope, giving one instance of each per
 * component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ForgetPwdContract;
import com.zenmetro.magicwork.mvp.model.ForgetPwdModel;

import dagger.Provides;

@dagger.Module
public class ForgetPwdModule {
    private ForgetPwdContract.View view;

    /**
     * 构建ForgetPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ForgetPwdContract.View provideForgetPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ForgetPwdContract.Model provideForgetPwdModel(ForgetPwdModel model) {
        return model;
    }
}
