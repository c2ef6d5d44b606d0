/*
 * Shows the work history entries for one worker type and lets the user add, edit or finish. The
 * worker type is passed in through the router. On start the layout manager, list and adapter are
 * built, the list is wired up, and the presenter loads entries for the type's id; the results come
 * back through getListSuccess. Tapping add or an entry opens the create-history route in create or
 * update mode, and a "deleteHistory" event bus message reloads or prunes the list. Finishing
 * closes any existing MainActivity, opens the map route and closes this page.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.WorkerType;
import com.zenmetro.magicwork.common.data.tag.WorkHistoryTag;
import com.zenmetro.magicwork.di.component.DaggerWorkHistoryListComponent;
import com.zenmetro.magicwork.di.module.WorkHistoryListModule;
import com.zenmetro.magicwork.mvp.contract.WorkHistoryListContract;
import com.zenmetro.magicwork.mvp.presenter.WorkHistoryListPrestener;
import com.zenmetro.magicwork.mvp.ui.adapter.WorkHistoryListAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.simple.eventbus.Subscriber;

/**
 * 工种注册保存页面
 **/

@Route(path = "/work/HistoryList")
public class WorkHistoryListActivity extends MySupportActivity<WorkHistoryListPrestener> implements WorkHistoryListContract.View {

    protected String setPageName() {
        return "注册时工种列表";
    }

    /**
     * These three are created in bindLayout, not injected, so they are null until initData runs.
     */
    private LinearLayoutManager mWorkHistoryManager;
    private List<MyExperienceList> mWorkHistoryList;
    private WorkHistoryListAdapter mWorkHistoryAdapter;

    @BindView(R.id.rv_work_history)
    RecyclerView rvWorkHistory;//工种经历列表

    /**
     * Filled by ARouter.inject in setupActivityComponent from the route extras. initData and
     * deleteHistory read its id, so the launching route must supply it.
     */
    @Autowired
    WorkerType mWorkType;//工种信息

    /**
     * 跳转添加工作经验页面
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_add_work_history)
    void onClickAdd() {
        // Opens the create-history route with doWhat set to create and no history id, passing the
        // current worker type as an object extra.
        ARouter.getInstance()
                .build("/create/workHistory")
                .withString("fromWhere", "/select/workType")
                .withString("doWhat", "create")
                .withObject("mWorkerType", mWorkType)
                .navigation();
    }

    /**
     * 提交信息
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.next_step)
    void commitHistoryInfo() {
        doCommit();
    }

    /**
     * 返回键
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ib_back)
    void onClickBack() {
        killMyself();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mWorkType from the route extras. Dagger then injects mPresenter, with the module
        // holding this activity as its view.
        ARouter.getInstance().inject(this);
        DaggerWorkHistoryListComponent.builder()
                .appComponent(appComponent)
                .workHistoryListModule(new WorkHistoryListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_history_list;//工种经历列表
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // bindLayout must run before initRecyclerView, which uses the manager and adapter it
        // creates. Both must run before the request, because its reply writes into the adapter.
        bindLayout();
        initRecyclerView();
        // The id is turned into a string by concatenation; for an id of 7, the presenter receives
        // "7".
        mPresenter.getWorkHistoryList(mWorkType.getId() + "");
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvWorkHistory, mWorkHistoryManager);
        rvWorkHistory.setAdapter(mWorkHistoryAdapter);
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        rvWorkHistory.setNestedScrollingEnabled(false);

        // Tapping an entry opens the same route in update mode, passing that entry's id along with
        // the worker type.
        mWorkHistoryAdapter.setOnItemClickListener((adapter, view, i) -> {
            ARouter.getInstance().build("/create/workHistory")
                    .withString("fromWhere", "/work/HistoryList")
                    .withString("doWhat", "update")
                    .withString("mworkHistoryId", mWorkHistoryAdapter.getItem(i).getId())
                    .withObject("mWorkerType", mWorkType)
                    .navigation();
        });
        mWorkHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * 页面布局设置
     */
    @SuppressLint("WrongConstant")
    private void bindLayout() {
        mWorkHistoryManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter is built around this empty list, and all later updates go through getData().
        mWorkHistoryList = new ArrayList<>();
        mWorkHistoryAdapter = new WorkHistoryListAdapter(mWorkHistoryList);
    }

    /**
     * 获取列表成功
     */
    @Override
    public void getListSuccess(ArrayList<MyExperienceList> data) {
        // A null result leaves the current entries in place. Otherwise the entries are replaced
        // wholesale, so a reload shows exactly the list just received.
        if (data != null) {
            mWorkHistoryAdapter.getData().clear();
            mWorkHistoryAdapter.getData().addAll(data);
            mWorkHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 回主页面
     */
    @Override
    public void toMain() {
        // Closes any existing MainActivity before opening the map route. An exception from this
        // step is ignored, so navigation and finishing still happen.
        try {
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(MainActivity.class);
        } catch (Exception e) {
        }
        ARouter.getInstance().build("/main/map").navigation();
        killMyself();
    }

    @Override
    public void doCommit() {
        // Committing sends no request here; it only returns to the main screen through toMain.
        toMain();
    }

    /**
     * 工作经历变更：1、3 重新拉取列表，2 移除对应条目
     *
     * @param tag WorkHistoryTag
     */
    @Subscriber(tag = "deleteHistory")
    public void deleteHistory(WorkHistoryTag tag) {
        // Types 1 and 3 both reload the whole list for the current worker type. Type 2 compares
        // each entry's id, as a string, with the tag's id, removes matches locally without a
        // request, then refreshes the view once. Any other type is ignored.
        switch (tag.getType()) {
            case 1:
                mPresenter.getWorkHistoryList(mWorkType.getId() + "");
                break;
            case 2:
                for (int i = 0; i < mWorkHistoryAdapter.getData().size(); i++) {
                    if ((mWorkHistoryAdapter.getData().get(i).getId() + "").equals(tag.getId())) {
                        mWorkHistoryAdapter.getData().remove(i);
                    }
                }
                mWorkHistoryAdapter.notifyDataSetChanged();
                break;
            case 3:
                mPresenter.getWorkHistoryList(mWorkType.getId() + "");
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(int msgCode, String message) {

    }

    @Override
    public void selectSuccess(UserInfo data) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
