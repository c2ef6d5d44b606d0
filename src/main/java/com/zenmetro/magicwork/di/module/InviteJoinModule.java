/*
 * Supplies the invite-join screen's view and model to a Dagger graph, with both bindings under the
 * activity scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InviteJoinContract;
import com.zenmetro.magicwork.mvp.model.InviteJoinModel;

import dagger.Provides;

@dagger.Module
public class InviteJoinModule
{
    /**
     * Set once by the constructor and returned unchanged, so a null passed in makes the view
     * factory throw.
     */
    private InviteJoinContract.View view;

    public InviteJoinModule(InviteJoinContract.View view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteJoinContract.View provideInviteJoinView()
    {
        return this.view;
    }

    /**
     * Binds the contract interface to the concrete model that Dagger builds and passes in.
     */
    @ActivityScope
    @Provides
    InviteJoinContract.Model provideInviteJoinModel(InviteJoinModel model)
    {
        return model;
    }
}
