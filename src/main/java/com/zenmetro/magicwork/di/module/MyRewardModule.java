/*
 * Dagger module for the reward screen that binds the stored view to MyRewardContract.View and an
 * injected MyRewardModel to MyRewardContract.Model, with one instance of each per activity scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyRewardContract;
import com.zenmetro.magicwork.mvp.model.MyRewardModel;

import dagger.Provides;

@dagger.Module
public class MyRewardModule {
    private MyRewardContract.View view;

    /**
     * 构建MyRewardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyRewardModule(MyRewardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyRewardContract.View provideMyRewardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyRewardContract.Model provideMyRewardModel(MyRewardModel model) {
        // Dagger creates MyRewardModel; this only re-types it as the Model.
        return model;
    }
}
