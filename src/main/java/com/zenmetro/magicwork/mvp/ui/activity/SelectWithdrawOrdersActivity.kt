/*
 * Shows a paged list of withdrawal items where tapping a row flips that item's own isChecked flag,
 * and keeps a footer total of the checked amounts in step with every toggle. Confirm collects the
 * checked items from all loaded data and returns them to the caller. The Dagger module receives
 * this activity, the row layout and the convert callback, so the injected CommonAdapter binds rows
 * through convert. initData relies on mAdapter and mLayoutManager having been injected already.
 * The presenter loads pages through getWithdrawList, where true means refresh and false means next
 * page, and drives the spinner and empty state through the View callbacks below.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo
import com.zenmetro.magicwork.di.component.DaggerSelectWithdrawOrdersComponent
import com.zenmetro.magicwork.di.module.SelectWithdrawOrdersModule
import com.zenmetro.magicwork.mvp.contract.SelectWithdrawOrdersContract
import com.zenmetro.magicwork.mvp.presenter.SelectWithdrawOrdersPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter

import java.math.BigDecimal

import javax.inject.Inject

/**
 * 选择提现订单：勾选可提现的收款单，确定后以结果码 200 带回 ids（逗号分隔）和合计金额 price
 */
class SelectWithdrawOrdersActivity : MySupportActivity<SelectWithdrawOrdersPresenter>(), SelectWithdrawOrdersContract.View {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var mAdapter: CommonAdapter<WithdrawItemInfo>

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * Binds one row; the checkbox is set from item.isChecked on every bind so a recycled row never
     * keeps another item's tick after notifyItemChanged.
     */
    private val convert = object : CommonAdapter.ConvertBack<WithdrawItemInfo> {
        override fun convert(helper: BaseViewHolder, item: WithdrawItemInfo) {
            helper.setText(R.id.tv_order_name, item.name)
                    .setText(R.id.tv_order_time, item.date.toTimeFormat())
                    .setText(R.id.tv_order_amount, "¥ ${item.amount.toFormatWith()}")
            helper.getView<CheckBox>(R.id.cb_order).isChecked = item.isChecked
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module gets the row layout and convert so the adapter it provides draws rows with
        // this binding.
        DaggerSelectWithdrawOrdersComponent
                .builder()
                .appComponent(appComponent)
                .selectWithdrawOrdersModule(SelectWithdrawOrdersModule(this, R.layout.item_select_withdraw_order, convert))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_select_withdraw_orders

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "选择提现订单") { killMyself() }
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        ArmsUtils.configRecycleView(rvList, mLayoutManager)
        rvList.adapter = mAdapter
        // Load-more asks the presenter for the next page (false = append, not refresh).
        mAdapter.setOnLoadMoreListener({ mPresenter.getWithdrawList(false) }, rvList)
        // Toggling redraws only the tapped row and then recomputes the total from all loaded
        // items; e.g. checking rows of 10.5 and 2 shows 12.5.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isChecked = !mAdapter.data[position].isChecked
            mAdapter.notifyItemChanged(position)
            showTotal()
        }
        mEmptyView.setRefreshListener { mPresenter.getWithdrawList(true) }
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener { mPresenter.getWithdrawList(true) }
        findViewById<TextView>(R.id.tv_confirm).onSingleClick {
            // With rows "a" and "b" checked, ids becomes "a,b"; with nothing checked, ids is empty
            // and price is the formatted zero.
            val checked = mAdapter.data.filter { it.isChecked }
            val intent = Intent()
            intent.putExtra("ids", checked.joinToString(",") { it.id })
            intent.putExtra("price", total(checked).toFormatWith())
            setResult(200, intent)
            killMyself()
        }
        // Shows the zero total before any data arrives.
        showTotal()
        // First load is a refresh so the list starts from page one.
        mPresenter.getWithdrawList(true)
    }

    /**
     * Each amount is turned into BigDecimal from its string form, which keeps the printed decimal
     * digits, so 0.1 plus 0.2 sums to exactly 0.3; an empty list gives BigDecimal.ZERO.
     */
    private fun total(items: List<WithdrawItemInfo>): BigDecimal =
            items.fold(BigDecimal.ZERO) { sum, item -> sum.add(BigDecimal(item.amount.toString())) }

    private fun showTotal() {
        findViewById<TextView>(R.id.tv_total).text = "合计：¥ ${total(mAdapter.data.filter { it.isChecked }).toFormatWith()}"
    }

    override fun showSwipeLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
    }

    override fun hideSwipeLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
    }

    override fun startLoadMore() {
    }

    override fun endLoadMore() {
    }

    override fun setEmpty() {
        // Type 2 selects the "no data" text in EmptyView and attaches it as the adapter's empty
        // view; tapping it reloads through the refresh listener set in initData.
        mEmptyView.setEmptyType(2, mAdapter)
    }

    override fun getActivity(): Activity = this

    override fun setPageName(): String = "选择提现订单"
}
