/*
 * Shows a paged, refreshable list of evaluations, titled as company or worker evaluations by the
 * isCompany extra, with a pop-up that filters by worker type. Startup runs setupActivityComponent,
 * which fills id, isCompany and the presenter by injection, then initData, which builds the list
 * and asks the presenter for worker types and the first page. The presenter answers through the
 * contract view methods: addTabs stores the type list, loadDataSuccess fills or extends mData, and
 * the load-more and empty callbacks drive the adapter. selectPosition and workTypeId are shared
 * state that decide which type every list request asks for.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.CompanyEvaluate;
import com.zenmetro.magicwork.common.data.entity.WorkerType;
import com.zenmetro.magicwork.di.component.DaggerCompanyEvaluateComponent;
import com.zenmetro.magicwork.di.module.CompanyEvaluateModule;
import com.zenmetro.magicwork.mvp.contract.CompanyEvaluateContract;
import com.zenmetro.magicwork.mvp.presenter.CompanyEvaluatePresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.CompanyEvaluateAdapter;
import com.zenmetro.magicwork.mvp.ui.adapter.WorkTypeSelectAdapter;

import java.util.ArrayList;

public class CompanyEvaluateActivity extends MySupportActivity<CompanyEvaluatePresenter> implements CompanyEvaluateContract.View {

    private CompanyEvaluateAdapter mAdapter;

    /**
     * Backing list given to the adapter once; refreshes clear it and pages append to it, so it
     * must stay the same instance.
     */
    private ArrayList<ArrayList<CompanyEvaluate.EvaluateHistoryDto>> mData;
    /**
     * Worker types set by addTabs, with an "all" entry at index 0.
     */
    private ArrayList<WorkerType> result;

    /**
     * Index in result of the chosen type; 0 is the "all" entry.
     */
    private int selectPosition = 0;
    /**
     * Type id sent with each list request; empty while the "all" entry is chosen.
     */
    private String workTypeId = "";

    PopupWindow mSelectRolePop;
    /**
     * True while the filter pop-up shows, so back press closes the pop-up instead of the page.
     */
    boolean isShowPop = false;

    /**
     * Read from the "id" extra and returned by getLoginUserId.
     */
    String id;
    boolean isCompany;

    Toolbar toolbar;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_company_evaluate;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Route extras must be in place before initData reads isCompany for the title.
        ARouter.getInstance().inject(this);
        DaggerCompanyEvaluateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .companyEvaluateModule(new CompanyEvaluateModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // E.g. isCompany true gives "公司评价", false gives "工人评价".
        String title = isCompany?"公司评价":"工人评价";
        initToolBar(toolbar,title, v -> killMyself());
        initRecyclerView();
        // The first page is requested with an empty workTypeId, that is the "all" filter.
        mPresenter.getAllWorkerType();
        mPresenter.getUsersEvaluatedByUserId(this.workTypeId,true);
    }

    private void initRecyclerView() {

        ArmsUtils.configRecycleView(recyclerView,new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false));

        mData = new ArrayList<>();
        mAdapter = new CompanyEvaluateAdapter(mData);
        recyclerView.setAdapter(mAdapter);

        // Load-more asks for the next page with the current filter; false marks it as a
        // non-refresh request.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getUsersEvaluatedByUserId(workTypeId,false),recyclerView);

        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Pull-to-refresh and the empty view's retry both reload from the first page with the
        // current filter.
        refreshLayout.setOnRefreshListener(() -> mPresenter.getUsersEvaluatedByUserId(workTypeId,true));
        mEmptyView.setRefreshListener(() -> mPresenter.getUsersEvaluatedByUserId(workTypeId,true));
    }

    /**
     * Builds and shows a full-screen pop-up listing result with the current type marked; picking a
     * row sets workTypeId, moves the selection and reloads. Needs addTabs to have run first.
     */
    public void filter(){

        View menuView = ArmsUtils.inflate(_activity, R.layout.pop_select_work_type);

        RelativeLayout dismiss = (RelativeLayout) menuView.findViewById(R.id.rl_dismiss);
        RecyclerView rv_select = (RecyclerView) menuView.findViewById(R.id.rv_select);

        ArmsUtils.configRecycleView(rv_select,new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false));

        // Marks the current choice before the adapter is built on the list.
        result.get(selectPosition).setSelect(true);

        WorkTypeSelectAdapter typeSelectAdapter = new WorkTypeSelectAdapter(result);
        rv_select.setAdapter(typeSelectAdapter);

        typeSelectAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Row 0 is the "all" entry, which has no id, so it maps to an empty workTypeId; row 2
            // sends result.get(2).getId() as text.
            if(position == 0)workTypeId = "";
            else workTypeId = result.get(position).getId()+"";

            // Clears only the old mark; the new row is marked by the next filter call through
            // selectPosition.
            result.get(selectPosition).setSelect(false);
            selectPosition = position;

            mPresenter.getUsersEvaluatedByUserId(workTypeId,true);

            mSelectRolePop.dismiss();
        });

        mSelectRolePop = new PopupWindow(_activity);
        mSelectRolePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSelectRolePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mSelectRolePop.setContentView(menuView);
        mSelectRolePop.setOutsideTouchable(false);
        mSelectRolePop.setFocusable(false);
        mSelectRolePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Shown at the window origin, anchored on the content view's first child.
        mSelectRolePop.showAtLocation(((ViewGroup) _activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0),
                Gravity.NO_GRAVITY, 0, 0);

        isShowPop = true;

        //关闭事件
        dismiss.setOnClickListener(view -> mSelectRolePop.dismiss());

        // Closing by row pick, the rl_dismiss area or back press all reset isShowPop here.
        mSelectRolePop.setOnDismissListener(() -> isShowPop = false);
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes an open filter first and leaves the page only when none shows.
        if(isShowPop) mSelectRolePop.dismiss();
        else super.onBackPressedSupport();
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showSwipeLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideSwipeLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(CompanyEvaluate listData,boolean isRefresh) {

        // A refresh replaces the list, otherwise the page is appended; entries come from
        // listData.getUseData with isCompany.
        if(isRefresh)mData.clear();
        mData.addAll(listData.getUseData(this.isCompany));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrHideBottom(boolean isShow){
        mAdapter.loadMoreEnd(isShow);
    }

    @Override
    public void loadMoreComplete(){
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showEmpty(){
        // Clears the adapter's data, then sets empty type 2 on mEmptyView for this adapter.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mEmptyView.setEmptyType(2,mAdapter);
    }

    @Override
    public String getLoginUserId(){
        return id;
    }

    @Override
    public void addTabs(ArrayList<WorkerType> result){
        // Prepends a "全部" entry without an id, so index 0 of the pop-up means no type filter; the
        // passed list itself is changed and kept.
        WorkerType workerType = new WorkerType();
        workerType.setName("全部");
        result.add(0,workerType);
        this.result = result;
    }

}
