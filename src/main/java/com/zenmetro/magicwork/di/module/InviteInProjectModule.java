/*
 * Binds the InviteInProjectContract view stored at construction and exposes an injected
 * InviteInProjectModel as the contract's model. ActivityScope keeps one instance of each per
 * component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InviteInProjectContract;
import com.zenmetro.magicwork.mvp.model.InviteInProjectModel;

import dagger.Provides;

@dagger.Module
public class InviteInProjectModule {
    private InviteInProjectContract.View view;

    /**
     * 构建InviteInProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InviteInProjectModule(InviteInProjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteInProjectContract.View provideInviteInProjectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InviteInProjectContract.Model provideInviteInProjectModel(InviteInProjectModel model) {
        return model;
    }
}
