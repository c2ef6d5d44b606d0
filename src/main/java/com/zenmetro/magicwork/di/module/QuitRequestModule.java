/*
 * Provides the quit-request screen's view and model to Dagger under the activity scope, with the
 * view taken from the constructor argument and the model built by the graph.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.QuitRequestContract;
import com.zenmetro.magicwork.mvp.model.QuitRequestModel;

import dagger.Provides;

@dagger.Module
public class QuitRequestModule {
    private QuitRequestContract.View view;

    /**
     * 构建QuitRequestModule时,将View的实现类传进来,这样就可以提供View的实现类给contract
     *
     * @param view
     */
    public QuitRequestModule(QuitRequestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuitRequestContract.View provideQuitRequestView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QuitRequestContract.Model provideQuitRequestModel(QuitRequestModel model) {
        // Exposes the model only through the contract's Model type.
        return model;
    }
}
