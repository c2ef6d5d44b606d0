/*
 * Shows a list of project groups for one of two order types, joined or outed, inside a
 * ShowListView that is added to the rl_content layout at runtime. When the list wants data, its
 * loader asks the presenter for it while the user is logged in. The presenter answers through
 * getOrdersBack, which hands the rows and a status back to the list. Each row shows the same
 * common fields, plus a call button for joined orders or an evaluate button for outed ones.
 * order_type must be restored from the arguments before the list is built, because both the loader
 * and the row binder read it.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setTextColor
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.SystemUtils
import com.zenmetro.magicwork.di.component.DaggerOrderFComponent
import com.zenmetro.magicwork.di.module.OrderFModule
import com.zenmetro.magicwork.mvp.contract.OrderFContract
import com.zenmetro.magicwork.mvp.presenter.OrderFPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

/**
 * order_type defaults to ORDER_TYPE_JOINED, and newInstance also stores it in the arguments so a
 * recreated fragment gets the same type back.
 */
class OrderFragment(private var order_type: Int = ORDER_TYPE_JOINED) : MySupportFragment<OrderFPresenter>(), OrderFContract.View {

    /**
     * Built in initData and null before that, so goRefresh and getOrdersBack do nothing until the
     * list exists.
     */
    private var order_list: ShowListView<ProjectGroupList>? = null

    override fun setData(data: Any) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrderFComponent.builder()
            .appComponent(appComponent)
            .orderFModule(OrderFModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A fragment the system recreates gets its type back from its arguments.
        order_type = arguments?.getInt("order_type", order_type) ?: order_type
        // The list gets the row binder, the row layout, a loader lambda whose argument goes to the
        // presenter as its first parameter, and a second lambda that hides the loading indicator.
        order_list = ShowListView(
            context,
            initItemShowView(),
            R.layout.item_order_for_workers,
            {
                if (LoginHelper.isLogin()) {
                    mPresenter.getProjectGroupList(it, order_type)
                } else {
                    // Logged out, the list is given an empty result marked as successful, so it
                    // shows no rows; the dialog then offers a jump to the login route.
                    order_list?.setListData(ArrayList(), ShowListView.GET_DATA_SUCCESS)

                    DialogUtil.showCommonDialog(activity!!, "提示", "你还处于未登录状态,是否需要登录？", "取消", "确定", object : DialogUtil.ClickDialog {
                        override fun right() {
                            ARouter.getInstance().build("/user/login").navigation()
                        }

                        override fun left() {
                        }
                    }, false, true)
                }
            },
            {
                hideLoading()
            }
        )

        order_list?.setBgTran()

        // The list has no place in the inflated layout, so it is added under rl_content here; if
        // that container is missing, the list is never shown.
        requireView().findViewById<RelativeLayout>(R.id.rl_content)?.apply {
            addView(order_list)
        }
    }

    /**
     * OrderMainFragment calls this when a page is selected or resumed; the list is reloaded only
     * while the user is logged in.
     */
    fun goRefresh() {
        if (LoginHelper.isLogin()) {
            order_list?.goRefresh()
        }

    }

    /**
     * Rows are recycled, so every bind first hides ll_contract and txt_praises with setGone(false)
     * and then shows at most one of them for the current order_type; without that reset, a
     * recycled row could keep a button from an earlier bind.
     */
    private fun initItemShowView(): (BaseViewHolder, ProjectGroupList) -> Unit {
        return { helper, item ->
            helper.setText(R.id.tv_name, item.workName ?: "")
                .setText(R.id.tv_id, "项目ID：${item.projectCode ?: ""}")
                .setText(R.id.tv_time, "预计工期：${item.beginDate}-${item.endDate}")
                .setText(R.id.tv_company_name, "用工方：${item.companyName ?: ""}")
                .setText(R.id.txt_location, item.projectLocation + " ${item.distance}m")
                .setGone(R.id.ll_contract, false)
                .setGone(R.id.txt_praises, false)
                .setViewOnsingleClic(R.id.ll_content) {
                    // Tapping the row body opens the detail page for that item.
                    goDetail(item)
                }
                .apply {
                    if (order_type == ORDER_TYPE_JOINED) {
                        setGone(R.id.ll_contract, true)
                            .setViewOnsingleClic(R.id.ll_contract) {
                                // The dial action runs only for a non-empty phone number, so rows
                                // without a number ignore the tap.
                                if (!item.responsiblePhone.isNullOrEmpty())
                                    SystemUtils.toCall(context, item.responsiblePhone)
                            }
                    } else if (order_type == ORDER_TYPE_OUTED) {
                        // For outed orders, evaluteType "1" gives the "查看评价" label, orange text on
                        // an outlined background, and hadEva "2". Any other value, including null,
                        // gives "评价", white text on a filled background, and hadEva "1".
                        setGone(R.id.txt_praises, true)
                            .setText(R.id.txt_praises, if (item.evaluteType == "1") "查看评价" else "评价")
                            .setTextColor(
                                R.id.txt_praises,
                                context!!,
                                if (item.evaluteType == "1") R.color.color_fc971e else R.color.white
                            )
                            .setBackgroundRes(
                                R.id.txt_praises,
                                if (item.evaluteType == "1") R.drawable.shape_yellow_circle_stroke_bg else R.drawable.shape_yellow_circle_bg
                            )
                            .setViewOnsingleClic(R.id.txt_praises) {
                                //评价
                                ARouter.getInstance().build("/worker/evaluate")
                                    .withString("role", "1")
                                    .withString("projectGroupId", item.projectGroupId)
                                    .withString("memberId", item.pgmId)
                                    .withString("hadEva", if (item.evaluteType == "1") "2" else "1")
                                    .navigation()
                            }
                    }

                }
        }
    }

    /**
     * orderStatus is the fragment's type as text, for example "1" for a joined page, so the detail
     * screen knows which list it came from.
     */
    fun goDetail(item: ProjectGroupList) {
        ARouter.getInstance().build("/order/detail")
            .withString("projectGroupId", item.projectGroupId)
            .withString("orderStatus", order_type.toString())
            .navigation()
    }

    /**
     * Presenter callback: the type argument goes straight to the list as its load status.
     */
    override fun getOrdersBack(projectGroupLists: ArrayList<ProjectGroupList>, type: Int) {
        order_list?.setListData(projectGroupLists, type)
    }

    companion object {
        val ORDER_TYPE_JOINED = 1
        val ORDER_TYPE_OUTED = 2
        /**
         * Passes the type both to the constructor and to the arguments, so it survives when the
         * system recreates the fragment without calling the constructor.
         */
        fun newInstance(order_type: Int): OrderFragment {
            return OrderFragment(order_type).apply { arguments = Bundle().apply { putInt("order_type", order_type) } }
        }
    }
}
