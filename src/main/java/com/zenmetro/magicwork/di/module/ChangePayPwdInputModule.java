/*
 * Binds the ChangePayPwdInput contracts for injection. The View is the object passed to the
 * constructor, and the Model is whatever ChangePayPwdInputModel instance the graph injects,
 * returned unchanged under its interface type.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInputContract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdInputModel;

import dagger.Provides;

@dagger.Module
public class ChangePayPwdInputModule {

    private ChangePayPwdInputContract.View view;

    public ChangePayPwdInputModule(ChangePayPwdInputContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdInputContract.View provideChangePayPwdInputView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdInputContract.Model provideChangePayPwdInputModel(ChangePayPwdInputModel model) {
        return model;
    }
}
