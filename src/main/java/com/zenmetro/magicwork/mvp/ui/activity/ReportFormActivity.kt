/*
 * Shows one team's monthly attendance and wage report. The header comes from the presenter's
 * top-info request, and a paged ShowListView loads the day rows by passing the chosen team,
 * project and month to the presenter. teamId and projectId come from intent extras through ARouter
 * injection, and initData then starts the top-info request. The list does not load by itself:
 * getTopInfoBack picks the project and starts the first refresh. After that, the month arrows, the
 * date popup and the project menu each change selectTime or selectProject and refresh the list,
 * whose loader reads those fields.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.formatPhoneWithStar
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.showMenusPop
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.ProjectList
import com.zenmetro.magicwork.common.data.entity.ReportFormItem
import com.zenmetro.magicwork.common.data.entity.ReportFormListInfo
import com.zenmetro.magicwork.common.data.entity.ReportFormTopInfo
import com.zenmetro.magicwork.common.utils.SystemUtils
import com.zenmetro.magicwork.di.component.DaggerReportFormComponent
import com.zenmetro.magicwork.di.module.ReportFormModule
import com.zenmetro.magicwork.mvp.contract.ReportFormContract
import com.zenmetro.magicwork.mvp.presenter.ReportFormPresenter
import com.zenmetro.magicwork.mvp.ui.widget.PopDateShow
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_report_form.*

class ReportFormActivity : MySupportActivity<ReportFormPresenter>(), ReportFormContract.View {
    // Filled from the "teamId" extra and sent with every top-info request.
    @JvmField
    var teamId: String? = ""

    // Optional project to preselect; when null, empty or unmatched, the first project from the
    // server is used.
    @JvmField
    var projectId: String? = ""

    // Its projectId goes to the list loader; the "全部" entry carries an empty id.
    var selectProject: ProjectList? = null

    // Source of the project menu; once filled, index 0 is always the "全部" entry.
    private var projects = arrayListOf<ProjectList>()

    lateinit var toolbar: Toolbar

    // Stays null until a top-info response arrives; the phone button uses that null to retry the
    // request.
    private var topInfo: ReportFormTopInfo? = null

    // Built on first use and reused, so later openings only resync the selected month.
    private var datePop: PopDateShow? = null

    // Selected month, split on "-" into year and month (for example "2024-05"); the list loader
    // appends "-01".
    var selectTime = ""

    private var showList: ShowListView<ReportFormItem>? = null

    // ARouter fills teamId and projectId here, before initData reads teamId.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerReportFormComponent.builder()
                .appComponent(appComponent)
                .reportFormModule(ReportFormModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "记工报表"){
            killMyself()
        }
        selectTime = System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMM)?:""
        showList = getShowList()
        rl_content?.addView(showList)
        setClickListeners()
        setDataInfo()
        // The list has no data until this response reaches getTopInfoBack.
        mPresenter?.getTopInfo(teamId)
    }

    override fun setMonthSalary(info: ReportFormListInfo?) {
        // Every figure falls back to a zero text when the info or the field is null.
        tv_month_salary?.text = "本月工资：${info?.monthSalary?:"0.00"}元"
        tv_in_count?.text = "出勤：${info?.clockCount?:"0"}天"
        tv_late_count?.text = "迟到：${info?.lateCount?:"0"}次"
        tv_early_go_count?.text = "早退：${info?.leaveEarlyCount?:"0"}次"
    }

    override fun getTopInfoBack(result: ReportFormTopInfo?) {
        topInfo = result
        setDataInfo()
        val projectList = result?.projectList
        // With no projects, the method returns before any refresh, so the list stays empty and the
        // menu keeps its earlier content.
        if(projectList.isNullOrEmpty()) return
        projects.clear()
        // The synthetic "全部" entry has an empty id and is offered in the menu, but it is never
        // chosen by default.
        projects.add(ProjectList("", "全部"))
        projects.addAll(projectList)
        // The default is the first server project, not "全部".
        if(projectId.isNullOrEmpty()) selectProject = projectList[0]
        else {
            // Matches by id, and the last match wins; if nothing matches and no earlier selection
            // exists, the first server project is used.
            projects.forEach { if(it.projectId == projectId) selectProject = it }
            if(null == selectProject) selectProject = projectList[0]
        }
        tv_project_name?.text = selectProject?.projectName?:"--"
        showList?.goRefresh()

    }

    private fun setClickListeners(){
        iv_go_up?.onSingleClick {
            goSelectMonth(false) {
                tv_current_month?.text = it
                selectTime = it
                showList?.goRefresh()
            }
        }
        iv_go_down?.onSingleClick {
            // Both months are compared as numbers with the dash removed, e.g. now "202405" against
            // "2024-06" → 202406 is larger, so the move is rejected and the label, selectTime and
            // list are left unchanged.
            goSelectMonth(true) {
                // the next month may not lie after the current one
                if(System.currentTimeMillis().toTimeFormat("yyyyMM")?.let { now -> Integer.parseInt(now) }!!
                        < Integer.parseInt(it.replace("-", ""))){
                    showMessage("时间不得超过当前月份")
                    return@goSelectMonth
                }
                tv_current_month?.text = it
                selectTime = it
                showList?.goRefresh()
            }
        }
        iv_select_date?.onSingleClick {
            showDatePop()
        }
        iv_phone?.onSingleClick {
            // Without top info there is no phone number, so the click re-requests the info instead
            // of dialing.
            if(topInfo == null){
                mPresenter?.getTopInfo(teamId)
                return@onSingleClick
            }
            SystemUtils.openCallDialog(this, topInfo?.phone)
        }
        rl_select_project?.onSingleClick {
            // Picking a menu entry, including "全部", replaces the project and reloads from the
            // first page.
            showMenusPop(this, projects, selectProject) { _, data ->
                selectProject = data
                tv_project_name?.text = selectProject?.projectName?:"--"
                showList?.goRefresh()
            }
        }
    }

    private fun showDatePop(){
        if(datePop == null){
            // The popup gets the selected year and month as ints and the current year as an int,
            // but the current month as a string.
            val list = selectTime.split("-")
            val now = System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMM)?.split("-")!!
            datePop = PopDateShow(this, Integer.parseInt(list[0]), Integer.parseInt(list[1]), Integer.parseInt(now[0]), now[1]) {
                selectTime = it!!
                tv_current_month?.text = selectTime
                showList?.goRefresh()
            }
        }else {
            // The existing popup only gets the current selectTime, so its wheels match any month
            // changed by the arrows.
            datePop?.setSelectDate(selectTime.split("-"))
        }
        datePop?.showAsDropDown(ll_content)
    }

    override fun getReportFormListSuccess(data: ArrayList<ReportFormItem>?, type: Int) {
        showList?.setListData(data, type)
    }

    // Moves one month from selectTime and returns a zero-padded "year-month" string, e.g.
    // "2023-12" next → "2024-01", "2024-01" previous → "2023-12", "2024-05" next → "2024-06".
    fun goSelectMonth(next: Boolean, back: ((String) -> Unit)?) {
        val list = selectTime.split("-")
        var year = Integer.parseInt(list[0])
        val month = Integer.parseInt(list[1])
        var m = 1
        if (next) {
            if (month == 12) {
                year++
            } else {
                m = month + 1
            }
        } else {
            if (month == 1) {
                year--
                m = 12
            } else {
                m = month - 1
            }
        }
        var monthText = m.toString()
        if (m < 10) monthText = "0$m"
        back?.invoke("$year-$monthText")
    }

    private fun getShowList() = ShowListView<ReportFormItem>(
            this,
            { helper, item ->
                if (item.clockType == "1") {
                    // Type "1" rows show only the morning start and afternoon end punches; other
                    // types show all four. A punch with no time is formatted from an empty string.
                    helper.setText(R.id.tv_clock_time_1, StringUtil.dateTrans(item.amStartClockTime?:"", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                            .setText(R.id.tv_clock_time_2, StringUtil.dateTrans(item.pmEndClockTime?:"", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                            .setGone(R.id.tv_status_time_1, item.amStartClockFlag != "1")
                            .setGone(R.id.tv_status_time_2, item.pmEndClockFlag != "1")
                            .setText(R.id.tv_status_time_1, getStatusTxt(item.amStartClockFlag))
                            .setText(R.id.tv_status_time_2, getStatusTxt(item.pmEndClockFlag))
                }else{
                    helper.setText(R.id.tv_clock_time_1, StringUtil.dateTrans(item.amStartClockTime?:"", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                            .setText(R.id.tv_clock_time_2, StringUtil.dateTrans(item.amEndClockTime?:"", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                            .setText(R.id.tv_clock_time_3, StringUtil.dateTrans(item.pmStartClockTime?:"", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                            .setText(R.id.tv_clock_time_4, StringUtil.dateTrans(item.pmEndClockTime?:"", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                            .setGone(R.id.tv_status_time_1, item.amStartClockFlag != "1")
                            .setGone(R.id.tv_status_time_2, item.amEndClockFlag != "1")
                            .setGone(R.id.tv_status_time_3, item.pmStartClockFlag != "1")
                            .setGone(R.id.tv_status_time_4, item.pmEndClockFlag != "1")
                            .setText(R.id.tv_status_time_1, getStatusTxt(item.amStartClockFlag))
                            .setText(R.id.tv_status_time_2, getStatusTxt(item.amEndClockFlag))
                            .setText(R.id.tv_status_time_3, getStatusTxt(item.pmStartClockFlag))
                            .setText(R.id.tv_status_time_4, getStatusTxt(item.pmEndClockFlag))
                }

                // These fields are shared by both row types: the date is reduced to a day format,
                // and salary and day counts fall back to zero text when null.
                helper.setText(R.id.tv_time, StringUtil.dateTrans(item.clockDate?:"", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd))
                        .setText(R.id.tv_clock_left, if(item.clockType == "1") "打卡" else "上午")
                        .setGone(R.id.ll_four_clock, item.clockType == "2")
                        .setText(R.id.tv_clock_left, if(item.clockType != "1") "上午" else "打卡")
                        .setGone(R.id.ll_four_clock, item.clockType == "2")
                        .setText(R.id.tv_wages, "${item.daySalary?: "0.00"}元（含加班费：${item.overtimeSalary?: "0.00"}元 ）")
                        .setText(R.id.tv_work_des, "（加班：${item.overtimeDays?: "0"}个工，正班：${item.workDay ?: "0"}个工）")
            },
            R.layout.item_report_form,
            {
                // `it` is the page number. The team id comes from topInfo, so it is null until the
                // top-info response arrives.
                mPresenter.getList(topInfo?.teamId, selectProject?.projectId, "$selectTime-01", it.toString())
            },
            { hideLoading() },
            // the first page waits for the top info's project (getTopInfoBack refreshes)
            autoRefresh = false
    )

    // Flag "1" is normal, "2" late and "3" early leave; "4", null and any other value read as a
    // missed punch.
    private fun getStatusTxt(clockFlag: String?) = when(clockFlag){
        "1" -> "正常"
        "2" -> "(迟到)"
        "3" -> "(早退)"
        "4" -> "缺卡"
        else -> "缺卡"
    }

    fun setDataInfo(){
        tv_current_month?.text = System.currentTimeMillis().toTimeFormat("yyyy-MM")
        tv_title?.text = "${topInfo?.teamName?:"--"}（编号${topInfo?.teamCode?:"--"}）"
        // Shows the real name first, then the nickname, then the masked phone, and an empty string
        // if all are null.
        tv_name_for?.text = "负责人：${topInfo?.realName?: topInfo?.nickName?: topInfo?.phone?.formatPhoneWithStar()?:""}"
    }

    // Returns the layout resource for this screen.
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_list_report_form
}
