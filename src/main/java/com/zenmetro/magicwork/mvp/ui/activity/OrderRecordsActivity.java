/*
 * Shows a pull-to-refresh list of records for the project group id taken from the launching
 * intent, and opens a full-screen popup with appeal details. setupActivityComponent fills
 * projectGroupId via ARouter, then fills the presenter, adapter and layout manager via Dagger.
 * initData sets up the toolbar and the list and triggers the first load. The presenter calls back
 * into showSwipeLoading, hideSwipeLoading, showEmpty and showPop. Each swipe reruns the same query
 * through onRefresh.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.QueryAppeal;
import com.zenmetro.magicwork.di.component.DaggerOrderRecordsComponent;
import com.zenmetro.magicwork.di.module.OrderRecordsModule;
import com.zenmetro.magicwork.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicwork.mvp.presenter.OrderRecordsPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.RecordsAdapter;

import javax.inject.Inject;

public class OrderRecordsActivity extends MySupportActivity<OrderRecordsPresenter> implements OrderRecordsContract.View, SwipeRefreshLayout.OnRefreshListener {
    TextView tvToolbarRight;
    Toolbar toolbar;
    LinearLayout llContent;
    RecyclerView rvRecords;
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Filled from the intent extra of the same name, and null if that extra is missing.
     */
    String projectGroupId;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecordsAdapter mAdapter;
    /**
     * A new window replaces this one on every showPop call, so only the latest one is reachable
     * for dismissal.
     */
    private PopupWindow mRemarkPop;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerOrderRecordsComponent
                .builder()
                .appComponent(appComponent)
                .orderRecordsModule(new OrderRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_records;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.order_records, view -> killMyself());

        initRecyclerView();

        // Loads the first page directly instead of waiting for a swipe. It relies on
        // projectGroupId having been set by the earlier ARouter injection.
        onRefresh();
    }

    @Override
    protected String setPageName() {
        return getResources().getString(R.string.order_records);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvRecords, mLayoutManager);
        mAdapter.openLoadAnimation(4);
        rvRecords.setAdapter(mAdapter);
        // Row callbacks hand a relevance id to the presenter's appeal lookup.
        mAdapter.setListener(relevanceId -> mPresenter.queryAppealById(relevanceId));

        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void showSwipeLoading() {
        mSwipeLayout.setRefreshing(true);
    }

    @Override
    public void hideSwipeLoading() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void showPop(QueryAppeal queryAppeal) {
        View popView = ArmsUtils.inflate(_activity, R.layout.pop_records);
        RelativeLayout mVanishAnimaPop = popView.findViewById(R.id.rl_dismiss);
        RelativeLayout mPopupAnima = popView.findViewById(R.id.popup_anima);
        TextView tvTag = popView.findViewById(R.id.tv_tag);
        TextView tvContent = popView.findViewById(R.id.tv_content);

        // Only the first tag's content is shown. A null or empty tag list leaves the tag text
        // blank.
        if (queryAppeal.getAppealTags() == null || queryAppeal.getAppealTags().size() == 0) {
            tvTag.setText("");
        } else {
            tvTag.setText(queryAppeal.getAppealTags().get(0).getContent());
        }

        tvContent.setText(queryAppeal.getContent());

        mRemarkPop = new PopupWindow(_activity);
        // With MATCH_PARENT on both axes the window covers the screen, so closing it normally goes
        // through the rl_dismiss listener below.
        mRemarkPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setContentView(popView);
        mRemarkPop.setOutsideTouchable(true);
        mRemarkPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // llContent serves as the anchor that supplies the window token. CENTER with zero offsets
        // places the popup in the middle of the screen.
        mRemarkPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        mPopupAnima.setOnClickListener(v -> { });//解决蒙版点击事件
        mVanishAnimaPop.setOnClickListener(v -> {//点击空白处关闭弹窗
            mRemarkPop.dismiss();
        });
    }

    @Override
    public void showEmpty(RecordsAdapter adapter) {
        // Delegates to the base activity's empty view and hands it this list's adapter.
        mEmptyView.setEmptyType(2, adapter);
    }

    @Override
    public void onRefresh() {
        // The initial load and every swipe gesture share this call, so both run the same query for
        // the same id.
        mPresenter.getProjectRecordsById(projectGroupId);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
