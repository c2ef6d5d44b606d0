/*
 * Dagger module for the order-detail screen, built with that screen's View and handing it and
 * related objects out at activity scope. The View is provided directly and also lends its activity
 * to two LinearLayoutManagers, one in the default vertical orientation and one horizontal. An
 * empty Jober list and an empty String list are provided and then passed into the member and
 * environment adapters.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.common.data.entity.Jober;
import com.zenmetro.magicwork.mvp.contract.OrderDetailContract;
import com.zenmetro.magicwork.mvp.model.OrderDetailModel;
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter;
import com.zenmetro.magicwork.mvp.ui.adapter.GroupMemberAdapter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class OrderDetailModule {
    private OrderDetailContract.View view;

    /**
     * 构建OrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLinearLayoutManager() {
        // The manager takes the view's activity as its context and keeps LinearLayoutManager's
        // default vertical orientation.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    ArrayList<Jober> provideWorkTypeList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    GroupMemberAdapter provideMemberAdapter(ArrayList<Jober> list) {
        // Dagger supplies the list from provideWorkTypeList, so at activity scope the adapter is
        // built on the same ArrayList<Jober> that other injections of that type receive.
        return new GroupMemberAdapter(list);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideHorizontalLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
        // Without this call the manager would lay items out vertically like the one from
        // provideLinearLayoutManager.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideEnvironmentList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EnvironmentAdapter provideEnvironmentAdapter(ArrayList<String> list) {
        // Built on the ArrayList<String> from provideEnvironmentList, which is also held at
        // activity scope.
        return new EnvironmentAdapter(list);
    }

    @ActivityScope
    @Provides
    OrderDetailContract.Model provideOrderDetailModel(OrderDetailModel model) {
        // Returns the injected OrderDetailModel unchanged as the interface type, so Dagger must be
        // able to obtain an OrderDetailModel itself.
        return model;
    }
}
