/*
 * Dagger module for the team screen that exposes the stored view and an injected MyTeamModel as
 * MyTeamContract's View and Model, with one instance each per activity component. The providers
 * are package-private and are called by generated factories in this package.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyTeamContract;
import com.zenmetro.magicwork.mvp.model.MyTeamModel;

import dagger.Provides;

@dagger.Module
public class MyTeamModule {
    private MyTeamContract.View view;

    /**
     * 构建MyTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyTeamModule(MyTeamContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyTeamContract.View provideMyTeamView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyTeamContract.Model provideMyTeamModel(MyTeamModel model) {
        // Only narrows the Dagger-built MyTeamModel to the Model interface.
        return model;
    }
}
