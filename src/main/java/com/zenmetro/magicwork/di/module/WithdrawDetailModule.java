/*
 * Wires the withdraw-detail screen. The caller provides the View, a row layout and a row-binding
 * callback, and the module turns them into a CommonAdapter of WithdrawItem rows plus a
 * LinearLayoutManager. Both the adapter and the layout manager are built against the View's
 * activity and are activity-scoped.
 */
package com.zenmetro.magicwork.di.module;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.common.data.entity.WithdrawItem;
import com.zenmetro.magicwork.mvp.contract.WithdrawDetailContract;
import com.zenmetro.magicwork.mvp.model.WithdrawDetailModel;
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter;

import java.util.ArrayList;

import dagger.Provides;

/**
 * 提现详情：View、Model，以及提现包含的收款单列表（行布局 layout，行绑定 convert）的适配器和布局管理器
 */
@dagger.Module
public class WithdrawDetailModule {
    private WithdrawDetailContract.View view;
    private int layout;
    private CommonAdapter.ConvertBack<WithdrawItem> convert;

    public WithdrawDetailModule(WithdrawDetailContract.View view, @LayoutRes int layout, CommonAdapter.ConvertBack<WithdrawItem> convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    WithdrawDetailContract.View provideWithdrawDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WithdrawDetailContract.Model provideWithdrawDetailModel(WithdrawDetailModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public CommonAdapter<WithdrawItem> provideAdapter() {
        // The adapter starts on a fresh empty ArrayList that is not itself a binding, so unlike
        // the withdraw-order screen no other class can be injected with the same list.
        // view.getActivity() must be available when this runs.
        return new CommonAdapter<>(view.getActivity(), layout, new ArrayList<>(), convert);
    }

    @ActivityScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }
}
