/*
 * Wires the await-receiving screen. Besides binding its View and Model, it creates a
 * LinearLayoutManager and an OrderReceivingAdapter from the Activity returned by the View, and
 * supplies a new empty ProjectGroupList2 list. That list is what the adapter provider receives as
 * its parameter.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;
import com.zenmetro.magicwork.mvp.contract.AwaitReceivingContract;
import com.zenmetro.magicwork.mvp.model.AwaitReceivingModel;
import com.zenmetro.magicwork.mvp.ui.activity.AwaitReceivingActivity;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AwaitReceivingModule {
    /**
     * Read by the layout-manager and adapter providers as well as returned directly, so it must be
     * set before any of them run.
     */
    private AwaitReceivingContract.View view;

    /**
     * 构建AwaitReceivingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AwaitReceivingModule(AwaitReceivingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AwaitReceivingContract.View provideAwaitReceivingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // LinearLayoutManager with default settings, built on the View's Activity.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<ProjectGroupList2> provideAwaitReceivingList() {
        // Starts empty. Its contents come from elsewhere.
        return new ArrayList<ProjectGroupList2>();
    }

    @ActivityScope
    @Provides
    AwaitReceivingActivity.OrderReceivingAdapter provideAwaitReceivingAdapter(List<ProjectGroupList2> list) {
        // Takes the list as an injected parameter instead of creating one, so the adapter gets
        // whichever List<ProjectGroupList2> the graph supplies.
        return new AwaitReceivingActivity.OrderReceivingAdapter(view.getActivity(), list);
    }

    @ActivityScope
    @Provides
    AwaitReceivingContract.Model provideAwaitReceivingModel(AwaitReceivingModel model) {
        return model;
    }
}
