/*
 * Dagger module for the fragment-scoped order receiving screen, built with that screen's View. It
 * provides the View, a LinearLayoutManager and an OrderReceivingAdapter that both use the view's
 * activity, and an empty List<OrderList> on which the adapter is built. It also binds the injected
 * OrderReceivingModel to the contract's Model.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.common.data.entity.OrderList;
import com.zenmetro.magicwork.mvp.contract.OrderReceivingContract;
import com.zenmetro.magicwork.mvp.model.OrderReceivingModel;
import com.zenmetro.magicwork.mvp.ui.adapter.OrderReceivingAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class OrderReceivingModule {
    private OrderReceivingContract.View view;

    /**
     * 构建OrderReceivingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderReceivingModule(OrderReceivingContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderReceivingContract.View provideOrderReceivingView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The manager takes the view's activity as its context and keeps the default vertical
        // orientation.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    List<OrderList> provideProjectGroupList() {
        // A new empty ArrayList is returned as List<OrderList>; fragment scope makes this one list
        // per scope.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    OrderReceivingAdapter provideOrderOverAdapter(List<OrderList> list) {
        // The adapter gets the view's activity and the scoped list from provideProjectGroupList,
        // so it is built on the same List<OrderList> that other injections of that type receive
        // within the scope.
        return new OrderReceivingAdapter(view.getActivity(), list);
    }

    @FragmentScope
    @Provides
    OrderReceivingContract.Model provideOrderReceivingModel(OrderReceivingModel model) {
        return model;
    }
}
