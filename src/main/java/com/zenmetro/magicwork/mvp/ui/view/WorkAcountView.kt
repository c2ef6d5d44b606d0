/*
 * Hosts a ShowListView of WorkAccountItem cards inside the inflated ll_content container. When the
 * list asks for data, its first callback forwards the argument as a string to getData if the user
 * is logged in. Otherwise it empties the list and offers a login dialog. The second callback only
 * hides the global loading dialog. Fetched results come back through setDataInfo, and refreshData
 * calls the list's goRefresh.
 */
package com.zenmetro.magicwork.mvp.ui.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.common.data.entity.WorkAccountItem
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

class WorkAcountView(context: Context, getData: ((str: String) -> Unit)?, hideLoading: (() -> Unit)?) : LinearLayout(context) {

    /**
     * Set once in init. The request lambda reads it through this property when it runs.
     */
    private var order_list: ShowListView<WorkAccountItem>? = null

    init {
        View.inflate(context, R.layout.view_work_account, this)
        order_list = ShowListView(context,
                initItemShowView(),
                R.layout.item_work_for_account,
                {
                    if (LoginHelper.isLogin())
                        getData?.invoke(it.toString())
                    else {
                        // Reporting an empty result as GET_DATA_SUCCESS clears any rows still
                        // shown from an earlier login.
                        order_list?.setListData(arrayListOf(), ShowListView.GET_DATA_SUCCESS)
                        // The cast needs this view to be built with an Activity context, or it
                        // throws ClassCastException.
                        DialogUtil.showCommonDialog(context as Activity, "提示", "你还处于未登录状态,是否需要登录？", "取消", "确定", object : DialogUtil.ClickDialog {
                            override fun right() {
                                // The right-hand button opens the login route. The left-hand one
                                // does nothing.
                                ARouter.getInstance().build("/user/login").navigation()
                            }

                            override fun left() {
                            }
                        }, false, true)
                    }

                },
                {
                    //隐藏全局等待框
                    hideLoading?.invoke()
                },

        )
        order_list?.setBgTran()
        val ll_content = findViewById<LinearLayout>(R.id.ll_content)
        ll_content?.addView(order_list)

    }

    /**
     * Binds one card per item, with each null field replaced by a default. For example, workDay
     * "12" becomes "12个工", and a null salaryCount becomes "0.00元". The month title comes from the
     * device clock at bind time, not from the item.
     */
    private fun initItemShowView(): (BaseViewHolder.(item: WorkAccountItem) -> Unit) {
        return { it: WorkAccountItem ->
            it.run {
                setText(R.id.tv_team_name, teamName ?: "-")
                        .setText(R.id.tv_work_order, "ID：" + (teamCode ?: ""))
                        .setText(R.id.tv_all_in_work_count, (workDay ?: "0") + "个工")
                        .setText(R.id.tv_all_total_work_count, (overtimeDays ?: "0") + "个工")
                        .setText(R.id.tv_all_total_work_wages, (salaryCount ?: "0.00") + '元')
                        .setText(R.id.tv_month_title, "本月(" + System.currentTimeMillis().toTimeFormat("yyyy年MM月") + ")")
                        .setText(R.id.tv_month_in_work_count, (workDayOfThisMonth ?: "0") + "个工")
                        .setText(R.id.tv_month_in_work_wages, "（正班工资：" + (normalSalaryOfThisMonth
                                ?: "0.00") + "元）")
                        .setText(R.id.tv_month_overtime_work_count, (overtimeDaysOfThisMonth
                                ?: "0") + "个工")
                        .setText(R.id.tv_month_overtime_work_wages, "（加班工资：" + (overtimeSalaryOfThisMonth
                                ?: "0.00") + "元）")
                        .setText(R.id.tv_month_wages, (thisMonthSalary ?: "0.00") + '元')
                        .setViewOnsingleClic(R.id.tv_report_form) {
                            // Opens the report screen for this row's team and project.
                            ARouter.getInstance().build("/work/report_form")
                                    .withString("teamId", teamId)
                                    .withString("projectId", projectId)
                                    .navigation()
                        }

            }
        }
    }

    /**
     * Passes the list and its result type, such as ShowListView.GET_DATA_SUCCESS, straight through
     * to the list.
     */
    fun setDataInfo(data: ArrayList<WorkAccountItem>, type: Int) {
        order_list?.setListData(data, type)
    }

    fun refreshData() {
        order_list?.goRefresh()
    }


}
