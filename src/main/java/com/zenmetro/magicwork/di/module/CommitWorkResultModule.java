/*
 * Binds the CommitWorkResult contracts. The View handed to the constructor is returned unchanged,
 * and the injected CommitWorkResultModel is exposed as CommitWorkResultContract.Model, both under
 * @ActivityScope so a scoped component reuses one instance of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CommitWorkResultContract;
import com.zenmetro.magicwork.mvp.model.CommitWorkResultModel;

import dagger.Provides;

@dagger.Module
public class CommitWorkResultModule {

    private CommitWorkResultContract.View view;

    public CommitWorkResultModule(CommitWorkResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommitWorkResultContract.View provideCommitWorkResultView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommitWorkResultContract.Model provideCommitWorkResultModel(CommitWorkResultModel model) {
        return model;
    }
}
