/*
 * Binds the InviteFriendLogContract view given to the constructor and exposes an injected
 * InviteFriendLogModel as the contract's model. ActivityScope gives one instance of each per
 * component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InviteFriendLogContract;
import com.zenmetro.magicwork.mvp.model.InviteFriendLogModel;

import dagger.Provides;

@dagger.Module
public class InviteFriendLogModule {
    private InviteFriendLogContract.View view;

    /**
     * 构建InviteFriendLogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InviteFriendLogModule(InviteFriendLogContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteFriendLogContract.View provideInviteFriendLogView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InviteFriendLogContract.Model provideInviteFriendLogModel(InviteFriendLogModel model) {
        return model;
    }
}
