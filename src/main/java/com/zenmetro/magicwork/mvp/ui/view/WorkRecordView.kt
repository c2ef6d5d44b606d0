/*
 * Shows today's attendance clock-in screen for a worker's project as a LinearLayout. setInfo
 * stores a ClockProjectInfo and, from workerStatus and clockStage, picks one screen: start punch,
 * end punch, rest or project over, or no project. One lazily created ClockInView is moved between
 * the containers ll_lock_view1 to ll_lock_view4. Its tag holds its current parent so it can be
 * detached before each move. Punch records are matched by clockTimeStage, and their clockFlag
 * becomes a late, early or missing suffix. The host supplies the clockDo, goWorkReport and refresh
 * lambdas, and this view only invokes them.
 */
package com.zenmetro.magicwork.mvp.ui.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amap.api.maps.model.LatLng
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo
import com.zenmetro.magicwork.common.data.entity.ClockRecord
import com.zenmetro.magicwork.common.utils.SystemUtils

class WorkRecordView(context: Context) : LinearLayout(context) {

    /**
     * These values are compared with ClockRecord.clockTimeStage in getClockRecordByFlag; elsewhere
     * the same stages are also passed as string literals.
     */
    companion object {
        val FLAG_TYPE_AM_S = "1" //上午上班
        val FLAG_TYPE_AM_E = "2" //上午下班
        val FLAG_TYPE_PM_S = "3" //下午上班
        val FLAG_TYPE_PM_E = "4" //下午下班
    }

    /**
     * Receives project id, punch position and current clockStage; fired by the ClockInView's own
     * callback and by the re-punch row in showAfternoonClock.
     */
    var clockDo: ((String?, LatLng?, String?) -> Unit)? = null

    /**
     * Receives the project id; only invoked once clockInfo has been set.
     */
    var goWorkReport: ((String?) -> Unit)? = null

    /**
     * Invoked on swipe-to-refresh; the spinner is cleared either by setInfo or by the 2-second
     * fallback in setClicklisteners.
     */
    var refresh: (() -> Unit)? = null

    // declared before init so the initializers don't overwrite what init sets up
    var clockInfo: ClockProjectInfo? = null
    /**
     * True when clockType is "2", meaning four punches a day (morning and afternoon start/end)
     * instead of two.
     */
    var isFourClock = false

    var clockInView: ClockInView? = null

    /**
     * inflate must run before any findViewById; showNoProject parks the clock view in
     * ll_lock_view4 until setInfo is called.
     */
    init {
        inflate(context, R.layout.view_work_record, this)
        showNoProject()
        setClicklisteners()
    }

