/*
 * Maps the reward-list view and model contracts for the injector: the view is the instance stored
 * by the constructor, and the model is the injected RewardListModel returned unchanged.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.RewardListContract;
import com.zenmetro.magicwork.mvp.model.RewardListModel;

import dagger.Provides;

@dagger.Module
public class RewardListModule {
    private RewardListContract.View view;

    public RewardListModule(RewardListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RewardListContract.View provideRewardListView() {
        return view;
    }

    @ActivityScope
    @Provides
    RewardListContract.Model provideRewardListModel(RewardListModel model) {
        return model;
    }
}
