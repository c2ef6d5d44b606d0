/*
 * Dagger module for the company screen that binds the stored view and an injected MyCompanyModel
 * to MyCompanyContract's View and Model, one instance each per activity scope. The provider
 * methods are package-private, so they can only be reached from within this package.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyCompanyContract;
import com.zenmetro.magicwork.mvp.model.MyCompanyModel;

import dagger.Provides;

@dagger.Module
public class MyCompanyModule {
    private MyCompanyContract.View view;

    /**
     * 构建MyCompanyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCompanyModule(MyCompanyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCompanyContract.View provideMyCompanyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyCompanyContract.Model provideMyCompanyModel(MyCompanyModel model) {
        // The generated MyCompanyModule_ProvideMyCompanyModelFactory in this package calls this
        // with a model taken from its provider.
        return model;
    }
}
