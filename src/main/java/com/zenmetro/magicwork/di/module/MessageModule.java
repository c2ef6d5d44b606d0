/*
 * Dagger module for the message screen that re-exposes the view it was constructed with as
 * MessageContract.View and an injected MessageModel as MessageContract.Model. Both bindings are
 * @ActivityScope, so Dagger reuses one instance of each within the activity's component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MessageContract;
import com.zenmetro.magicwork.mvp.model.MessageModel;

import dagger.Provides;

@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageModule(MessageContract.View view) {
        // The view must be non-null, since Dagger rejects a null return from the non-@Nullable
        // provider below.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageContract.View provideMessageActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MessageContract.Model provideMessageActivityModel(MessageModel model) {
        // Dagger builds MessageModel itself; this method only narrows it to the contract's Model
        // interface.
        return model;
    }
}
