/*
 * Shows a paged list of evaluations for the user whose id arrives through the router. The
 * presenter reads the page number and user id from this view, and each successful page comes back
 * through getListSuccess. That method appends or replaces entries, drives the adapter's load-more
 * state and advances pageNum. Scrolling to the end and the empty view's refresh both ask the
 * presenter for the next request.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicwork.di.component.DaggerWorkerEvaluateListComponent;
import com.zenmetro.magicwork.di.module.WorkerEvaluateListModule;
import com.zenmetro.magicwork.mvp.contract.WorkerEvaluateListContract;
import com.zenmetro.magicwork.mvp.presenter.WorkerEvaluateListPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.WorkerEvaluateAdapter;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * 评价列表
 */
@Route(path = "/activity/worker/Evaluate")
public class WorkerEvaluateListActivity extends MySupportActivity<WorkerEvaluateListPresenter> implements WorkerEvaluateListContract.View {
    @Override
    protected String setPageName() {
        return "评价列表";
    }

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题栏
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;//评价列表

    /**
     * 用户id
     */
    @Autowired
    String id;

    /**
     * This is the next page to request, starting at 1. It increases after every successful reply,
     * whether empty or not, and while it is 1, incoming data replaces the list.
     */
    private int pageNum = 1;
    private ArrayList<EvaluateListInfo> mData;
    private WorkerEvaluateAdapter mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerWorkerEvaluateListComponent.builder()
                .appComponent(appComponent)
                .workerEvaluateListModule(new WorkerEvaluateListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_worker_evaluate_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getUsersEvaluated();
        initToolBar(toolbar, "评价列表", view -> killMyself());
        initRecyclerView();
        mEmptyView.setRefreshListener(this::refresh);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvEvaluate, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        mAdapter = new WorkerEvaluateAdapter(mData);
        rvEvaluate.setAdapter(mAdapter);
        // Load more fires when the list reaches its end and asks for page pageNum, which is
        // already the next page.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getUsersEvaluated(), rvEvaluate);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getListSuccess(ArrayList<EvaluateListInfo> data) {
        // A page of 20 or more items means more may follow, so load more stays open; a shorter
        // page ends it. For example, a first page of 20 replaces the list and pageNum becomes 2; a
        // later reply of 5 is appended, and loadMoreEnd(false) closes paging.
        if (data != null && data.size() >= 20) {
            if (pageNum == 1) {
                mAdapter.getData().clear();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();
        } else if (data != null) {
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.getData().addAll(data);
                // When the first page itself is short, loadMoreEnd is called with true, unlike the
                // false used for later pages.
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.getData().addAll(data);
                mAdapter.loadMoreEnd(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A null first page empties the list. A null later page only ends load more and keeps
            // the items already shown.
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }
        // If no entries remain after this reply, empty type 2 is shown.
        if (mAdapter.getData().size() == 0) {
            mEmptyView.setEmptyType(2, mAdapter);
        }
        pageNum++;
    }

    @Override
    public String getPageNum() {
        return "" + pageNum;
    }

    @Override
    public String getLoginUserId() {
        return id;
    }

    @Override
    public void showEmptyView(int type) {
        // Only the first page swaps the list for an empty or error view. A failure while loading
        // more keeps the items already shown.
        if (pageNum == 1) {
            mEmptyView.setEmptyType(type, mAdapter);
        }
    }

    /**
     * 加载失败页刷新请求
     */
    @Override
    public void refresh() {
        mPresenter.getUsersEvaluated();
    }

}
