/*
 * Dagger module for the work-type detail list screen that supplies the view it was constructed
 * with as MyWorkTypeDetailListContract.View and an injected MyWorkTypeDetailListModel as the
 * contract's Model. Both bindings are @ActivityScope, so one instance of each is shared within the
 * activity component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeDetailListContract;
import com.zenmetro.magicwork.mvp.model.MyWorkTypeDetailListModel;

import dagger.Provides;

@dagger.Module
public class MyWorkTypeDetailListModule {
    private MyWorkTypeDetailListContract.View view;

    /**
     * 构建MyWorkTypeDetailListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyWorkTypeDetailListModule(MyWorkTypeDetailListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyWorkTypeDetailListContract.View provideMyWorkTypeDetailListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyWorkTypeDetailListContract.Model provideMyWorkTypeDetailListModel(MyWorkTypeDetailListModel model) {
        // Dagger creates the model; this method only maps it to the Model interface.
        return model;
    }
}
