/*
 * Lists workers already on shift for one project group, whose id is put into the fragment
 * arguments by newInstance and read back by getProjectGroupId for every presenter and navigation
 * call. Row buttons either ask the presenter to end one worker's shift or open other screens
 * through ARouter with that row's user data. Each load clears and refills the same mData list the
 * adapter was built over, then notifies it, so rows always mirror the latest result. A successful
 * single or all off-work confirmation triggers a full reload, and each reload turns the swipe
 * spinner on before the request.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.AttendanceItem
import com.zenmetro.magicwork.common.data.entity.AttendanceManager
import com.zenmetro.magicwork.common.global.ARouterPaths
import com.zenmetro.magicwork.di.component.DaggerAttendanceAlreadyStartComponent
import com.zenmetro.magicwork.di.module.AttendanceAlreadyStartModule
import com.zenmetro.magicwork.mvp.contract.AttendanceAlreadyStartContract
import com.zenmetro.magicwork.mvp.presenter.AttendanceAlreadyStartPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.AttendanceAlreadyStartAdapter
import kotlinx.android.synthetic.main.fragment_attendance_already_start.*

/**
 * 考勤管理：已上工的工人，确认下工（单个或全部）、试工不合格、查看成果
 */
class AttendanceAlreadyStartFragment : MySupportFragment<AttendanceAlreadyStartPresenter>(), AttendanceAlreadyStartContract.View {

    companion object {
        @JvmStatic
        fun newInstance(projectGroupId: String?): AttendanceAlreadyStartFragment {
            val fragment = AttendanceAlreadyStartFragment()
            // Kept in arguments rather than a field so the id is restored when Android recreates
            // the fragment; a null id is stored as is.
            fragment.arguments = Bundle().apply { putString("projectGroupId", projectGroupId) }
            return fragment
        }
    }

    // The adapter holds this exact list, so it must be changed in place; assigning a new list
    // would leave the adapter showing the old one.
    private val mData = ArrayList<AttendanceItem>()
    private var mAdapter: AttendanceAlreadyStartAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAttendanceAlreadyStartComponent.builder().appComponent(appComponent)
            .attendanceAlreadyStartModule(AttendanceAlreadyStartModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_attendance_already_start, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Click callbacks receive adapter positions, which index mData directly.
        mAdapter = AttendanceAlreadyStartAdapter(mData)
        mAdapter?.setListener(object : AttendanceAlreadyStartAdapter.ClickListener {
            override fun onClickStop(position: Int) {
                // Sends the row's user id together with the group id; the list reloads in
                // confirmGoOffWorkSuccess.
                mPresenter?.confirmGoOffWork(mData[position].userId, getProjectGroupId())
            }

            override fun onClickResult(position: Int) {
                // Here the group id travels under the key "id" while the worker goes under
                // "userId".
                ARouter.getInstance().build(ARouterPaths.WORKER_SEE_RESULT_DETAIL)
                    .withString("id", getProjectGroupId())
                    .withString("userId", mData[position].userId).navigation()
            }

            override fun onClickTryDefeated(position: Int) {
                val item = mData[position]
                // Passes the worker's name, work type and picture so the next screen can show them
                // without another lookup.
                ARouter.getInstance().build(ARouterPaths.WORKER_PROBATION_UNQUALIFIED)
                    .withString("userId", item.userId)
                    .withString("projectGroupId", getProjectGroupId())
                    .withString("name", item.name)
                    .withString("workType", item.wtName)
                    .withString("headPic", item.userPic).navigation()
            }

            override fun onClickMovePath(position: Int) {
                ARouter.getInstance().build(ARouterPaths.ORDER_MOVE_PATH)
                    .withString("projectGroupId", getProjectGroupId())
                    .withString("userId", mData[position].userId).navigation()
            }
        })
        // Views are reached with ?. so setup is skipped for any view missing from the inflated
        // layout.
        rv_list?.layoutManager = LinearLayoutManager(context)
        rv_list?.adapter = mAdapter
        swipeLayout?.setOnRefreshListener { refreshData() }
        // Ends every shift in one presenter call; no ids are sent from here.
        tv_confirm_all?.onSingleClick { mPresenter?.confirmAllGoOffWork() }
        refreshData()
    }

    fun refreshData() {
        // Turning the spinner on here covers both pull-to-refresh and programmatic reloads.
        startRefresh()
        mPresenter?.getlistWorkAttendance()
    }

    override fun startRefresh() {
        swipeLayout?.isRefreshing = true
    }

    override fun endRefresh() {
        swipeLayout?.isRefreshing = false
    }

    override fun getListSuccess(attendanceManager: AttendanceManager?) {
        mData.clear()
        // A null manager or null list leaves mData empty, which then shows the empty label.
        attendanceManager?.list?.let { mData.addAll(it) }
        mAdapter?.notifyDataSetChanged()
        // The empty label is toggled after every load, so it disappears as soon as a reload
        // returns rows.
        tv_empty?.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun confirmGoOffWorkSuccess() {
        // Reloading after success drops the worker who just went off shift from the list.
        refreshData()
    }

    override fun confirmAllGoOffWorkSuccess() {
        refreshData()
    }

    override fun getProjectGroupId(): String? = arguments?.getString("projectGroupId")

    override fun setData(data: Any?) {}
}
