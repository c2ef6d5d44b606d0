/*
 * Shows a worker's profile as a collapsing header above two swipeable pages: a résumé page and a
 * reviews page. Intent extras are injected into the fields first. Then initData sizes the header,
 * binds the views, builds the pager through setupAdapter and asks the presenter to load data for
 * userId. The presenter answers through the show* callbacks, which fill the header and pass data
 * on to the two fragments. The fragments ask for more data through lambdas set in setupAdapter,
 * and scrolling in the pages moves the header through scrollHeader.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.desmond.parallaxviewpager.ParallaxFragmentPagerAdapter
import com.desmond.parallaxviewpager.slidingTab.SlidingTabLayout
import com.jess.arms.di.component.AppComponent
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.ParallaxViewPagerBaseActivity
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.di.component.DaggerUserInfoComponent
import com.zenmetro.magicwork.di.module.UserInfoModule
import com.zenmetro.magicwork.mvp.contract.UserInfoContract
import com.zenmetro.magicwork.mvp.presenter.UserInfoPresenter
import com.zenmetro.magicwork.mvp.ui.fragment.PersonalInfoFragment
import com.zenmetro.magicwork.mvp.ui.fragment.PersonalPraisesFragment
import org.jetbrains.anko.dip

class UserInfoActivity : ParallaxViewPagerBaseActivity<UserInfoPresenter>(), UserInfoContract.View {

    // Filled from the intent extras by UserInfoActivity$$ARouter$$Autowired
    @JvmField
    var userId: String? = null

    /**
     * Read from the "canDismissal" extra and false by default; setupAdapter clears it when the
     * shown user is the logged-in user.
     */
    @JvmField
    var canDismissal = false

    @JvmField
    var projectGroupId: String? = null
    private var img_head: HeadImageView? = null
    private var mNavigBar: SlidingTabLayout? = null
    private var infofragment: PersonalInfoFragment? = null
    private var praisefragment: PersonalPraisesFragment? = null
    /**
     * Backing list for the pager adapter, with index 0 the résumé page and index 1 the reviews
     * page; setupAdapter appends to it without clearing it.
     */
    private val fragments = ArrayList<Fragment>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter injection runs first, so userId, canDismissal and projectGroupId are set from
        // the intent before any later step reads them.
        ARouter.getInstance().inject(this)
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .userInfoModule(UserInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initValues()
        findViewById<ImageView>(R.id.img_back)?.onSingleClick { killMyself() }
        findViewById<TextView>(R.id.txt_title)?.text = "工人详情"
        // mViewPager and mHeader must be assigned before setupAdapter runs, because it attaches
        // the adapter and the tab strip to them.
        mViewPager = findViewById<View>(R.id.view_pager) as ViewPager
        mNavigBar = findViewById<View>(R.id.navig_tab) as SlidingTabLayout
        mHeader = findViewById(R.id.header)
        img_head = findViewById<HeadImageView>(com.netease.nim.uikit.R.id.img_head)
        setupAdapter()
        // Loading starts only after setupAdapter has set the fragments' data callbacks.
        mPresenter.initData(userId)
    }

    override fun showPersonalInfo(personalInfo: PersonInfoHead) {
        GlideUtil.setImage(_activity, personalInfo.pic
                , R.drawable.login_logo_new, img_head)
        findViewById<TextView>(R.id.txt_name).text = personalInfo.usersName ?: "未实名认证"
        findViewById<TextView>(R.id.txt_info).text = "性别：${personalInfo.sex ?: "--"}     年龄：${personalInfo.age}岁"
        findViewById<TextView>(R.id.txt_orders).text = personalInfo.ordersDay ?: "0"
        findViewById<TextView>(R.id.txt_times).text = personalInfo.workDay ?: "0"
        // The dismissal action captures this personalInfo, so it opens the probation screen with
        // the picture and name from the latest header load.
        infofragment?.apply {
            doDismissal = {
                ARouter.getInstance()
                        .build("/worker/probationUnqualified")
                        .withString("userId", this@UserInfoActivity.userId)
                        .withString("headPic", personalInfo.pic)
                        .withString("name", personalInfo.usersName)
                        .withString("workType", "-")
                        .withString("projectGroupId", this@UserInfoActivity.projectGroupId)
                        .navigation()
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initValues() {
        val tabHeight = resources.getDimensionPixelSize(R.dimen.tab_height)
        mMinHeaderHeight = resources.getDimensionPixelSize(R.dimen.min_header_height)
        mHeaderHeight = resources.getDimensionPixelSize(R.dimen.header_height)
        // Sets the furthest the header may move up; with a 300px minimum header and a 100px tab,
        // the limit is -200.
        mMinHeaderTranslation = -mMinHeaderHeight + tabHeight
        mNumFragments = 2
    }

    override fun scrollHeader(scrollY: Int) {
        // Follows the scroll one to one but stops at mMinHeaderTranslation; with the limit at -200
        // and scrollY at 350, translationY becomes -200.
        val headerTranslationY = Math.max(-scrollY.toFloat(), mMinHeaderTranslation.toFloat())
        mHeader.translationY = headerTranslationY
        // Needs praisefragment, which setupAdapter creates, and places the stamp at the header's
        // still-visible height.
        praisefragment!!.setSignMagin((mHeaderHeight + headerTranslationY).toInt())//设置印章的位置
        // The title shows only once the visible header height (mHeaderHeight plus the translation)
        // falls to 40dp or less.
        findViewById<TextView>(R.id.txt_title)?.visibility = if (mHeaderHeight + headerTranslationY <= dip(40)) View.VISIBLE else View.GONE
    }

    private class ViewPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) : ParallaxFragmentPagerAdapter(fm, fragments.size) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Only positions 0 and 1 have titles; any other position throws.
         */
        override fun getPageTitle(position: Int): CharSequence?
                = when (position) {
            0 -> "简历"

            1 -> "评价"
            else -> throw IllegalArgumentException("wrong position for the fragment in vehicle page")
        }
    }

    override fun setupAdapter() {
        // Viewing one's own profile never allows dismissal, whatever the extra said.
        if (userId == LoginHelper.getUserId()) canDismissal = false//只要是自己，都不能作废
        infofragment = PersonalInfoFragment.newInstance(0, false, canDismissal)
        praisefragment = PersonalPraisesFragment.newInstance(1)
        fragments.apply {
            add(infofragment!!)
            add(praisefragment!!)
        }
        // The adapter is built only once and keeps a reference to the list, so fragments appended
        // later land in the same list.
        if (mAdapter == null) {
            mAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
        }
        mViewPager.apply {
            adapter = mAdapter
            // A page limit equal to the page count keeps both fragments alive, so their state
            // survives swipes between pages.
            offscreenPageLimit = fragments.size
        }
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // When the reviews page is selected and reports that it needs it, scrollHeader(0)
                // resets the header to fully expanded.
                if (position == 1 && praisefragment != null) {
                    if (praisefragment?.needToput()!!)//需要刷新头部
                        scrollHeader(0)
                }
            }
        })
        mNavigBar!!.apply {
            // The tab strip passes page changes to the base class's viewPagerChangeListener, in
            // addition to the listener added above.
            setOnPageChangeListener(viewPagerChangeListener)
            setViewPager(mViewPager)
        }
        // The fragments call these lambdas to fetch data, and the results come back through
        // showLPersonalInfo and showPersonalPraiseInfo.
        infofragment?.getData = {
            mPresenter?.getUserInfo(userId)
        }
        praisefragment?.setGetData { isFresh, orderStatus, pageNumber ->
            mPresenter?.getPraiseInfo(userId, isFresh, orderStatus, pageNumber)
        }
    }

    override fun showLPersonalInfo(personalInfo: PersonalInfoLeft?) {
        // A null result is passed unchanged to the fragment.
        infofragment?.setInfo(personalInfo)
    }


    override fun showPersonalPraiseInfo(personalInfo: ArrayList<EvaluateInfo>, isRefresh: Boolean) {
        praisefragment?.setData(personalInfo, isRefresh)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_info_new
    }

}
