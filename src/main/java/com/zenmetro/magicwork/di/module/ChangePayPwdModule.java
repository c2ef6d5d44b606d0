/*
 * Provides the View passed at construction and exposes an injected ChangePayPwdModel under the
 * ChangePayPwdContract.Model type. Both are bound with @ActivityScope, so a scoped component
 * reuses one instance of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdContract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdModel;

import dagger.Provides;

/**
 * 修改支付密码
 */
@dagger.Module
public class ChangePayPwdModule {

    private ChangePayPwdContract.View view;

    public ChangePayPwdModule(ChangePayPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdContract.View provideChangePayPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdContract.Model provideChangePayPwdModel(ChangePayPwdModel model) {
        return model;
    }
}
