/*
 * Dagger module for the "Mine" fragment that binds the view given at construction and an injected
 * MineModel to MineContract's View and Model. @FragmentScope keeps one instance of each per
 * fragment component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.mvp.contract.MineContract;
import com.zenmetro.magicwork.mvp.model.MineModel;

import dagger.Provides;

@dagger.Module
public class MineModule {
    private MineContract.View view;

    /**
     * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MineContract.View provideMineView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MineContract.Model provideMineModel(MineModel model) {
        // Dagger creates MineModel; this only exposes it through the contract interface.
        return model;
    }
}
