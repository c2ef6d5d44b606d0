/*
 * Supplies the settings screen's View, given at construction, and its Model, satisfied by an
 * injected SettingModel. Both bindings are activity-scoped, so each resolves to a single instance
 * within its component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SettingContract;
import com.zenmetro.magicwork.mvp.model.SettingModel;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SettingContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
