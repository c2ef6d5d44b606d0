/*
 * Supplies the InviteFriendContract view kept from the constructor and binds the contract's model
 * to a Dagger-built InviteFriendModel. Both are ActivityScope, one instance each per component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InviteFriendContract;
import com.zenmetro.magicwork.mvp.model.InviteFriendModel;

import dagger.Provides;

@dagger.Module
public class InviteFriendModule {
    private InviteFriendContract.View view;

    /**
     * 构建InviteFriendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InviteFriendModule(InviteFriendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteFriendContract.View provideInviteFriendView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InviteFriendContract.Model provideInviteFriendModel(InviteFriendModel model) {
        return model;
    }
}
