/*
 * Dagger module for a team fragment that binds the view given at construction and an injected
 * MyTeamFModel to MyTeamFContract's View and Model. Both are @FragmentScope, and the
 * package-private providers are called by the generated factories in this package.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.mvp.contract.MyTeamFContract;
import com.zenmetro.magicwork.mvp.model.MyTeamFModel;

import dagger.Provides;

@dagger.Module
public class MyTeamFModule {
    private MyTeamFContract.View view;

    /**
     * 构建MyTeamFModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyTeamFModule(MyTeamFContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyTeamFContract.View provideMyTeamFView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyTeamFContract.Model provideMyTeamFModel(MyTeamFModel model) {
        // A null return here would make the factory's null check throw.
        return model;
    }
}
