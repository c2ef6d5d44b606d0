/*
 * Shows a paged list of the member's income records for one project group, with arrived and
 * pending totals above it. A ShowListView inside rl_content asks the presenter for each page,
 * passing projectGroupId and the current status filter. The presenter answers through
 * getIncomeListSuccess, which fills the totals on page "1" and hands the records back to that same
 * list. A toolbar button switches the filter and refreshes the list, and both find the list as
 * rl_content's first child.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.setToolbarRight
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.MemberSettlementDetailed
import com.zenmetro.magicwork.common.data.entity.OrderIncomeInfo
import com.zenmetro.magicwork.di.component.DaggerOrderIncomeListComponent
import com.zenmetro.magicwork.di.module.OrderIncomeListModule
import com.zenmetro.magicwork.mvp.contract.OrderIncomeListContract
import com.zenmetro.magicwork.mvp.presenter.OrderIncomeListPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_income_order.*

class OrderIncomeListActivity : MySupportActivity<OrderIncomeListPresenter>(), OrderIncomeListContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills projectGroupId from the intent before Dagger injects the presenter.
        ARouter.getInstance().inject(this)
        DaggerOrderIncomeListComponent
                .builder()
                .appComponent(appComponent)
                .orderIncomeListModule(OrderIncomeListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_income_order
    }

    // Must be assigned before initData runs, because initToolBar and setToolbarRight both read it.
    lateinit var toolbar: Toolbar
    // Filled in from the intent extra "projectGroupId" by the ARouter injector
    @JvmField
    var projectGroupId: String = ""
    // 判断是否查看待收款 1：所有 2：待收款
    var status: String = "1"
    // Kept so the click lambda can relabel its own button; it stays null until setToolbarRight
    // returns.
    var toolRight : TextView? = null

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "我的收入", View.OnClickListener {
            killMyself()
        })
        // 右侧按钮设置,动态绑定
        toolRight = toolbar.setToolbarRight(
                "只看待收款",
                {
                    // Flips between "1" and "2" and relabels the button, then refreshes the list
                    // so the next request carries the new status.
                    if (status == "1") {
                        status = "2"
                        toolRight?.text = "查看全部"
                    } else {
                        status = "1"
                        toolRight?.text = "只看待收款"
                    }
                    (rl_content.getChildAt(0) as ShowListView<MemberSettlementDetailed>).goRefresh()
                },
                R.color.color_blue_0074F2
        )
        // The list must be rl_content's child at index 0, because the toggle and
        // getIncomeListSuccess both cast that child.
        rl_content?.addView(getIncomeList())
    }

    private fun getIncomeList(): ShowListView<MemberSettlementDetailed> {
        // Each row is bound from a MemberSettlementDetailed; getdata gets the page number and
        // passes it as a string, along with the current projectGroupId and status.
        return ShowListView(this@OrderIncomeListActivity,
                { data, item ->
                    data.setText(R.id.tv_time, item.date)
                            .setText(R.id.txt_getted_price, item.wages?.toFormatWith() ?: "0.00")
                            .setText(R.id.tv_price_wring, when (item.status) {
                                // Statuses 1 to 4 map to bracketed labels and anything else leaves
                                // the text empty; only status 4 is shown in red.
                                1 -> "（申请上工）"
                                2 -> "（确认上工）"
                                3 -> "（已到账）"
                                4 -> "（待企业支付）"
                                else -> ""
                            })
                            .setTextColor(R.id.tv_price_wring,
                                    getColorByRes(if (item.status == 4) R.color.color_red_FF2546 else R.color.black_99)
                            )
                            .setText(R.id.txt_des, "${item.dayWages ?: 0.0}元/天  打卡：${item.wd}")
                            .setText(R.id.txt_up_times, "工时：${item.wt ?: "0.00"}小时")
                            // 跳转收入详情页面
                            .setViewOnsingleClic(R.id.btn_check_reason) {
                                // Opens the income detail page for this record's id.
                                ARouter.getInstance()
                                        .build("/wallet/incomeDetail")
                                        .withString("recordsId", item.id)
                                        .withString("showType", IncomeDetailActivity.SHOW_TYPE_INCOME)
                                        .navigation()
                            }
                },
                R.layout.item_order_income_list, // 布局
                getdata = { // 要掉的接口
                    mPresenter.getIncomeData(projectGroupId, status, it.toString())
                },
                dismisDialog = { hideLoading() }
        )
    }

    override fun getIncomeListSuccess(result: OrderIncomeInfo?, type: Int, page: String) {
        // On failure the list gets an empty list with the failure type, and the totals keep their
        // old values.
        if (type == ShowListView.GET_DATA_FAIL) {
            (rl_content.getChildAt(0) as ShowListView<MemberSettlementDetailed>).setListData(ArrayList(), type)
            return
        }
        // Totals are written only for the first page: loading page "2" changes just the list, and
        // a null result shows 0.0 for both totals.
        if (page == "1") {
            txt_getted_price?.text = "已到账：${result?.aAmount ?: 0.0}元"
            txt_wait_price?.text = "${result?.wAmount ?: 0.0}元"
        }
        (rl_content.getChildAt(0) as ShowListView<MemberSettlementDetailed>).setListData(result?.list, type)
    }

}
