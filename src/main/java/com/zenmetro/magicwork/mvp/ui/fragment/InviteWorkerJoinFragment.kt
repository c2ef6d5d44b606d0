/*
 * Shows a paged list of workers for one project group and lets the user invite those whose status
 * is still 0. initData reads the worker type and group id from the arguments and builds a
 * ShowListView whose load callback passes the start offset to the presenter's getMyTeamList. The
 * presenter reports back through getMyTeamListSuccess, which fills the list. An invite tap calls
 * joinInvite, and joinInviteSuccess marks the matching rows as status 2 and redraws them. Create
 * instances through newInstance, because initData expects the "worker_type" argument to be
 * present.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.InviteItemInfo
import com.zenmetro.magicwork.common.data.entity.Job
import com.zenmetro.magicwork.common.data.entity.WorkerType
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.common.utils.ToastUtil
import com.zenmetro.magicwork.di.component.DaggerInviteWorkerJoinComponent
import com.zenmetro.magicwork.di.module.InviteWorkerJoinModule
import com.zenmetro.magicwork.mvp.contract.InviteWorkerJoinContract
import com.zenmetro.magicwork.mvp.presenter.InviteWorkerJoinPresenter
import com.zenmetro.magicwork.mvp.ui.widget.SecondWorkTypePicker
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

/**
 * 邀请工人加入Fragment
 */

class InviteWorkerJoinFragment : MySupportFragment<InviteWorkerJoinPresenter>(), InviteWorkerJoinContract.View {

    /**
     * Built in initData, so it is null before then; every use goes through a safe call and does
     * nothing while it is null.
     */
    private var order_list: ShowListView<InviteItemInfo>? = null
    /**
     * This default is always overwritten from the arguments in initData.
     */
    private var worker_type: String = WORKER_TYPE_COMPANY
    /**
     * Replaced in initData by the argument value, which may be null and is passed to the presenter
     * as it is.
     */
    private var projectGroupId: String? = "1"

    /**
     * Reloads the list from its start through ShowListView; it does nothing if initData has not
     * run yet.
     */
    fun refreshData() {
        order_list?.goRefresh()
    }

