/*
 * Supplies WebNewContract's View, stored from the constructor, and its Model, met by an injected
 * WebNewModel. Its package-private provider methods are called directly by the two WebNewModule
 * factories in the same package.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.WebNewContract;
import com.zenmetro.magicwork.mvp.model.WebNewModel;

import dagger.Provides;

@dagger.Module
public class WebNewModule {
    private WebNewContract.View view;

    /**
     * 构建WebNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebNewModule(WebNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebNewContract.View provideWebNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WebNewContract.Model provideWebNewModel(WebNewModel model) {
        return model;
    }
}
