/*
 * Binds the InputInviteCodeContract view stored at construction and maps the contract's model to
 * an InputInviteCodeModel that Dagger injects. Both are ActivityScope, one instance each per
 * component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.InputInviteCodeContract;
import com.zenmetro.magicwork.mvp.model.InputInviteCodeModel;

import dagger.Provides;

@dagger.Module
public class InputInviteCodeModule {
    private InputInviteCodeContract.View view;

    /**
     * 构建InputInviteCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InputInviteCodeModule(InputInviteCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public InputInviteCodeContract.View provideInputInviteCodeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public InputInviteCodeContract.Model provideInputInviteCodeModel(InputInviteCodeModel model) {
        return model;
    }
}
