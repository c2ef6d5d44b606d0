/*
 * Shows a paged list of the projects linked to one team, identified by the teamId taken from the
 * launching Intent. setupActivityComponent lets ARouter fill teamId before Dagger injection, and
 * initData adds a ShowListView to rl_content. Each page request sends the page number as a string,
 * together with that teamId, to the presenter. Results come back through getListSuccess, which
 * passes them to the view added earlier. Each row's report button opens the report route for that
 * team and project.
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
import com.zenmetro.magicwork.common.data.entity.RelatedProjectItem
import com.zenmetro.magicwork.di.component.DaggerRelatedProjectListComponent
import com.zenmetro.magicwork.di.module.RelatedProjectListModule
import com.zenmetro.magicwork.mvp.contract.RelatedProjectListContract
import com.zenmetro.magicwork.mvp.presenter.RelatedProjectListPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

/**
 * 关联项目
 */

class RelatedProjectListActivity : MySupportActivity<RelatedProjectListPresenter>(), RelatedProjectListContract.View {

    /**
     * Must be set before initData reads it.
     */
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {//注入实例
        // ARouter calls the generated Autowired class here, so teamId is set from the Intent
        // before any page is requested.
        ARouter.getInstance().inject(this)
        DaggerRelatedProjectListComponent.builder().appComponent(appComponent).relatedProjectListModule(RelatedProjectListModule(this)).build().inject(this)
    }

    //由 RelatedProjectListActivity$$ARouter$$Autowired 从 Intent 注入
    @JvmField
    var teamId = ""

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_list_container//加载布局文件

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "关联项目", View.OnClickListener { killMyself() })
        findViewById<RelativeLayout>(R.id.rl_content)?.addView(getShowList())
    }

    private fun getShowList() =
            ShowListView<RelatedProjectItem>(this@RelatedProjectListActivity,
                    { helper, item ->
                        helper.setText(R.id.tv_pname_and_worktype, "${item.projectName
                                ?: ""}${if (item.workType.isNullOrEmpty()) "" else "(${item.workType})"}")
                                .setText(R.id.tv_work_days, "上工：${item.workDays
                                        ?: "0"}天")
                                .setText(R.id.tv_address, "地址：${item.projectAddress ?: ""}")
                                .setText(R.id.tv_team_info, "团队：${item.teamName ?: ""}（编号${item.teamCode
                                        ?: ""}）")
                                .setText(R.id.tv_salary, "工资：${item.totalSalary ?: "0.00"}元")
                                .setViewOnsingleClic(R.id.tv_work_form) {
                                    // Sends projectId alongside teamId, where the history list
                                    // sends only teamId.
                                    ARouter.getInstance().build("/work/report_form")
                                            .withString("teamId", item.teamId)
                                            .withString("projectId", item.projectId)
                                            .navigation()
                                }

                    }, R.layout.item_related_project, { page ->
                mPresenter.getList(page.toString(), teamId)
            }, {
                hideLoading()
            })


    override fun getListSuccess(data: ArrayList<RelatedProjectItem>?, type: Int) {
        (findViewById<RelativeLayout>(R.id.rl_content)?.getChildAt(0) as ShowListView<RelatedProjectItem>?)?.setListData(data, type)
    }
}
