/*
 * Dagger module for the integration screen that supplies the view it was constructed with and an
 * injected MyIntegrationModel as MyIntegrationContract's View and Model. @ActivityScope makes
 * Dagger hand out the same instance of each within one activity component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyIntegrationContract;
import com.zenmetro.magicwork.mvp.model.MyIntegrationModel;

import dagger.Provides;

@dagger.Module
public class MyIntegrationModule {
    private MyIntegrationContract.View view;

    /**
     * 构建MyIntegrationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyIntegrationModule(MyIntegrationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyIntegrationContract.View provideMyIntegrationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyIntegrationContract.Model provideMyIntegrationModel(MyIntegrationModel model) {
        // Narrows the injected model to the contract's Model type.
        return model;
    }
}
