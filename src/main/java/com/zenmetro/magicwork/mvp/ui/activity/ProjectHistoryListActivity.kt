/*
 * Shows a paged list of past teams inside the rl_content container of
 * activity_list_project_history. initData sets up the toolbar, whose back action closes the
 * screen, and adds a ShowListView built by getShowList. That view asks for pages through a lambda
 * that passes the page number to the presenter as a string. The presenter reports back through
 * getProjectHistoryListSuccess, which hands the data and its type to the same ShowListView, found
 * again as the container's first child. Each row has a call action for the team's phone and three
 * route links keyed by the item's teamId.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.ProjectHistoryItem
import com.zenmetro.magicwork.common.utils.SystemUtils
import com.zenmetro.magicwork.di.component.DaggerProjectHistoryListComponent
import com.zenmetro.magicwork.di.module.ProjectHistoryListModule
import com.zenmetro.magicwork.mvp.contract.ProjectHistoryListContract
import com.zenmetro.magicwork.mvp.presenter.ProjectHistoryListPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

/**
 * 项目历史
 */
class ProjectHistoryListActivity : MySupportActivity<ProjectHistoryListPresenter>(), ProjectHistoryListContract.View {

    /**
     * Must be assigned before initData runs, since reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {//注入实例
        ARouter.getInstance().inject(this)
        DaggerProjectHistoryListComponent.builder().appComponent(appComponent).projectHistoryListModule(ProjectHistoryListModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_list_project_history//加载布局文件

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "历史团队", View.OnClickListener { killMyself() })
        // If the layout has no rl_content, the safe call skips adding the list.
        findViewById<RelativeLayout>(R.id.rl_content)?.addView(getShowList())
    }

    private fun getShowList() =
        ShowListView<ProjectHistoryItem>(this@ProjectHistoryListActivity,
            { helper, item ->
                helper.setText(R.id.tv_project_code, "编号：${item.teamCode ?: ""}")
                    .setText(R.id.tv_team_name, item.teamName ?: "")
                    .setText(R.id.tv_people_name, "负责人：${item.realName ?: item.nickName ?: ""}")
                    .setText(R.id.tv_work_money, "¥ ${item.recordAmount ?: "0.00"}")
                    .setText(R.id.tv_in_out, "¥ ${item.advanceAmount ?: "0.00"}")
                    .setText(R.id.tv_wait_money, "¥ ${item.waitClose ?: "0.00"}")
                    .setViewOnsingleClic(R.id.iv_call_item) {
                        SystemUtils.openCallDialog(this@ProjectHistoryListActivity, item.phone)
                    }
                    .setViewOnsingleClic(R.id.tv_in_out_history) {
                        ARouter.getInstance().build("/work/settlement_record").withString("teamId", item.teamId).navigation()
                    }
                    .setViewOnsingleClic(R.id.tv_work_form) {
                        ARouter.getInstance().build("/work/report_form").withString("teamId", item.teamId).navigation()
                    }.setViewOnsingleClic(R.id.tv_about_projects) {
                        ARouter.getInstance().build("/work/related_project_list").withString("teamId", item.teamId).navigation()
                    }
            }, R.layout.item_project_history_list, { page ->
                mPresenter.getProjectHistoryList(page.toString())
            }, {
                hideLoading()
            })


    override fun getProjectHistoryListSuccess(data: ArrayList<ProjectHistoryItem>?, type: Int) {
        (findViewById<RelativeLayout>(R.id.rl_content)?.getChildAt(0) as ShowListView<ProjectHistoryItem>).setListData(data, type)
    }


}
