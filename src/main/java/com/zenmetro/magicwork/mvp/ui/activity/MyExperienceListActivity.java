/*
 * Shows the user's work history entries in a list and reloads them each time the screen starts. A
 * tapped entry opens the work history editor to change it, and the toolbar's plus button opens the
 * same editor to create one. The adapter wraps mData, which getListSuccess clears and refills from
 * the presenter's result, so the list shows only the latest load. The empty view's retry calls the
 * same presenter load as onStart.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.di.component.DaggerMyExperienceListComponent;
import com.zenmetro.magicwork.di.module.MyExperienceListModule;
import com.zenmetro.magicwork.mvp.contract.MyExperienceListContract;
import com.zenmetro.magicwork.mvp.presenter.MyExperienceListPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.MyExperienceListAdapter;

import java.util.ArrayList;

public class MyExperienceListActivity extends MySupportActivity<MyExperienceListPresenter> implements MyExperienceListContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.rv_my)
    RecyclerView rvMy;

    private MyExperienceListAdapter mAdapter;
    private ArrayList<MyExperienceList> mData;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyExperienceListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myExperienceListModule(new MyExperienceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_experience_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolBar(toolbar, "我的经历", view -> killMyself());
        // The right toolbar text is turned into a large plus sign, and tapping it runs
        // onViewClicked.
        tvToolbarRight.setTextSize(24f);
        tvToolbarRight.setText("+");
        initRecyclerView();
        mEmptyView.setRefreshListener(() -> mPresenter.getWorkHistoryList());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in initData refreshes the list each time the screen becomes
        // visible again, for example after returning from the editor.
        mPresenter.getWorkHistoryList();

    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvMy, new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false));
        // The adapter holds this same list object, so later updates must change mData in place
        // rather than replace it.
        mData = new ArrayList<>();
        mAdapter = new MyExperienceListAdapter(mData);
        rvMy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Edit mode passes the tapped entry's id as historyId, with fromWhere set to the
                // experience list route.
                ARouter.getInstance()
                        .build("/create/workHistoryNormal")
                        .withString("doWhat", "update")
                        .withString("fromWhere","/work/experienceList")
                        .withString("historyId", mData.get(position).getId())
                        .withBoolean("canUpdate",true)
                        .navigation();
            }
        });
    }

    @Override
    public void getListSuccess(ArrayList<MyExperienceList> data) {
        // Clearing and then adding keeps the adapter's list object the same. An empty result
        // leaves the list blank and switches to the empty view.
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
        if (mData.size() == 0) {
            mEmptyView.setEmptyType(2, mAdapter);
        }
    }

    @Override
    protected String setPageName() {
        return "我的经历";
    }

    @OnClick(R.id.tv_toolbar_right)
    public void onViewClicked() {
        // Create mode sends no historyId, only the action, the origin route and the canUpdate
        // flag.
        ARouter.getInstance()
                .build("/create/workHistoryNormal")
                .withString("doWhat", "create")
                .withString("fromWhere","/work/experienceList")
                .withBoolean("canUpdate",true)
                .navigation();
    }
}
