/*
 * Supplies the message-list screen's view and model to a Dagger graph, with both bindings under
 * the activity scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MessageListShowContract;
import com.zenmetro.magicwork.mvp.model.MessageListShowModel;

import dagger.Provides;

@dagger.Module
public class MessageListShowModule
{
    /**
     * Set only by the constructor; if it is null, the view factory's get() throws
     * NullPointerException.
     */
    private MessageListShowContract.View view;

    public MessageListShowModule(MessageListShowContract.View view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageListShowContract.View provideMessageListShowView()
    {
        return this.view;
    }

    /**
     * Binds the contract Model to the concrete message-list model that Dagger builds.
     */
    @ActivityScope
    @Provides
    MessageListShowContract.Model provideMessageListShowModel(MessageListShowModel model)
    {
        return model;
    }
}
