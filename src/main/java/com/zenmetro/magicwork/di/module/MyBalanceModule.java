/*
 * Dagger module for the balance screen that exposes the view it was built with as
 * MyBalanceContract.View and an injected MyBalanceModel as MyBalanceContract.Model, each reused
 * once per activity component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyBalanceContract;
import com.zenmetro.magicwork.mvp.model.MyBalanceModel;

import dagger.Provides;

@dagger.Module
public class MyBalanceModule {
    private MyBalanceContract.View view;

    /**
     * 构建MyBalanceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyBalanceModule(MyBalanceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyBalanceContract.View provideMyBalanceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyBalanceContract.Model provideMyBalanceModel(MyBalanceModel model) {
        // Narrows the Dagger-built MyBalanceModel to the Model interface.
        return model;
    }
}