    companion object {

        /**
         * These codes are passed unchanged to getMyTeamList as the worker_type filter.
         */
        var WORKER_TYPE_COMPANY = "1" //公司人员
        var WORKER_TYPE_COOPERATION = "2" //劳务分包

        /**
         * The bundle keys must match the ones initData reads, or the type lookup there fails.
         */
        fun newInstance(projectGroupId: String?, worker_type: String): InviteWorkerJoinFragment {
            val fragment = InviteWorkerJoinFragment()
            val args = Bundle()
            args.putString("worker_type", worker_type)
            args.putString("projectGroupId", projectGroupId)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Injects mPresenter and hands this fragment to the module as the contract View, so presenter
     * results arrive in the overrides below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerInviteWorkerJoinComponent.builder()
                .appComponent(appComponent)
                .inviteWorkerJoinModule(InviteWorkerJoinModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_invite_worker_join, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        projectGroupId = arguments?.getString("projectGroupId")
        // This argument is required; newInstance always stores it.
        worker_type = arguments?.getString("worker_type")!!
        // The first lambda loads the page for the given start value, and the second hides the
        // loading indicator.
        order_list = ShowListView(context, initItemShowView(), R.layout.item_worker_invitejoin, { start ->
            getData(start.toString())
        }, { hideLoading() })
        // The list is created in code rather than inflated, so it has to be added to ll_content by
        // hand.
        view!!.findViewById<LinearLayout>(R.id.ll_content)?.apply {
            order_list?.let { addView(it) }
        }
    }

    private fun getData(start: String) {
        mPresenter.getMyTeamList(worker_type, projectGroupId, start)
    }

    /**
     * Returns the binder that ShowListView runs for each row. Status 0 means not applied, 1 means
     * applied, and 2 means invited.
     */
    private fun initItemShowView(): (helper: BaseViewHolder, bean: InviteItemInfo) -> Unit {
        return { helper: BaseViewHolder, bean: InviteItemInfo ->
            helper
                    .setText(R.id.tv_worker_name, bean.name)
                    .setText(R.id.txt_category, bean.wtName)
                    .setGone(R.id.txt_invated_des, bean.status == 2)
                    .setViewOnsingleClic(R.id.txt_invite, {
                        // Only rows with status 0 send an invite request; taps on status 1 or 2
                        // rows do nothing.
                        if (bean.status == 0) {
                            //0为未申请，1为已经申请，2为已经邀请
                            mPresenter?.joinInvite(bean.uId, bean.pgjId)
                        }
                    })
                    .setText(R.id.txt_invite, when (bean.status) {
                        0 -> "邀请加入"
                        1 -> "已申请"
                        2 -> "已邀请"
                        else -> ""
                    })
                    .setBackgroundRes(R.id.txt_invite, if (bean.status == 2) R.drawable.shape_grey_circle_stroke_bg else R.drawable.shape_yellow_circle_bg)
                    .setTextColor(R.id.txt_invite, resources.getColor(if (bean.status == 2) R.color.color_666666 else R.color.white))
                    .setViewOnsingleClic(R.id.iv_worker_head_pic, {
                        // Opens the user info page for this row's user with dismissal turned off.
                        ARouter.getInstance().build("/user/info")
                                .withBoolean("canDismissal", false)
                                .withString("userId", bean.uId)
                                .navigation(_mActivity)
                    })

            // The placeholder depends on the suffix of wtName. A null wtName becomes "--", which
            // lacks the 组长 suffix, so it gets gongren_bai.
            GlideUtil.setImage(context, bean.pic,
                    if ((bean.wtName ?: "--").endsWith("组长")) R.drawable.gongtou_bai else R.drawable.gongren_bai,
                    helper.getView<ImageView>(R.id.iv_worker_head_pic))
            helper.getView<AppCompatRatingBar>(R.id.rb).apply {
                // The rating is shown as progress out of 100; a missing score shows as 80.
                max = 100
                progress = bean.score ?: 80
            }
        }
    }

    override fun getMyTeamListSuccess(result: ArrayList<InviteItemInfo>?, type: Int) {
        // A failed load and a null result both pass null with the received type, so a
        // GET_DATA_FAIL carrying a non-null list still shows as empty or failed.
        if (type == ShowListView.GET_DATA_FAIL || result == null) {
            order_list?.setListData(null, type)
        } else {
            order_list?.setListData(result, ShowListView.GET_DATA_SUCCESS)
        }
    }

    override fun joinInviteSuccess(inviterUsersId: String) {
        ToastUtil.showToast(activity,"邀请成功")
        // Changes the adapter's own items in place. Every row with that uId, duplicates included,
        // becomes status 2, so after notifyData it shows the grey 已邀请 style and its invite tap no
        // longer does anything.
        val adapterDatas = order_list?.getAdapterDatas()!!
        for (i in 0 until adapterDatas.size) {
            if (adapterDatas[i].uId == inviterUsersId) {
                adapterDatas[i].status = 2
            }
        }
        order_list?.notifyData()
    }

    override fun postDelayKill() {
        // Finishes the host activity after 1000 ms; if the fragment has detached by then, activity
        // is null and nothing happens.
        Handler().postDelayed({ activity?.finish() }, 1000)
    }

    override fun showSelectJobDialog(jobs: ArrayList<Job>, usersId: String) {
        // With no jobs, a message is shown instead of the picker.
        if (jobs.size == 0) {
            showMessage("没有岗位匹配该工人")
            return
        }
        val list = ArrayList<WorkerType>()
        // Copies each Job into a WorkerType for the picker, turning the id into a string.
        for (i in jobs.indices) {
            list.add(WorkerType().apply {
                id = jobs[i].id.toString() + ""
                name = jobs[i].name
            })
        }
        val rootView = ArmsUtils.inflate(context, R.layout.picker_header)
        val cancelView = rootView.findViewById<TextView>(R.id.tv_cancel)
        val enterView = rootView.findViewById<TextView>(R.id.tv_confirm)
        val textView = rootView.findViewById<TextView>(R.id.tv_header_content)
        val picker = SecondWorkTypePicker(activity, list)
        picker.setTopLineHeight(0)
        // Only the header's cancel or confirm buttons, or a pick, close the dialog.
        picker.setCanceledOnTouchOutside(false)
        picker.setHeaderView(rootView)
        picker.setOnItemPickListener { _, selectedItem ->
            val idList = ArrayList<String>()
            selectedItem.forEach {
                idList.add(it.id!!)
            }
            picker.dismiss()
        }
        cancelView.text = "取消"
        textView.text = "请选择施工工种"
        cancelView.setOnClickListener { picker.dismiss() }
        // Confirm submits through the picker so its pick listener runs, and cancel just dismisses.
        enterView.setOnClickListener { picker.onSubmit() }
        picker.show()
    }

    override fun setData(data: Any) {

    }
}
