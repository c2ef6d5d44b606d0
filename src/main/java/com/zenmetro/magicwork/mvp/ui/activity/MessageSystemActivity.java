/*
 * Lists system messages with pull-to-refresh and load-more, backed by an injected presenter,
 * adapter and layout manager. initData binds the views, wires the toolbar, empty view, list and
 * swipe layout, marks messages read, then requests the first page. Refresh and load-more differ
 * only in the boolean passed to getSystemMessageList. No cursor is passed, so the paging position
 * is kept by the presenter, which also drives the spinner and the empty state through the
 * contract's View methods.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerMessageSystemComponent;
import com.zenmetro.magicwork.di.module.MessageSystemModule;
import com.zenmetro.magicwork.mvp.contract.MessageSystemContract;
import com.zenmetro.magicwork.mvp.presenter.MessageSystemPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageSystemAdapter;

import javax.inject.Inject;

public class MessageSystemActivity extends MySupportActivity<MessageSystemPresenter> implements
    MessageSystemContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.rl_msg)
  RecyclerView rlMsg;
  @BindView(R.id.mSwipeLayout)
  SwipeRefreshLayout mSwipeLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Inject
  MessageSystemAdapter mAdapter;
  @Inject
  RecyclerView.LayoutManager mLayoutManager;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerMessageSystemComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .messageSystemModule(new MessageSystemModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected String setPageName() {
    return getResources().getString(R.string.message_system);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_message_system;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Binds the annotated view fields before any of them is used below.
    ButterKnife.bind(this);
    initToolBar(toolbar, R.string.message_system, view -> killMyself());
    mEmptyView.setRefreshListener(() -> onRefresh());
    ArmsUtils.configRecycleView(rlMsg, mLayoutManager);
    mAdapter.openLoadAnimation(4);
    mAdapter.setOnLoadMoreListener(this);
    rlMsg.setAdapter(mAdapter);
    mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    mSwipeLayout.setOnRefreshListener(this);
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());

    // The read-mark request goes out before the first page here, the reverse of the order message
    // screen.
    mPresenter.setMsgHadRead();
    onRefresh();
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
  public void startLoadMore() {

  }

  @Override
  public void endLoadMore() {

  }

  @Override
  public void setEmpty() {
    // The empty view's retry was tied to onRefresh in initData, so retrying reloads the first
    // page.
    mEmptyView.setEmptyType(2, mAdapter);
  }

  @Override
  public void onLoadMoreRequested() {
    // false asks for the next page, and onRefresh passes true for the first.
    mPresenter.getSystemMessageList(false);
  }

  @Override
  public void onRefresh() {
    // Also reached from the empty view's retry and from the initial load in initData.
    mPresenter.getSystemMessageList(true);
  }
}
