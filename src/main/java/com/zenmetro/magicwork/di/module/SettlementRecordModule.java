/*
 * Binds the settlement-record screen's View, the instance passed to the constructor, and its
 * Model, met by an injected SettlementRecordModel. Both are @ActivityScope, so a component of that
 * scope returns the same instance on each request.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SettlementRecordContract;
import com.zenmetro.magicwork.mvp.model.SettlementRecordModel;

import dagger.Provides;

@dagger.Module
public class SettlementRecordModule {
    private SettlementRecordContract.View view;

    /**
     * 构建SettlementRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SettlementRecordModule(SettlementRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SettlementRecordContract.View provideSettlementRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SettlementRecordContract.Model provideSettlementRecordModel(SettlementRecordModel model) {
        return model;
    }
}
