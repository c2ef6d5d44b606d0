/*
 * Supplies the IDSettingContract view stored at construction and binds the contract's model to an
 * injected IDSettingModel. ActivityScope keeps one instance of each per component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.IDSettingContract;
import com.zenmetro.magicwork.mvp.model.IDSettingModel;

import dagger.Provides;

@dagger.Module
public class IDSettingModule {
    private IDSettingContract.View view;

    /**
     * 构建IDSettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public IDSettingModule(IDSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IDSettingContract.View provideIDSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public IDSettingContract.Model provideIDSettingModel(IDSettingModel model) {
        return model;
    }
}
