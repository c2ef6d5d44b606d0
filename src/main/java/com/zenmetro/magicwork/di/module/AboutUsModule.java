/*
 * Binds the AboutUsContract view given to the constructor and maps the AboutUsContract model to an
 * AboutUsModel that Dagger builds. Both are ActivityScope, so one component shares one instance of
 * each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.AboutUsContract;
import com.zenmetro.magicwork.mvp.model.AboutUsModel;

import dagger.Provides;

@dagger.Module
public class AboutUsModule {
    private AboutUsContract.View view;

    /**
     * 构建AboutUsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }
}
