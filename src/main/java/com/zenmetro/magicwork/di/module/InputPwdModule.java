/*
 * Provides the InputPwdContract view held since construction and binds the contract's model to an
 * injected InputPwdModel. Both bindings are ActivityScope, so one component reuses each instance.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InputPwdContract;
import com.zenmetro.magicwork.mvp.model.InputPwdModel;

import dagger.Provides;

@dagger.Module
public class InputPwdModule {
    private InputPwdContract.View view;

    /**
     * 构建InputPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InputPwdModule(InputPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public InputPwdContract.View provideInputPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public InputPwdContract.Model provideInputPwdModel(InputPwdModel model) {
        return model;
    }
}
