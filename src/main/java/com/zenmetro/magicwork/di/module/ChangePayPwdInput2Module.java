/*
 * Binds the ChangePayPwdInput2 contracts for injection. It keeps the View given at construction
 * and returns it, and it exposes an injected ChangePayPwdInput2Model as the Model contract.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInput2Contract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdInput2Model;

import dagger.Provides;

@dagger.Module
public class ChangePayPwdInput2Module {

    private ChangePayPwdInput2Contract.View view;

    public ChangePayPwdInput2Module(ChangePayPwdInput2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdInput2Contract.View provideChangePayPwdInput2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdInput2Contract.Model provideChangePayPwdInput2Model(ChangePayPwdInput2Model model) {
        return model;
    }
}
