/*
 * Supplies the EvaluateListContract view from the constructor, a list of EvaluateList items, an
 * EvaluateListAdapter built on that list, and the contract's model. All are ActivityScope, so a
 * component keeps one of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import com.zenmetro.magicwork.mvp.contract.EvaluateListContract;
import com.zenmetro.magicwork.mvp.model.EvaluateListModel;
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateListAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Provides;

@dagger.Module
public class EvaluateListModule {
    private EvaluateListContract.View view;

    /**
     * 构建EvaluateListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EvaluateListModule(EvaluateListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluateListContract.View provideEvaluateListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<EvaluateList> provideEvaluateList() {
        // Starts empty. Because it is scoped, the same list object reaches the adapter below and
        // anything else in the component that injects List<EvaluateList>.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EvaluateListAdapter provideEvaluateListAdapter(List<EvaluateList> list) {
        return new EvaluateListAdapter(list);
    }

    @ActivityScope
    @Provides
    EvaluateListContract.Model provideEvaluateListModel(EvaluateListModel model) {
        return model;
    }
}
