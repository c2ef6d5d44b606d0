/*
 * Shows a pull-to-refresh list of project-group jobs awaiting acceptance for one jobId.
 * setupActivityComponent runs first: ARouter fills jobId from the intent, then Dagger supplies the
 * layout manager and adapter. initData wires the list, toolbar and count view, then calls
 * onRefresh, which asks the presenter for data by jobId. The presenter reports back through the
 * contract methods for the count, the spinner and the empty state. Tapping a row routes to the
 * order detail page.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.setToolbarRight
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2
import com.zenmetro.magicwork.di.component.DaggerAwaitReceivingComponent
import com.zenmetro.magicwork.di.module.AwaitReceivingModule
import com.zenmetro.magicwork.mvp.contract.AwaitReceivingContract
import com.zenmetro.magicwork.mvp.presenter.AwaitReceivingPresenter
import com.zenmetro.magicwork.mvp.ui.widget.EmptyView

import javax.inject.Inject

/**
 * 待加入项目列表、
 */
class AwaitReceivingActivity : MySupportActivity<AwaitReceivingPresenter>(),
    AwaitReceivingContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Supplies the layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_await_receiving
    }

    /**
     * Set by the Dagger inject call in setupActivityComponent; initRecyclerView reads both
     * injected fields, so they must be set before initData runs.
     */
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var mAdapter: OrderReceivingAdapter
    /**
     * Not assigned in this class; initData dereferences it, so reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    /**
     * Holds the toolbar's right-hand text view; it stays null until initData runs, so setOrderNum
     * calls made before then have no effect.
     */
    private var tv_num:TextView?=null
    // Filled from the "jobId" intent extra by the ARouter syringe
    @JvmField
    var jobId:String?=null


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger injection so jobId is already filled by the time any later step
        // reads it.
        ARouter.getInstance().inject(this)
        DaggerAwaitReceivingComponent
            .builder()
            .appComponent(appComponent)
            .awaitReceivingModule(AwaitReceivingModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()

        initToolBar(toolbar, R.string.await_receiving, View.OnClickListener {
            killMyself()

        })

        // The right-hand item starts with empty text and an empty click handler; only the returned
        // view is kept, for setOrderNum to write into.
        tv_num=toolbar.setToolbarRight(""){

        }
        // Triggers the first load without waiting for a swipe.
        onRefresh()

    }

    override fun setPageName(): String {
        return resources.getString(R.string.await_receiving)
    }

    private fun initRecyclerView() {
        // Each findViewById repeats the lookup; the !! throws if the inflated layout lacks
        // rl_orders or swipeLayout.
        ArmsUtils.configRecycleView(findViewById<RecyclerView>(R.id.rl_orders)!!, mLayoutManager)
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        findViewById<RecyclerView>(R.id.rl_orders)!!.adapter = mAdapter
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.setColorSchemeColors(Color.rgb(47, 223, 189))
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.setOnRefreshListener(this)

        // Besides the job id, each tap passes fixed values: orderStatus "0" and isWaitByGet 1.
        mAdapter.setOnItemClickListener { _, _, position ->
           val postcard = ARouter.getInstance()
                .build("/order/detail")
                .withString("orderStatus", "0")
                .withInt("isWaitByGet",1)
           // The "jobId" extra carries the row's projectGroupJobId as text; the !! throws if
           // workTypeDto or that id is null.
           postcard
                .withString("jobId", (mAdapter.data[position] as ProjectGroupList2).workTypeDto?.projectGroupJobId!!.plus(""))
                .navigation()
        }
        // A retry from the empty view reloads through the same path as a swipe.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }

        })
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun setOrderNum(num: String) {

        tv_num?.setText(num)
    }

    override fun hideSwipeLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.isRefreshing = false
    }

    override fun showEmpty() {
        // Hands the adapter to the empty view with empty type 2.
        mEmptyView.setEmptyType(2,mAdapter)
    }

    override fun showSwipeLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.isRefreshing = true
    }

    override fun onRefresh() {
        // jobId is passed as is and is null when the intent had no "jobId" extra.
        mPresenter.getProjectGroupByWork(jobId)


    }

    /**
     * Renders one row per ProjectGroupList2 into item_order_receiving; the activity reference is
     * stored but not read in convert.
     */
    class OrderReceivingAdapter(internal var activity: Activity, data: List<ProjectGroupList2>?)
        : BaseQuickAdapter<ProjectGroupList2, BaseViewHolder>(R.layout.item_order_receiving, data) {
        /**
         * Null text fields fall back to "-" or "--", and a null dayWages formats as 0.0. The tag
         * shows the invitation text with inviterName only when isInvitation equals "1". Settlement
         * type 1, 2 or 3 selects a label, and any other value leaves it blank. For example, type 4
         * with a null remark renders the prefix, an empty label, then "-" and "--".
         */
        override fun convert(helper: BaseViewHolder, item: ProjectGroupList2) {
            helper.setText(
                R.id.tv_tag, if (item.isInvitation == "1") {
                    "来自${item.inviterName ?: "--"}的邀请"
                } else {
                    "系统推荐"
                }
            )
                .setText(
                    R.id.tv_projectName,
                    item.projectName ?: "-"
                )
                .setText(
                    R.id.tv_worktype,
                    item.projectGroupName ?: "-"
                )
                .setText(
                    R.id.txt_msg_1,
                    "职位：${item.workTypeDto?.workTypeName ?: "--"}"
                )
                .setText(
                    R.id.txt_msg_2,
                    "周期：${item.timeLimitBegin.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)}-${item.timeLimitEnd.toTimeFormat(
                        StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd
                    )}（${item.workTypeDto?.workHours ?: "--"}小时/天）"
                )
                .setText(
                    R.id.txt_msg_3,
                    "结算：${
                    when (item.type) {
                        1 -> "预付"
                        2 -> "延期付"
                        3 -> "约定付"
                        else -> ""
                    }
                    }-${item.remark ?: "--"}"
                )
                .setText(
                    R.id.txt_wage, (item.workTypeDto?.dayWages
                        ?: 0.0
                            ).toFormatWith()
                )
        }

    }
}
