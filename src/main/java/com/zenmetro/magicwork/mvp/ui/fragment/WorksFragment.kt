/*
 * Shows two swipeable pages, a clock-in record view and an account view, in a ViewPager kept in
 * step with a radio group, and passes their callbacks to the presenter. When the presenter returns
 * project clock info, the fragment stores it and resets the four clock times. For workers whose
 * status is "1", it loads a per-project, per-user cache of stage flags from ACache and marks
 * stages that server clock records already cover. It then asks MainActivity to show a reminder for
 * any unflagged stage whose time is within the 30-minute window. Each reminder sets its flag and
 * writes the cache back, so a stage is reminded at most once until the cached date is no longer
 * today.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo
import com.zenmetro.magicwork.common.data.entity.ClockRecord
import com.zenmetro.magicwork.common.data.entity.WorkAccountItem
import com.zenmetro.magicwork.common.data.entity.WorkClockCache
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.ACache
import com.zenmetro.magicwork.common.utils.AppKits
import com.zenmetro.magicwork.di.component.DaggerWorksComponent
import com.zenmetro.magicwork.di.module.WorksModule
import com.zenmetro.magicwork.mvp.contract.WorksContract
import com.zenmetro.magicwork.mvp.presenter.WorksPresenter
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity
import com.zenmetro.magicwork.mvp.ui.view.WorkAcountView
import com.zenmetro.magicwork.mvp.ui.view.WorkRecordView
import com.zenmetro.magicwork.mvp.ui.widget.ProjectJoinOrClockPopWindow
import kotlinx.android.synthetic.main.fragment_works.*

class WorksFragment(order_type: Int = WORK_TYPE_CLOCK_IN) : MySupportFragment<WorksPresenter>(), WorksContract.View {
    private var order_type: Int = order_type
    private var wrView: WorkRecordView? = null
    companion object {
        val WORK_TYPE_CLOCK_IN: Int = 0
        var WORK_TYPE_BOOKKEEPING: Int = 1
            private set
        fun newInstance(order_type: Int): WorksFragment {
            return WorksFragment(order_type)
        }
    }

    // Page list: index 0 is the record view and index 1 is the account view. The radio mapping and
    // onPageSelected both rely on this order.
    private var views: ArrayList<View> = ArrayList()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWorksComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .worksModule(WorksModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_works, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Unknown ids fall back to page 0. RadioGroup.check ignores an id that is already checked,
        // so this listener and onPageSelected do not trigger each other in a loop.
        rg_type?.setOnCheckedChangeListener { group, checkedId ->
            viewPager?.apply {
                currentItem = when (checkedId) {
                    R.id.rb_1 -> {
                        0
                    }
                    R.id.rb_2 -> {
                        1
                    }
                    else -> 0
                }
            }
        }
        wrView = WorkRecordView(context!!)
        // The first callback forwards its argument to the presenter's account query; the second
        // only hides the loading indicator.
        acView = WorkAcountView(context!!, {
            mPresenter?.getAcountList(it)
        }, {
            hideLoading()
        }
        )

        // Add order fixes the page positions used by getCount, instantiateItem and the radio
        // mapping.
        views.add(wrView!!)
        views.add(acView!!)


        // The adapter reuses the same two View instances. instantiateItem returns the view itself
        // as the key, which is why isViewFromObject can compare by equality and destroyItem can
        // cast the key back to View.
        viewPager?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view: View = views[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the radio button in sync with the page, then reloads that page's data through
            // checkLoginStatus.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        rg_type?.check(R.id.rb_1)
                        activity!!.checkLoginStatus({
                            mPresenter?.getProjectClockInfo()
                        })
                    }
                    1 -> {
                        rg_type?.check(R.id.rb_2)
                        activity!!.checkLoginStatus({
                            acView?.refreshData()
                        })
                    }
                }
            }
        })
        // A clock attempt with an empty type or no location is dropped silently.
        wrView?.clockDo = { type, location, time ->
            if (!type.isNullOrEmpty() && location != null) {
                mPresenter?.clockDo(type, location.latitude, location.longitude, time)
            }
        }
        wrView?.refresh = {
            mPresenter?.getProjectClockInfo()
        }
        // Opens the report screen, passing the project id as "projectId".
        wrView?.goWorkReport = {
            ARouter.getInstance().build("/work/report_form").withString("projectId", it).navigation()
        }
        // First load of both pages, gated by the login check.
        activity!!.checkLoginStatus({
            mPresenter?.getProjectClockInfo()
            acView?.refreshData()
        })
    }

    //账目
    var acView: WorkAcountView? = null
    override fun getAcountListBack(list: ArrayList<WorkAccountItem>, type: Int) {
        acView?.setDataInfo(list, type)
    }

    //打卡
    override fun clockDoSuccess() {
        // Refetching makes the record view show the new clock record and re-runs the reminder
        // check against it.
        showMessage("打卡成功")
        mPresenter?.getProjectClockInfo()
    }

    fun goRefresh() {
        if (LoginHelper.isLogin()) {
            mPresenter?.getProjectClockInfo()
        } else {
            // When logged out, passing null clears the record view instead of querying the
            // presenter.
            wrView?.setInfo(null)
        }
    }

    private var projectInfo: ClockProjectInfo? = null
    // The clock dialog is dismissed only if earlier info existed and its projectId differs. A null
    // result after non-null info counts as a change, while the very first load dismisses nothing.
    override fun getProjectClockInfoBack(result: ClockProjectInfo?) {
        projectInfo?.let {
            if (it.projectId != result?.projectId) {
                (activity as MainActivity).dissmisClockDialog()
            }
        }
        projectInfo = result
        // Zeroing the times keeps a previous project's times from carrying over when this result
        // skips checkForClock.
        amstime = 0
        ametime = 0
        pmstime = 0
        pmetime = 0
        result?.let {
            if (it.workerStatus == "1") {
                checkForClock(it)
            }
        }
        wrView?.setInfo(result)
        LoginHelper.setProjectClockInfo(result)
    }

    private var clockCache: WorkClockCache? = null
    fun getCacheKey(): String {
        // The key concatenates the project id and user id; a null projectId is appended as "null".
        // For example, project "12" and user "7" give "acache_key_clock_cache_info127".
        return "acache_key_clock_cache_info" + projectInfo?.projectId + LoginHelper.getUserId()
    }

    private var amstime: Long = 0
    private var ametime: Long = 0
    private var pmstime: Long = 0
    private var pmetime: Long = 0
    private fun checkForClock(it: ClockProjectInfo) {
        // A missing entry or a value of another type gives null, which leads to a fresh cache with
        // all flags "0".
        clockCache = ACache.get(context).getAsObject(getCacheKey()) as? WorkClockCache
        if (clockCache == null) {
            clockCache = WorkClockCache(System.currentTimeMillis(), "0", "0", "0", "0")
            ACache.get(context).put(getCacheKey(), clockCache)
        } else {
            // The cached date is from an earlier day, so the flags are cleared and the date is
            // reset to now.
            if (!AppKits.Date.isToday(clockCache?.date!!)) {
                clockCache?.date = System.currentTimeMillis()
                clockCache?.clearFlag()
                ACache.get(context).put(getCacheKey(), clockCache)
            }
        }
        amstime = StringUtil.Date2ms(it.amStartClockTime, StringUtil.FORMAT_TIME_PATTERN_ALL)
        // A flag is raised here only when a server record exists for that stage. These changes are
        // stored only when checkForMention later puts the cache.
        if (clockCache?.amsClockFlag == "0") {
            val item = getClockRecordByFlag(it, WorkRecordView.FLAG_TYPE_AM_S)
            clockCache?.amsClockFlag = if (item == null) "0" else "1"
        }
        // With clockType "2", the am-end and pm-start stages are also tracked; otherwise only
        // am-start and pm-end apply.
        if (it.clockType == "2") {//1次，2次
            ametime = StringUtil.Date2ms(it.amEndClockTime, StringUtil.FORMAT_TIME_PATTERN_ALL)
            if (clockCache?.ameClockFlag == "0") {
                val item = getClockRecordByFlag(it, WorkRecordView.FLAG_TYPE_AM_E)
                clockCache?.ameClockFlag = if (item == null) "0" else "1"
            }
            pmstime = StringUtil.Date2ms(it.pmStartClockTime, StringUtil.FORMAT_TIME_PATTERN_ALL)
            if (clockCache?.pmsClockFlag == "0") {
                val item = getClockRecordByFlag(it, WorkRecordView.FLAG_TYPE_PM_S)
                clockCache?.pmsClockFlag = if (item == null) "0" else "1"
            }
        }
        pmetime = StringUtil.Date2ms(it.pmEndClockTime, StringUtil.FORMAT_TIME_PATTERN_ALL)
        if (clockCache?.pmeClockFlag == "0") {
            val item = getClockRecordByFlag(it, WorkRecordView.FLAG_TYPE_PM_E)
            clockCache?.pmeClockFlag = if (item == null) "0" else "1"
        }
        checkForMention()
    }

    // Returns the first record whose clockTimeStage equals flag, or null when the list is null or
    // has no match.
    fun getClockRecordByFlag(it: ClockProjectInfo, flag: String): ClockRecord? {
        it.clockRecord?.let {
            for (item1 in it) {
                if (item1.clockTimeStage == flag) {
                    return item1
                }
            }
        }
        return null
    }

    fun checkForMention() {
        projectInfo?.let {
            if (it.workerStatus == "1") {
                clockCache?.let {
                // reminders fire within 30 minutes of each clock time
                val current = System.currentTimeMillis()


                // Start stages use an absolute difference, so the window opens before and after
                // the time. An amstime of 08:00 covers 07:30 to 08:30, since 30*60*1000 is
                // 1,800,000 ms.
                if (it.amsClockFlag == "0" && Math.abs(current - amstime) <= 30 * 60 * 1000L) {
                    (activity as MainActivity)?.checkToClockMention(projectInfo, ProjectJoinOrClockPopWindow.TYPE_AM_CLOCK, amstime)
                    // Setting the flag and writing the cache right away stops a later refresh on
                    // the same day from reminding again.
                    clockCache?.amsClockFlag = "1"
                    ACache.get(context).put(getCacheKey(), clockCache)
                }

                if (projectInfo?.clockType == "2") {
                    // End stages remind only after the time. An ametime of 12:00 covers 12:00 to
                    // 12:30.
                    if (it.ameClockFlag == "0" && current >= ametime && current - ametime <= 30 * 60 * 1000L) {
                        (activity as MainActivity)?.checkToClockMention(projectInfo, ProjectJoinOrClockPopWindow.TYPE_PM_CLOCK, ametime)
                        clockCache?.ameClockFlag = "1"
                        ACache.get(context).put(getCacheKey(), clockCache)
                    }
                    if (it.pmsClockFlag == "0" && Math.abs(current - pmstime) <= 30 * 60 * 1000L) {
                        (activity as MainActivity)?.checkToClockMention(projectInfo, ProjectJoinOrClockPopWindow.TYPE_AM_CLOCK, pmstime)
                        clockCache?.pmsClockFlag = "1"
                        ACache.get(context).put(getCacheKey(), clockCache)
                    }
                }
                // The pm-end check runs for every clockType, like am-start.
                if (it.pmeClockFlag == "0" && current >= pmetime && current - pmetime <= 30 * 60 * 1000L) {
                    (activity as MainActivity)?.checkToClockMention(projectInfo, ProjectJoinOrClockPopWindow.TYPE_PM_CLOCK, pmetime)
                    clockCache?.pmeClockFlag = "1"
                    ACache.get(context).put(getCacheKey(), clockCache)
                }
                }
            }
        }
    }

    // This fragment ignores data pushed through setData.
    override fun setData(data: Any) {}
}
