/*
 * Provides the InputIntroduceContract view given to the constructor and exposes an injected
 * InputIntroduceModel as the contract's model. Each is ActivityScope, so it is created once per
 * component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InputIntroduceContract;
import com.zenmetro.magicwork.mvp.model.InputIntroduceModel;

import dagger.Provides;

@dagger.Module
public class InputIntroduceModule {
    private InputIntroduceContract.View view;

    /**
     * 构建InputIntroduceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InputIntroduceModule(InputIntroduceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public InputIntroduceContract.View provideInputIntroduceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public InputIntroduceContract.Model provideInputIntroduceModel(InputIntroduceModel model) {
        return model;
    }
}