    private fun setClicklisteners() {
        // After asking the host to reload, a 2000 ms fallback turns the spinner off if no setInfo
        // call has already done so.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            refresh?.invoke()
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.postDelayed({
                if (findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing == true)
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
            },2000)
        }
        findViewById<TextView>(R.id.tv_works_data)?.onSingleClick {
            if (clockInfo != null && goWorkReport != null) {
                goWorkReport?.invoke(clockInfo?.projectId)
            }
        }
        findViewById<TextView>(R.id.tv_service_number)?.onSingleClick {
            SystemUtils.openCallDialog(context, "4000000000")
        }
    }

    /**
     * Start-punch screen: time is the required start time and pmclockTime the upcoming end time.
     * In four-clock stage "3" it is given pmStart and pmEnd, so the same layout serves the
     * afternoon start.
     */
    private fun showMoningClock(time: String, pmclockTime: String) {
        // setProjectStatus detaches the clock view first; addView would throw if the view still
        // had a parent.
        setProjectStatus(true)

        checkShowMoningClockInfo()

        findViewById<TextView>(R.id.tv_lock_up_time_project)?.text = "上工时间 ${getTranTime(time)}"

        findViewById<TextView>(R.id.tv_lock_down_time_project)?.text = "下工打卡 ${getTranTime(pmclockTime)}"

        getClockInViewShow()?.showStatus(ClockInView.STATUS_CLOCK_IN_UP)
        // Adding and then tagging keeps the tag equal to the real parent, which
        // clockInViewOutParent relies on.
        findViewById<LinearLayout>(R.id.ll_lock_view1)?.addView(getClockInViewShow())
        getClockInViewShow()?.tag = findViewById<LinearLayout>(R.id.ll_lock_view1)
        findViewById<LinearLayout>(R.id.ll_afternoon_clock)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_lock_up_time)?.visibility = View.GONE

        findViewById<View>(R.id.v_point_up)?.setBackgroundResource(R.drawable.shape_blue_point_bg)
        findViewById<View>(R.id.v_point_down)?.setBackgroundResource(R.drawable.shape_grey_point_bg)
    }

    /**
     * End-punch screen: lastflag selects the finished start record ("1" morning, otherwise
     * afternoon), and currentflag selects the end record. Four-clock stage "2" gives lastflag "1"
     * and looks up end record "2" with amEndClockTime. Stage "4" gives lastflag "3" and looks up
     * record "4" with pmEndClockTime.
     */
    private fun showAfternoonClock(pmclockTime: String, currentflag: String?, lastflag: String?) {
        setProjectStatus(true)
        checkShowMoningClockInfo()
        findViewById<View>(R.id.v_point_up)?.setBackgroundResource(R.drawable.shape_grey_point_bg)
        findViewById<View>(R.id.v_point_down)?.setBackgroundResource(R.drawable.shape_blue_point_bg)

        val clockRecord = getClockRecordByFlag(lastflag)

        findViewById<TextView>(R.id.tv_lock_up_time)?.visibility = View.VISIBLE

        if (clockRecord != null) {

            findViewById<TextView>(R.id.tv_lock_up_time)?.text = "打卡时间${getTranTime(clockRecord.clockTime)}"

            findViewById<TextView>(R.id.tv_lock_up_time_project)?.text =
                    "上工时间 ${getTranTime(if(lastflag == "1") clockInfo?.amStartClockTime else clockInfo?.pmStartClockTime)}"

            findViewById<TextView>(R.id.tv_up_late)?.text = getClockStatus(clockRecord.clockFlag)
            // Flag "1" yields no suffix from getClockStatus, so the label is hidden for it.
            findViewById<TextView>(R.id.tv_up_late)?.visibility = if (clockRecord.clockFlag != "1") View.VISIBLE else View.GONE
        } else {
            findViewById<TextView>(R.id.tv_lock_up_time)?.text = "未打卡"
            findViewById<TextView>(R.id.tv_lock_up_time_project)?.text = "上工打卡"
            findViewById<TextView>(R.id.tv_up_late)?.visibility = View.GONE
        }

        // Stage "5" has no record of its own, so it is looked up as end record "4".
        val clockRecordDown = getClockRecordByFlag(if(currentflag == "5")"4" else currentflag)

        findViewById<LinearLayout>(R.id.ll_afternoon_clock)?.visibility = View.VISIBLE

        // An end record exists, so the punch is done: its time is shown, and the refresh row
        // punches again with the clock view's stored position.
        if (clockRecordDown != null) {

            findViewById<LinearLayout>(R.id.ll_down_clock_info)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_lock_down_time)?.text = "打卡时间${getTranTime(clockRecordDown.clockTime)}"

            findViewById<TextView>(R.id.tv_lock_down_time_project)?.text =
                    "下工时间 ${getTranTime(if(currentflag == "2") clockInfo?.amEndClockTime else clockInfo?.pmEndClockTime)}"

            findViewById<TextView>(R.id.tv_down_early)?.text = getClockStatus(clockRecordDown.clockFlag)
            findViewById<TextView>(R.id.tv_down_early)?.visibility = if (clockRecordDown.clockFlag != "1") View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.ll_refresh_lock_time)?.onSingleClick {
                clockDo?.invoke(clockInfo?.projectId, getClockInViewShow()?.clockPosition, clockInfo?.clockStage)
            }
        } else {

            // There is no end record yet, so the clock view goes into ll_lock_view2 in clock-down
            // state.
            findViewById<TextView>(R.id.tv_lock_down_time_project)?.text = "下工打卡 ${getTranTime(pmclockTime)}"


            findViewById<LinearLayout>(R.id.ll_down_clock_info)?.visibility = View.GONE

            getClockInViewShow()?.showStatus(ClockInView.STATUS_CLOCK_IN_DOWN)
            findViewById<LinearLayout>(R.id.ll_lock_view2)?.addView(getClockInViewShow())
            getClockInViewShow()?.tag = findViewById<LinearLayout>(R.id.ll_lock_view2)
        }

    }

    /**
     * Reformats a full timestamp to hour:minute; null is turned into "" before conversion.
     */
    private fun getTranTime(clockTime: String?): String{
        return StringUtil.dateTrans(
                clockTime?:"",
                StringUtil.FORMAT_TIME_PATTERN_ALL,
                StringUtil.FORMAT_TIME_PATTERN_HHmm
        )
    }

    /**
     * The morning summary appears only in four-clock mode at stage "3", "4" or "5", after the
     * morning is over. A missing record falls back to the scheduled time with the "(缺卡)" suffix
     * from flag "4".
     */
    private fun checkShowMoningClockInfo() {
        val showInfo =  if (isFourClock) {
            when (clockInfo?.clockStage) {
                "3", "4", "5" -> true
                else -> false
            }
        } else false

        findViewById<LinearLayout>(R.id.ll_moning_clock_info)?.visibility =
                if(showInfo) View.VISIBLE else View.GONE

        if(showInfo) {
            val clockRecord_S = getClockRecordByFlag(FLAG_TYPE_AM_S)

            val clockRecord_E = getClockRecordByFlag(FLAG_TYPE_AM_E)

            if (clockRecord_S != null) {
                findViewById<TextView>(R.id.tv_morning_up_time)?.text =
                        StringUtil.dateTrans(
                                clockRecord_S.clockTime?:"",
                                StringUtil.FORMAT_TIME_PATTERN_ALL,
                                StringUtil.FORMAT_TIME_PATTERN_HHmm
                        )

                findViewById<TextView>(R.id.tv_morning_up_status)?.text = getClockStatus(clockRecord_S.clockFlag)
                findViewById<TextView>(R.id.tv_morning_up_status)?.visibility = if (clockRecord_S.clockFlag != "1") View.VISIBLE else View.GONE

            } else {
                findViewById<TextView>(R.id.tv_morning_up_time)?.text = getTranTime(clockInfo?.amStartClockTime)
                findViewById<TextView>(R.id.tv_morning_up_status)?.text = getClockStatus("4")
                findViewById<TextView>(R.id.tv_morning_up_status)?.visibility = View.VISIBLE
            }

            // The morning-end record is written into the tv_afternoon_up_* views of this summary.
            if (clockRecord_E != null) {
                findViewById<TextView>(R.id.tv_afternoon_up_time)?.text = getTranTime(clockRecord_E.clockTime)
                findViewById<TextView>(R.id.tv_afternoon_up_status)?.text = getClockStatus(clockRecord_E.clockFlag)
                findViewById<TextView>(R.id.tv_afternoon_up_status)?.visibility = if (clockRecord_E.clockFlag != "1") View.VISIBLE else View.GONE
            } else {
                findViewById<TextView>(R.id.tv_afternoon_up_time)?.text = getTranTime(clockInfo?.amEndClockTime)
                findViewById<TextView>(R.id.tv_afternoon_up_status)?.text = getClockStatus("4")
                findViewById<TextView>(R.id.tv_afternoon_up_status)?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Linear scan returning the first record whose clockTimeStage equals flag. It returns null
     * when clockInfo or its record list is null, or when nothing matches.
     */
    private fun getClockRecordByFlag(flag: String?): ClockRecord? {
        if (clockInfo != null && clockInfo!!.clockRecord != null) {
            clockInfo!!.clockRecord?.forEach {
                if (it.clockTimeStage == flag) return it
            }
        }
        return null
    }

    /**
     * Maps a record's clockFlag to a suffix: "2" late, "3" early, "4" missing. Anything else,
     * including "1" and null, gives "".
     */
    private fun getClockStatus(flag: String?): String {
         return when (flag) {
            "2" -> {"(迟到)"}
            "3" -> {"(早退)"}
            "4" -> {"(缺卡)"}
            else -> {""}
        }
    }

    /**
     * The date shown is the device's current date, not a value from clockInfo; a missing teamName
     * shows "--".
     */
    private fun showProjectInfo() {
        findViewById<TextView>(R.id.tv_project_name)?.text = clockInfo?.teamName?:"--"
        findViewById<TextView>(R.id.tv_project_id)?.text = "（ID:${clockInfo?.teamCode?:""}）"
        findViewById<TextView>(R.id.tv_project_des)?.text = clockInfo?.projectName?:""
        findViewById<TextView>(R.id.tv_date)?.text = System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)
    }

    /**
     * type 1 shows rest, any other value shows project over. ll_clock_go is hidden again right
     * after setProjectStatus(true) made it visible.
     */
    private fun showTodayRestOrOver(type: Int) {
        setProjectStatus(true)
        findViewById<LinearLayout>(R.id.ll_clock_go)?.visibility = View.GONE
        getClockInViewShow()?.showStatus(if (type == 1) ClockInView.STATUS_CLOCK_IN_REST else ClockInView.STATUS_CLOCK_IN_PROJECT_OVER)
        findViewById<LinearLayout>(R.id.ll_lock_view3)?.addView(getClockInViewShow())
        getClockInViewShow()?.tag = findViewById<LinearLayout>(R.id.ll_lock_view3)
    }

    private fun showNoProject() {
        setProjectStatus(false)
        getClockInViewShow()?.showStatus(ClockInView.STATUS_CLOCK_IN_NO_PROJECT)
        findViewById<LinearLayout>(R.id.ll_lock_view4)?.addView(getClockInViewShow())
        getClockInViewShow()?.tag = findViewById<LinearLayout>(R.id.ll_lock_view4)
    }

    /**
     * true shows the project panels and hides the empty-state panel; false does the reverse. It
     * always detaches the clock view first.
     */
    private fun setProjectStatus(b: Boolean) {
        clockInViewOutParent()
        findViewById<LinearLayout>(R.id.ll_no_project)?.visibility = if (b) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_project_info)?.visibility = if (b) View.VISIBLE else View.GONE
        findViewById<NestedScrollView>(R.id.sv_to_lock)?.visibility = if (b) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_clock_go)?.visibility = if (b) View.VISIBLE else View.GONE
    }

    /**
     * Creates the single ClockInView on first use and returns the same instance afterwards.
     */
    private fun getClockInViewShow(): ClockInView? {
        if (clockInView == null) {
            clockInView = ClockInView(context)
        }
        return clockInView
    }

    /**
     * The tag is set only to LinearLayout containers by this class, which makes the cast hold.
     * Clearing it afterwards stops a second removal.
     */
    private fun clockInViewOutParent() {
        if (getClockInViewShow()?.tag != null) {
            (getClockInViewShow()?.tag as LinearLayout).removeView(getClockInViewShow())
            getClockInViewShow()?.tag = null
        }
    }

    /**
     * The spinner is stopped before anything else so a reload always ends it. A null result resets
     * the view to the no-project screen.
     */
    fun setInfo(result: ClockProjectInfo?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false

        if (result != null) {

            clockInfo = result
            isFourClock = result.clockType == "2"

            // "1" means working today and drives the punch screens. "2" shows rest, and every
            // other status shows project over.
            when (result.workerStatus) {
                "1" -> {
                    getClockInViewShow()?.setRange(result.clockRange)
                    // Missing coordinates become 0.0, and this position is what clockDo later
                    // receives.
                    getClockInViewShow()?.clockPosition = LatLng(result.projectLatitude?:0.0, result.projectLongitude?:0.0)

                    // projectId and clockStage are read from clockInfo when the punch happens, so
                    // a later setInfo changes what is sent.
                    getClockInViewShow()?.clockDo = {

                        clockDo?.invoke(clockInfo?.projectId, it, clockInfo?.clockStage)
                    }

                    if (isFourClock) {
                        // A stage with no branch here calls no show method, so the previously
                        // shown screen stays in place.
                        when (result.clockStage) {
                            "1" -> showMoningClock(result.amStartClockTime?:"", result.amEndClockTime?:"")
                            "2" -> showAfternoonClock(result.amEndClockTime?:"", result.clockStage, "1")
                            "3" -> showMoningClock(result.pmStartClockTime?:"", result.pmEndClockTime?:"")
                            "4", "5" -> showAfternoonClock(result.pmEndClockTime?:"", result.clockStage, "3")
                        }
                    } else {
                        // Two-clock days only use stages "1", "4" and "5". The end screen gets
                        // lastflag "1", so the morning start record counts as the start punch.
                        when (result.clockStage) {
                            "1" -> showMoningClock(result.amStartClockTime?:"", result.pmEndClockTime?:"")
                            "4", "5" -> showAfternoonClock(result.pmEndClockTime?:"", result.clockStage, "1")
                        }
                    }
                }
                "2" -> showTodayRestOrOver(1)
                "3" -> showTodayRestOrOver(2)
                "4" -> showTodayRestOrOver(2)
                else -> {
                    showTodayRestOrOver(2)
                }
            }

            // The header is filled after the state screen for every non-null result, including
            // rest and project over.
            showProjectInfo()

        } else {
            showNoProject()
        }
    }

}
