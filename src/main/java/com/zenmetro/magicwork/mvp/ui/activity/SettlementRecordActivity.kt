/*
 * Shows the settlement records as one paged list inside the shared list-container layout.
 * getShowList builds a ShowListView whose page callback asks the presenter for a page number. The
 * presenter answers through getSettlementRecordListSuccess, which finds that same view again as
 * the first child of rl_content and hands it the rows that tranData builds. Each row binds its
 * month header, empty placeholder and amounts, and shows "-", "0.00" or blank text when a field is
 * null.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.SettlementRecordItem
import com.zenmetro.magicwork.common.data.entity.SettlementRecordMain
import com.zenmetro.magicwork.di.component.DaggerSettlementRecordComponent
import com.zenmetro.magicwork.di.module.SettlementRecordModule
import com.zenmetro.magicwork.mvp.contract.SettlementRecordContract
import com.zenmetro.magicwork.mvp.presenter.SettlementRecordPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

class SettlementRecordActivity : MySupportActivity<SettlementRecordPresenter>(), SettlementRecordContract.View {

    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Route-injected fields are filled first; the Dagger component then supplies the presenter
        // that the page callback in getShowList calls.
        ARouter.getInstance().inject(this)
        DaggerSettlementRecordComponent
            .builder()
            .appComponent(appComponent)
            .settlementRecordModule(SettlementRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_list_container

    override fun initData(savedInstanceState: Bundle?) {
        // The toolbar's back action closes this screen.
        initToolBar(toolbar, "平台结算记录", View.OnClickListener { killMyself() })
        // The list view is added as the only child of rl_content, which is how
        // getSettlementRecordListSuccess finds it later.
        findViewById<RelativeLayout>(R.id.rl_content)?.addView(getShowList())
    }

    /**
     * The row binder uses isFirst to show the month title and isEmpty to switch between the
     * placeholder and the record block, so it depends on the flags that tranData sets.
     */
    private fun getShowList(): ShowListView<SettlementRecordItem> {
        val result = ShowListView<SettlementRecordItem>(
            this@SettlementRecordActivity, { helper: BaseViewHolder, item: SettlementRecordItem ->
                helper.setGone(R.id.rl_title, item.isFirst)
                    .setGone(R.id.tv_no_record, item.isEmpty)
                    .setGone(R.id.ll_record, !item.isEmpty)
                    .setText(R.id.tv_month, item.date?:"-")
                    .setText(R.id.tv_all_geted, "累计结算：￥" + (item.dataTotal?:"0.00"))
                    .setText(R.id.tv_settlement_price, "结算金额：￥" +
                            (item.settleAmount?:"0.00"))
                    .setText(R.id.tv_tax_price, "个税：￥" +
                            (item.taxable?:"0.00"))
                    .setText(R.id.tv_real_in, "实际到账：￥" +
                            (item.realReceive?:"0.00"))
                    .setText(R.id.tv_company_name, "劳务公司：${item.labourCompany?:""}")
                    .setText(R.id.tv_worker_company, "用工方：${item.useWorkerCompanyName?:""}")
                    .setText(R.id.tv_settlement_time, item.createTime?:"")
                helper.getView<RelativeLayout>(R.id.ll_content).onSingleClick {
                }
            },
            R.layout.item_settlement_record, { pageNo ->
            mPresenter.getSettlementRecordList(pageNo.toString())
        }, {
            // When the list invokes this callback, the activity's loading indicator is hidden.
            hideLoading()
        })
        return result
    }

    override fun getSettlementRecordListSuccess(data: ArrayList<SettlementRecordMain>?, type: Int) {
        // This relies on the ShowListView being child 0 of rl_content; if the container is
        // missing, the result is null and the data is dropped.
        val listView = findViewById<RelativeLayout>(R.id.rl_content)?.getChildAt(0) as ShowListView<SettlementRecordItem>?
        listView?.setListData(tranData(data), type)
    }

    // Flattens the months into one list; the first item of each month carries the month header,
    // months without records get an empty placeholder item.
    private fun tranData(data: ArrayList<SettlementRecordMain>?): ArrayList<SettlementRecordItem> {
        val result = ArrayList<SettlementRecordItem>()
        data?.forEach {
            val list = it.settlementRecordList
            // A month with a null or empty record list still produces one placeholder row, so its
            // header and total stay visible.
            if (list == null || list.size == 0) {
                val item = SettlementRecordItem(isEmpty = true)
                item.isFirst = true
                item.date = it.date
                item.dataTotal = it.totalSettlement
                result.add(item)
            } else {
                // The incoming record objects are modified in place so that the month's first
                // record also carries the header data.
                list[0].isFirst = true
                list[0].date = it.date
                list[0].dataTotal = it.totalSettlement
                // For example, a month with 3 records followed by a month with none yields 4 rows:
                // three records, the first flagged, then one placeholder.
                list.forEach {item ->
                    result.add(item)
                }
            }
        }
        return result
    }

}
