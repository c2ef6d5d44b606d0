/*
 * Dagger module for the wallet screen that binds the view passed at construction to
 * MyWalletContract.View and an injected MyWalletModel to MyWalletContract.Model, each reused
 * within one activity component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyWalletContract;
import com.zenmetro.magicwork.mvp.model.MyWalletModel;

import dagger.Provides;

@dagger.Module
public class MyWalletModule {
    private MyWalletContract.View view;

    /**
     * 构建MyWalletModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyWalletModule(MyWalletContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyWalletContract.View provideMyWalletView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyWalletContract.Model provideMyWalletModel(MyWalletModel model) {
        // Dagger builds MyWalletModel; this method only re-types it as the Model.
        return model;
    }
}
