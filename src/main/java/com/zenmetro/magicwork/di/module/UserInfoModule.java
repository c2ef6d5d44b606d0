/*
 * Supplies UserInfoContract's View, taken from the constructor, and its Model, met by an injected
 * UserInfoModel. The provider methods are package-private, and the two UserInfoModule factories in
 * this package call them directly.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.UserInfoContract;
import com.zenmetro.magicwork.mvp.model.UserInfoModel;

import dagger.Provides;

@dagger.Module
public class UserInfoModule {
    private UserInfoContract.View view;

    /**
     * 构建UserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.View provideUserInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.Model provideUserInfoModel(UserInfoModel model) {
        return model;
    }
}
