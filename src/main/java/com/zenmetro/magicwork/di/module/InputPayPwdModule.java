/*
 * Supplies the InputPayPwdContract view kept from the constructor and exposes a Dagger-built
 * InputPayPwdModel as the contract's model. ActivityScope limits each to one instance per
 * component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InputPayPwdContract;
import com.zenmetro.magicwork.mvp.model.InputPayPwdModel;

import dagger.Provides;

@dagger.Module
public class InputPayPwdModule {
    private InputPayPwdContract.View view;

    /**
     * 构建InputPayPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InputPayPwdModule(InputPayPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public InputPayPwdContract.View provideInputPayPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public InputPayPwdContract.Model provideInputPayPwdModel(InputPayPwdModel model) {
        return model;
    }
}
