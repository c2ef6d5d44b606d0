/*
 * Hosts the app's four main screens as pages of a ViewPager with a row of tab buttons that track
 * the current page, and routes presenter results to those pages and to popups. When the user is
 * logged in, it loads the user profile, a delayed red-packet check and invite data at start-up and
 * again on each resume. A per-minute time-tick receiver and "push" event-bus messages drive clock
 * reminders and refreshes in the works page. The join-or-clock popup is created once and reused by
 * both invite and clock reminders. Pressing back twice within two seconds exits the app.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.MagicWorkApp
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo
import com.zenmetro.magicwork.common.data.entity.PushProjectInfo
import com.zenmetro.magicwork.common.data.entity.RedGetInfo
import com.zenmetro.magicwork.common.data.entity.RedPkgInfo
import com.zenmetro.magicwork.common.data.entity.UserShow
import com.zenmetro.magicwork.common.data.tag.PushTag
import com.zenmetro.magicwork.common.helper.LocationHelper
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.service.LocationService
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.di.component.DaggerMainComponent
import com.zenmetro.magicwork.di.module.MainModule
import com.zenmetro.magicwork.mvp.contract.MainContract
import com.zenmetro.magicwork.mvp.presenter.MainPresenter
import com.zenmetro.magicwork.mvp.ui.fragment.HomeFragment
import com.zenmetro.magicwork.mvp.ui.fragment.MineFragment
import com.zenmetro.magicwork.mvp.ui.fragment.OrderMainFragment
import com.zenmetro.magicwork.mvp.ui.fragment.WorksFragment
import com.zenmetro.magicwork.mvp.ui.widget.PopRedPkgShow
import com.zenmetro.magicwork.mvp.ui.widget.ProjectJoinOrClockPopWindow
import com.tencent.bugly.beta.Beta
import com.umeng.socialize.UMShareAPI
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.dip
import org.simple.eventbus.Subscriber

class MainActivity : MySupportActivity<MainPresenter>(), MainContract.View {

    /**
     * Order matters: the index of each fragment must equal its TAB_ constant, because the adapter
     * and onPageSelected both go by position.
     */
    private val fragments = ArrayList<Fragment>()
    internal var homeFragment: HomeFragment? = null
    private var joinOrClockPop: ProjectJoinOrClockPopWindow? = null
    private var worksF: WorksFragment? = null
    private var mineF: MineFragment? = null
    private var orderF: OrderMainFragment? = null
    private var homeF: HomeFragment? = null


    // 双击退出
    private var mPreTime: Long = 0

    /**
     * Set only by tab clicks; swiping or changeTo leaves it unchanged.
     */
    private var mIndex = TAB_HOME
    /**
     * Kept so acceptRedPkgSuccess can report the claim result to the same popup that started it.
     */
    private var redpop: PopRedPkgShow? = null


    /**
     * ARouter injection runs before Dagger, which builds the presenter with MainModule bound to
     * this view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)

        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    /**
     * The fragments are built before initTabLayoutAndViewPager, which hands this list to the
     * adapter. The receiver is registered whether or not the user is logged in.
     */
    override fun initData(savedInstanceState: Bundle?) {
        homeF = HomeFragment()
        orderF = OrderMainFragment()
        worksF = WorksFragment()
        mineF = MineFragment()
        fragments.add(homeF!!)
        fragments.add(orderF!!)
        fragments.add(worksF!!)
        fragments.add(mineF!!)
        initTabLayoutAndViewPager()
        if (LoginHelper.isLogin()) {
            mPresenter?.getLoginUserInfo()
            getUserInfo()
            // Posted to the main looper, so the red-packet request starts 300 ms later on the UI
            // thread.
            Handler().postDelayed({ getRedPkgInfo() }, 300)
        }
        registerReceiver()
    }

    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    /**
     * ACTION_TIME_TICK is sent once a minute and only reaches receivers registered in code.
     * onDestroy unregisters the receiver set here, so this must run before the activity is
     * destroyed.
     */
    private fun registerReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                toCheckClock()
            }
        }
        filter = IntentFilter()
        filter?.addAction(Intent.ACTION_TIME_TICK)
        registerReceiver(receiver, filter)

    }

    /**
     * Does nothing if the works fragment has not been created.
     */
    fun toCheckClock() {
        worksF?.checkForMention()
    }


    private fun getRedPkgInfo() {
        mPresenter?.getRedPkgInfo()
    }

    /**
     * A null showStatus counts as not showing. The popup's callback passes this same result back
     * to acceptRedPkg.
     */
    override fun getRedPkgInfoSuccess(result: RedPkgInfo?) {
        if (result != null && result.showStatus == true) {
            redpop = PopRedPkgShow(this) {
                mPresenter?.acceptRedPkg(result)
            }
            redpop?.showAsDropDown(ll_content)
        }
    }

    override fun acceptRedPkgSuccess(b: Boolean, result: RedGetInfo?) {
        redpop?.acceptSuccess(b, result)
    }


    /**
     * 初始化TabLayout和ViewPager
     */
    private fun initTabLayoutAndViewPager() {
        // A limit of 3 with four pages keeps every page alive once created, so calls into orderF
        // and worksF reach live fragments.
        mViewPager?.adapter = ViewPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.currentItem = TAB_HOME
        mViewPager?.offscreenPageLimit = 3
        tab_home?.setChecked(true)
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Runs for swipes and for code that sets currentItem, so the tab check state always
            // follows the page. Entering the orders page also refreshes it.
            override fun onPageSelected(i: Int) {
                when (i) {
                    TAB_HOME -> tab_home?.setChecked(true)
                    TAB_ORDERS -> {
                        orderF?.refreshCurrent()
                        tab_order?.setChecked(true)
                    }
                    TAB_WORKS -> {
                        tab_works?.setChecked(true)
                    }
                    TAB_MINE -> tab_mine?.setChecked(true)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        tab_home.onSingleClick {
            mViewPager.currentItem = TAB_HOME
            mIndex = TAB_HOME
        }
        // The page switches even when logged out. The dialog's right button opens the login route
        // and its left button only closes the dialog.
        tab_order.onSingleClick {
            mIndex = TAB_ORDERS
            mViewPager.currentItem = TAB_ORDERS
            if (!LoginHelper.isLogin()) {

                DialogUtil.showCommonDialog(activity, "提示", "你还处于未登录状态,是否需要登录？", "取消", "确定",
                        object : DialogUtil.ClickDialog {
                            override fun right() {
                                ARouter.getInstance().build("/user/login").navigation()
                            }

                            override fun left() {

                            }
                        }, false, true)
            }
        }
        tab_works.onSingleClick {
            mIndex = TAB_WORKS
            mViewPager.currentItem = TAB_WORKS
            worksF?.goRefresh()
        }
        tab_mine.onSingleClick {
            mIndex = TAB_MINE
            mViewPager.currentItem = TAB_MINE
        }
    }


    /**
     * The works page refreshes on every resume. The profile, push ID, invite and contract checks
     * run only for a logged-in user, and the contract check runs only while unsigned.
     */
    override fun onResume() {
        super.onResume()
        worksF?.goRefresh()
        if (LoginHelper.isLogin()) {
            setRegistrationId()
            getUserInfo()
            mPresenter?.getHasInviteInfo()

            if (!LoginHelper.isSignContract()) {
                mPresenter.checkIsSignContract()
            }
        }
        if (Beta.getUpgradeInfo() != null) {
            Beta.checkUpgrade()
        }
    }

    /**
     * A goJoin of 0 opens the invite screen, unless the project is already the stored clock
     * project. Any other value shows the join popup with the project's clock window.
     */
    override fun showInviteMention(project: PushProjectInfo?, goJoin: Int) {
        if (project != null) {


            if (goJoin == 0) {
                val projectClockInfo = LoginHelper.getProjectClockInfo()
                if (projectClockInfo != null && projectClockInfo.projectId == project.projectId) {
                    return
                }
                // Closes any open invite screen first, so a new invite replaces it instead of
                // stacking.
                ArmsUtils.obtainAppComponentFromContext(this).appManager().killActivity(InviteInProjectActivity::class.java)

                ARouter.getInstance().build("/work/invite_in_project")
                        .withObject("project", project)
                        .navigation()
            } else {
                // clock times are shown without their seconds part
                var am = project.amStartClockTime
                if (am != null) {
                    // For "08:30:00", the last ':' is at index 5, so substring(0, 5) gives
                    // "08:30".
                    var i = am.lastIndexOf(":")
                    am = am.substring(0, i)
                }
                var pm = project.pmEndClockTime
                if (pm != null) {
                    var i = pm.lastIndexOf(":")
                    pm = pm.substring(0, i)
                }
                // With both times set, the window reads like "08:30-17:30".
                showJoinOrClockPop(ProjectJoinOrClockPopWindow.TYPE_JOIN, project.teamName, "$am-$pm", null, project.projectName, project.projectLocation)
            }

        }
    }


    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        mPresenter.getUserInfoById()
    }

    /**
     * Location is stopped and the tick receiver removed before the base class tears down.
     */
    override fun onDestroy() {
        LocationHelper.getInstance().stopLocation().destroyLocation()
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    private fun setRegistrationId() {
        mPresenter.setRegistrationId(JPushInterface.getRegistrationID(this))
    }

    override fun killMyself() {
        finish()
    }

    /**
     * When homeFragment is set and canBack() returns false, the press is consumed; otherwise it
     * goes to the double-press exit check.
     */
    override fun onBackPressedSupport() {
        if (homeFragment != null && !homeFragment!!.canBack()) {
            return
        }
        checkOutApp()
    }

    private fun checkOutApp() {
        val currentTime = System.currentTimeMillis()
        // Worked example: a press at 10000 with mPreTime 0 shows the toast and stores 10000. A
        // press at 11500 (1500 ms later) exits, while a press at 13000 would show the toast again.
        if (currentTime - mPreTime > 2000) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.double_click_to_exit))
            mPreTime = currentTime
        } else {
            ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(MainActivity::class.java)
            ArmsUtils.exitApp()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMShareAPI gets every result first; MineFragment gets only the picture request.
        UMShareAPI.get(_activity).onActivityResult(requestCode, resultCode, data)

        if (requestCode == MineFragment.RESULT_CODE_PIC) {
            mineF?.onActivityResultBack(requestCode, resultCode, data)
        }

    }

    override fun getActivity(): Activity {
        return this
    }

    private var openCount = 0
    private var showInfo: UserShow? = null

    /**
     * openCount makes LocationService restart (stop, then start) only on the first successful
     * load. A null result resets it, so the next success restarts the service again.
     */
    override fun getUserInfoSuccess(info: UserShow?) {
        if (info != null) {
            mineF?.showData(info)
            showInfo = info
            if (MagicWorkApp.userInfo != null) {
                // A null name is stored as an empty string.
                MagicWorkApp.userInfo!!.name = info.name ?: ""
                LoginHelper.updateUserInfo(MagicWorkApp.userInfo)
            }
            LoginHelper.updateMineInfo(info)
            LoginHelper.setBelongCompanyUsersId(info.comId)
            LoginHelper.setComType(info.comType)
            if (openCount == 0) {
                this.stopService(Intent(this, LocationService::class.java))
                this.startService(Intent(this, LocationService::class.java))

                openCount++
            }
        } else {
            openCount = 0
        }


    }


    fun hideTabs(b: Boolean) {
        // Animates the tab bar height: true goes from 48dp down to 0, false from 0 up to 48dp. At
        // a density of 2, 48dp is 96 px.
        val valueAnimator = ValueAnimator.ofFloat(if (b) dip(48).toFloat() else 0f, if (!b) dip(48).toFloat() else 0f)
        valueAnimator?.setInterpolator(DecelerateInterpolator())
        valueAnimator?.addUpdateListener {
            val lp = findViewById<View>(R.id.tbg).layoutParams
            lp.height = (it.animatedValue as Float).toInt()
            findViewById<View>(R.id.tbg).layoutParams = lp
        }
        valueAnimator?.duration = 300
        valueAnimator?.start()
    }

    fun getBlankView(): View {
        // The !! throws if the layout has no view with id blank.
        return findViewById<View>(R.id.blank)!!
    }


    /**
     * Goes through onPageSelected, so the tab state follows, but mIndex is not changed.
     */
    fun changeTo(tab: Int) {
        mViewPager?.currentItem = tab
    }


    /**
     * The popup is built lazily and reused. Its callback switches to the works tab, and each call
     * refills the content before showing it below ll_content.
     */
    fun showJoinOrClockPop(type: String?, teamName: String?, timeLimit: String?, timeback: String?, projectName: String?, address: String?, isLate: Boolean? = false) {
        if (joinOrClockPop == null) {
            joinOrClockPop = ProjectJoinOrClockPopWindow(activity, {
                (activity as MainActivity).changeTo(MainActivity.TAB_WORKS)
            })
        }
        joinOrClockPop?.showInfo(type, teamName, timeLimit, timeback, projectName, address, isLate)
        joinOrClockPop?.showAsDropDown(ll_content)

    }

    fun setWorkFInfo(result: ClockProjectInfo?) {
        worksF?.getProjectClockInfoBack(result)
    }

    fun dissmisClockDialog() {
        if (joinOrClockPop?.isShowing() == true) {
            joinOrClockPop?.dismiss()
        }
    }

    /**
     * A null result only moves to the works tab. Otherwise the popup shows the clock time as
     * HH:mm, the gap in whole minutes and whether the time has passed.
     */
    fun checkToClockMention(result: ClockProjectInfo?, type: String, clockTime: Long) {
        if (result == null) {
            (activity as MainActivity).changeTo(MainActivity.TAB_WORKS)
        } else {
            // minutes between now and the clock time
            var chazhi = Math.abs(clockTime - System.currentTimeMillis()) / 60000
            var timestr: String = clockTime.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_HHmm)
            showJoinOrClockPop(type, result.teamName, timestr, chazhi.toString(), result.projectName, result.projectLocation, clockTime < System.currentTimeMillis())
        }
    }

    companion object {
        /**
         * These values must match the positions in fragments: home 0, orders 1, works 2, mine 3.
         */
        val TAB_HOME = 0
        var TAB_ORDERS = 1
            private set
        var TAB_WORKS = 2
            private set
        var TAB_MINE = 3
            private set

        var showDialog = false
    }

    /**
     * Handled only while logged in. Type 315 rechecks for pending invites. Type 316 loads the
     * invite for tag.id and refreshes the works page. Type 317 only refreshes the works page, and
     * other types are ignored.
     */
    @Subscriber(tag = "push")
    fun invite(tag: PushTag) {
        if (LoginHelper.isLogin()) {

            if (tag.type == "315") {
                mPresenter?.getHasInviteInfo()
            } else if (tag.type == "316") {
                mPresenter?.getInviteInfo(tag.id, 1)
                worksF?.goRefresh()
            } else if (tag.type == "316" || tag.type == "317") {
                worksF?.goRefresh()
            }

        }
    }

    /**
     * 创建一个类继承自FragmentPagerAdapter
     */

    private class ViewPagerAdapter(
            fm: FragmentManager,
            private val fragments: ArrayList<Fragment>
    ) : FragmentPagerAdapter(fm) {

        /**
         * The page count is the size of the shared list, which is four after initData.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the prebuilt instance, so the activity's worksF, orderF and mineF fields refer
         * to the fragments that are actually shown.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }


    }
}
