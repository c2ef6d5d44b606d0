/*
 * Lists workers not yet on shift for one project group, with the same argument, list and refresh
 * handling as the on-shift list. Each row can pick a start time through a time picker, which
 * stores the choice on the item and redraws that row; starting one worker sends the presenter the
 * user id and time in a single string. Any successful start reloads the list, and orderOver closes
 * the hosting activity.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.AttendanceItem
import com.zenmetro.magicwork.common.data.entity.AttendanceManager
import com.zenmetro.magicwork.di.component.DaggerAttendanceUnStartComponent
import com.zenmetro.magicwork.di.module.AttendanceUnStartModule
import com.zenmetro.magicwork.mvp.contract.AttendanceUnStartContract
import com.zenmetro.magicwork.mvp.presenter.AttendanceUnStartPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.AttendanceUnStartAdapter
import kotlinx.android.synthetic.main.fragment_attendance_un_start.*

/**
 * 考勤管理：未上工的工人，确认上工（单个或全部）
 */
class AttendanceUnStartFragment : MySupportFragment<AttendanceUnStartPresenter>(), AttendanceUnStartContract.View {

    companion object {
        @JvmStatic
        fun newInstance(projectGroupId: String?): AttendanceUnStartFragment {
            val fragment = AttendanceUnStartFragment()
            // The group id lives in arguments so it survives recreation and is read back by
            // getProjectGroupId.
            fragment.arguments = Bundle().apply { putString("projectGroupId", projectGroupId) }
            return fragment
        }
    }

    // The adapter is built over this list, so loads must clear and refill it rather than replace
    // it.
    private val mData = ArrayList<AttendanceItem>()
    private var mAdapter: AttendanceUnStartAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAttendanceUnStartComponent.builder().appComponent(appComponent)
            .attendanceUnStartModule(AttendanceUnStartModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_attendance_un_start, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = AttendanceUnStartAdapter(mData)
        mAdapter?.setListener(object : AttendanceUnStartAdapter.ClickListener {
            override fun onClickStart(position: Int, time: String?) {
                // Builds "userId,time", e.g. user "u1" with time "08:30" gives "u1,08:30"; the
                // second argument is passed as 0.
                mPresenter?.confirmWork("${mData[position].userId},$time", 0)
            }

            override fun onClickTime(position: Int) {
                showTimeDialog(position)
            }
        })
        rv_list?.layoutManager = LinearLayoutManager(context)
        rv_list?.adapter = mAdapter
        swipeLayout?.setOnRefreshListener { refreshData() }
        // Starts every listed worker in one presenter call with no per-row times sent from here.
        tv_confirm_all?.onSingleClick { mPresenter?.confirmAllWork() }
        refreshData()
    }

    fun refreshData() {
        startRefresh()
        mPresenter?.getlistWorkAttendance()
    }

    override fun startRefresh() {
        swipeLayout?.isRefreshing = true
    }

    override fun endRefresh() {
        swipeLayout?.isRefreshing = false
    }

    // A null manager or list empties mData and shows the empty label.
    override fun getListSuccess(attendanceManager: AttendanceManager?) {
        mData.clear()
        attendanceManager?.list?.let { mData.addAll(it) }
        mAdapter?.notifyDataSetChanged()
        tv_empty?.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun confirmWorkSuccess() {
        // Reload so a started worker leaves this list.
        refreshData()
    }

    override fun confirmAllWorkSuccess() {
        refreshData()
    }

    override fun getProjectGroupId(): String? = arguments?.getString("projectGroupId")

    /**
     * 项目组已结束：提示后关闭考勤管理
     */
    override fun orderOver(msg: String?) {
        // A null message shows an empty one; then the whole activity closes, not only this tab.
        showMessage(msg ?: "")
        activity?.finish()
    }

    /**
     * 为第 type 行的工人选上工时间
     */
    override fun showTimeDialog(type: Int) {
        // A position outside mData returns without opening a dialog.
        val item = mData.getOrNull(type) ?: return
        // The picker opens at 08:00 in 24-hour mode; the result is zero-padded, so 7:05 becomes
        // "07:05", and only that row is redrawn.
        TimePickerDialog(context, { _, hour, minute ->
            item.selectTime = String.format("%02d:%02d", hour, minute)
            mAdapter?.notifyItemChanged(type)
        }, 8, 0, true).show()
    }

    override fun setData(data: Any?) {}
}
