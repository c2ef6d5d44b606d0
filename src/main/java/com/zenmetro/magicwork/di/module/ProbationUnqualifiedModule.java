/*
 * Gives Dagger the probation-unqualified screen's view and model under the activity scope, so a
 * component built with this module can inject both through their contract interfaces.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ProbationUnqualifiedContract;
import com.zenmetro.magicwork.mvp.model.ProbationUnqualifiedModel;

import dagger.Provides;

@dagger.Module
public class ProbationUnqualifiedModule {
    private ProbationUnqualifiedContract.View view;

    /**
     * 构建 ProbationUnqualifiedModule时，将View的实现类传进来，这样就可以提供View的实现类给 ProbationUnqualifiedContract 使用
     *
     * @param view
     */
    public ProbationUnqualifiedModule(ProbationUnqualifiedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProbationUnqualifiedContract.View provideProbationUnqualifiedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProbationUnqualifiedContract.Model provideProbationUnqualifiedModel(ProbationUnqualifiedModel model) {
        // Dagger builds the concrete model from its graph and passes it in, and returning it
        // exposes it only as the contract's Model type.
        return model;
    }
}
