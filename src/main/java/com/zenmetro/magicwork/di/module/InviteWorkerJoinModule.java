/*
 * Supplies the worker-invite screen's view and model to a Dagger graph, with both bindings under
 * the activity scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InviteWorkerJoinContract;
import com.zenmetro.magicwork.mvp.model.InviteWorkerJoinModel;

import dagger.Provides;

@dagger.Module
public class InviteWorkerJoinModule
{
    /**
     * Assigned only in the constructor; a null here surfaces later as a NullPointerException from
     * the view factory's get().
     */
    private InviteWorkerJoinContract.View view;

    public InviteWorkerJoinModule(InviteWorkerJoinContract.View view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteWorkerJoinContract.View provideInviteWorkerJoinView()
    {
        return view;
    }

    /**
     * Exposes the concrete model, built and injected by Dagger, as the contract's Model type.
     */
    @ActivityScope
    @Provides
    InviteWorkerJoinContract.Model provideInviteWorkerJoinModel(InviteWorkerJoinModel model)
    {
        return model;
    }
}
