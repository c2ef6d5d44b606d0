/*
 * Wires the withdraw-order selection screen. The caller supplies the View, a row layout resource
 * and a row-binding callback. The module combines these with one scoped WithdrawItemInfo list into
 * a CommonAdapter. Building the adapter resolves the list binding first, so within one component
 * the adapter holds the same list instance that is injected as List<WithdrawItemInfo> elsewhere.
 */
package com.zenmetro.magicwork.di.module;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicwork.mvp.contract.SelectWithdrawOrdersContract;
import com.zenmetro.magicwork.mvp.model.SelectWithdrawOrdersModel;
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Provides;

/**
 * 选择提现订单：View、Model，presenter 与适配器共用的订单列表，适配器（行布局 layout，行绑定 convert）和布局管理器
 */
@dagger.Module
public class SelectWithdrawOrdersModule {
    private SelectWithdrawOrdersContract.View view;
    /**
     * Layout resource id for a single row. It is stored without checks and passed to CommonAdapter
     * unchanged.
     */
    private int layout;
    private CommonAdapter.ConvertBack<WithdrawItemInfo> convert;

    public SelectWithdrawOrdersModule(SelectWithdrawOrdersContract.View view, @LayoutRes int layout, CommonAdapter.ConvertBack<WithdrawItemInfo> convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    public SelectWithdrawOrdersContract.View provideSelectWithdrawOrdersView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SelectWithdrawOrdersContract.Model provideSelectWithdrawOrdersModel(SelectWithdrawOrdersModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public List<WithdrawItemInfo> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public CommonAdapter<WithdrawItemInfo> provideAdapter(List<WithdrawItemInfo> list) {
        // Both this method and provideLayoutManager call view.getActivity() when provided, so the
        // View must be attached to its activity before either is requested.
        return new CommonAdapter<>(view.getActivity(), layout, list, convert);
    }

    @ActivityScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }
}
