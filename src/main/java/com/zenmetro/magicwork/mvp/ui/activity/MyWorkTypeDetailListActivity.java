/*
 * Lists the user's experience records for one work type and lets the user add, open and submit
 * them. In setupActivityComponent, ARouter injection fills workTypeId, workTypeName and status
 * before Dagger sets the presenter. The list reloads in every onStart, and getListSuccess replaces
 * its contents with each result. status decides which controls are shown and whether a record
 * opens for editing. A successful submit ends in commitSuccess, which closes the screen.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.di.component.DaggerMyWorkTypeDetailListComponent;
import com.zenmetro.magicwork.di.module.MyWorkTypeDetailListModule;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeDetailListContract;
import com.zenmetro.magicwork.mvp.presenter.MyWorkTypeDetailListPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.MyWorkTypeDetailListAdapter;

import java.util.ArrayList;

public class MyWorkTypeDetailListActivity extends MySupportActivity<MyWorkTypeDetailListPresenter>
        implements MyWorkTypeDetailListContract.View {

    TextView tvToolbarRight;
    Toolbar toolbar;
    RecyclerView rvDetail;
    /**
     * These three strings are set by MyWorkTypeDetailListActivity$$ARouter$$Autowired from Intent
     * extras of the same names.
     */
    String workTypeId;
    String workTypeName;
    String status;
    TextView tvCommit;
    private MyWorkTypeDetailListAdapter mAdapter;
    private ArrayList<MyExperienceList> mData;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerMyWorkTypeDetailListComponent
                .builder()
                .appComponent(appComponent)
                .myWorkTypeDetailListModule(new MyWorkTypeDetailListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_work_type_detail_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be bound before the toolbar setup below, because that setup reads toolbar and
        // tvToolbarRight.
        ButterKnife.bind(this);
        initToolBar(toolbar, "我的工种经历", v -> killMyself());
        // The right-hand toolbar text becomes a large plus sign, and onViewClicked opens the
        // create screen from it.
        tvToolbarRight.setTextSize(24);
        tvToolbarRight.setText("+");
        initRecyclerView();

        // status must not be null here, since a switch on a null String throws. "1" hides both the
        // plus sign and the submit button, "0" hides only the submit button, and any other value
        // leaves both visible.
        switch (status) {
            case "1":
                tvToolbarRight.setVisibility(View.GONE);
                tvCommit.setVisibility(View.GONE);
                break;
            case "0":
                tvCommit.setVisibility(View.GONE);
                break;
        }
        // Refreshing from the empty view repeats the same load that onStart does.
        mEmptyView.setRefreshListener(() -> mPresenter.getWorkHistoryList(workTypeId));
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvDetail, new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        mAdapter = new MyWorkTypeDetailListAdapter(mData);
        rvDetail.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A record opens with canUpdate true only when status is "2" or "3". With "0" or
                // "1", for example, it is false.
                boolean canUpdate = status.equals("3") || status.equals("2");

                // position indexes mData, the list the adapter was built on, so the historyId sent
                // matches the row that was tapped.
                ARouter.getInstance()
                        .build("/create/workHistoryNormal")
                        .withString("doWhat", "update")
                        .withString("fromWhere", "/user/myWorkTypeDetailList")
                        .withString("workTypeName", workTypeName)
                        .withString("workTypeId", workTypeId)
                        .withString("historyId", mData.get(position).getId())
                        .withBoolean("canUpdate", canUpdate)
                        .navigation();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in initData makes the list reload whenever this activity comes
        // back from the edit screen.
        mPresenter.getWorkHistoryList(workTypeId);
    }

    @Override
    protected String setPageName() {
        return "我的工种经历";
    }

    @Override
    public void getListSuccess(ArrayList<MyExperienceList> list) {
        // The new result replaces the old data rather than adding to it, because each load returns
        // the whole list for the work type.
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Only an empty result switches mEmptyView to its empty state.
        if (mData.size() == 0) {
            mEmptyView.setEmptyType(2, mAdapter);
        }
    }

    /**
     * Chooses the action by view id. The plus sign opens the edit screen in create mode without a
     * historyId, and the submit text sends workTypeId to the presenter.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转到“工种经历编辑页”
            case R.id.tv_toolbar_right:
                ARouter.getInstance()
                        .build("/create/workHistoryNormal")
                        .withString("doWhat", "create")
                        .withString("fromWhere", "/user/myWorkTypeDetailList")
                        .withString("workTypeId", workTypeId)
                        .withString("workTypeName", workTypeName)
                        .navigation();
                break;
            case R.id.tv_commit:
                //提交审核
                mPresenter.submitWorkTypeExperience(workTypeId);
                break;
        }
    }

    @Override
    public void commitSuccess() {
        // The screen closes once the submission succeeds.
        showMessage("你的工种已提交审核,请保持关注");
        killMyself();
    }
}
