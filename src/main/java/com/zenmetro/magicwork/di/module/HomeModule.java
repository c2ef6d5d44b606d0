/*
 * Binds the HomeContract view kept from the constructor and maps the HomeContract model to a
 * HomeModel. Both bindings use FragmentScope, so a component holds one instance of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.mvp.contract.HomeContract;
import com.zenmetro.magicwork.mvp.model.HomeModel;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HomeContract.View provideHomeView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
