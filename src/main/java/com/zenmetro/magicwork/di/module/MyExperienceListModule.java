/*
 * Dagger module for the experience list screen that re-exposes the view passed at construction as
 * MyExperienceListContract.View and an injected MyExperienceListModel as the contract's Model.
 * Both bindings carry @ActivityScope, so each resolves to one instance per activity component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyExperienceListContract;
import com.zenmetro.magicwork.mvp.model.MyExperienceListModel;

import dagger.Provides;

@dagger.Module
public class MyExperienceListModule {
    private MyExperienceListContract.View view;

    /**
     * 构建MyExperienceListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyExperienceListModule(MyExperienceListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyExperienceListContract.View provideMyExperienceListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyExperienceListContract.Model provideMyExperienceListModel(MyExperienceListModel model) {
        // Dagger builds MyExperienceListModel on its own; this method only maps it to the Model
        // interface.
        return model;
    }
}
