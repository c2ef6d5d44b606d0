/*
 * Shows the user's points balance and a paged list of point records. setupActivityComponent runs
 * ARouter injection, which fills integration, before Dagger sets the presenter. initData puts the
 * balance in the header, asks the presenter for a page and builds the list, and the adapter's
 * load-more callback asks for each later page. getPageNum gives the page to fetch. Each
 * getListSuccess call merges a result into the adapter and moves pageNum on by one.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.IntegralDetail;
import com.zenmetro.magicwork.di.component.DaggerMyIntegrationComponent;
import com.zenmetro.magicwork.di.module.MyIntegrationModule;
import com.zenmetro.magicwork.mvp.contract.MyIntegrationContract;
import com.zenmetro.magicwork.mvp.presenter.MyIntegrationPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.MyIntegrationAdapter;

import java.util.ArrayList;

public class MyIntegrationActivity extends MySupportActivity<MyIntegrationPresenter>
        implements MyIntegrationContract.View {


    private MyIntegrationAdapter mAdapter;
    private ArrayList<IntegralDetail> mData;
    /**
     * The next page to request, starting at 1. getListSuccess increments it after every response,
     * including null ones.
     */
    private int pageNum = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_integration;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvIntegration.setText(integration);
        mPresenter.getIntegralDetailList();
        initToolBar(toolbar, "我的积分", v -> killMyself());
        initRecyclerView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerMyIntegrationComponent
                .builder()
                .appComponent(appComponent)
                .myIntegrationModule(new MyIntegrationModule(this))
                .build()
                .inject(this);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvIntegration, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        mAdapter = new MyIntegrationAdapter(mData);
        rvIntegration.setAdapter(mAdapter);
        // Load-more does not increment anything itself, because the previous response has already
        // advanced pageNum to the next page.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getIntegralDetailList(), rvIntegration);
    }

    @Override
    protected String setPageName() {
        return "我的积分";
    }


    @Override
    public void getListSuccess(ArrayList<IntegralDetail> list) {
        // A page of 20 or more items counts as full, so more may follow and load-more stays open.
        // For example, 20 items on page 1 replace the list and pageNum becomes 2.
        if (list!=null && list.size() >= 20) {
            if (pageNum == 1) {
                mAdapter.getData().clear();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else if (list != null) {
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.getData().addAll(list);
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.getData().addAll(list);
                mAdapter.loadMoreEnd(false);
            }
            mAdapter.notifyDataSetChanged();

        } else {
            // A null result on page 1 empties the list. On a later page it only ends loading.
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }
        // This runs for every outcome, so even a null response moves the counter to the next page.
        pageNum++;
    }

    @Override
    public String getPageNum() {
        // Concatenation turns the int into its decimal text, so 3 becomes "3".
        return pageNum + "";
    }

    /**
     * Set from the Intent by MyIntegrationActivity$$ARouter$$Autowired. The three view fields
     * below are assigned and cleared by MyIntegrationActivity_ViewBinding.
     */
    String integration;
    Toolbar toolbar;
    TextView tvIntegration;
    RecyclerView rvIntegration;

    /**
     * Called by MyIntegrationActivity_ViewBinding when the detail row is clicked.
     */
    public void onViewClicked() {
    }
}
