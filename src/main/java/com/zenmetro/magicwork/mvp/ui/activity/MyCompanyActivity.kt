/*
 * Shows the worker's current company, or a panel for finding one. Each time the screen resumes,
 * the presenter reloads the data and calls showPersonalInfo. That method either fills a parallax
 * header and a two-tab pager (introduction and praises) or shows the no-company panel with search
 * and invitation links. Once a header height is chosen, initValues sets the parallax bounds and
 * scrollHeader moves the header within them. Praise pages are requested through the presenter and
 * come back through showPersonalPraiseInfo; leaving a company goes through a dialog, then
 * applyOutCompany, then applyOutCompanySuccess, which reloads.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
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
import com.zenmetro.magicwork.anko.setToolbarRight
import com.zenmetro.magicwork.app.base.ParallaxViewPagerBaseActivity
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo
import com.zenmetro.magicwork.common.data.entity.MyCompanyPraises
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.di.component.DaggerMyCompanyComponent
import com.zenmetro.magicwork.di.module.MyCompanyModule
import com.zenmetro.magicwork.mvp.contract.MyCompanyContract
import com.zenmetro.magicwork.mvp.presenter.MyCompanyPresenter
import com.zenmetro.magicwork.mvp.ui.fragment.CompanyInfoFragment
import com.zenmetro.magicwork.mvp.ui.fragment.CompanyPraisesFragment

import org.jetbrains.anko.dip

class MyCompanyActivity : ParallaxViewPagerBaseActivity<MyCompanyPresenter>(), MyCompanyContract.View {

    lateinit var toolbar: Toolbar
    /**
     * Header height in pixels. It stays 0 until showPersonalInfo sets it to dip(272) or dip(325);
     * initValues derives the parallax bounds from it.
     */
    private var topHeight: Int = 0

    private var img_head: HeadImageView? = null

    private var mNavigBar: SlidingTabLayout? = null

    /**
     * Filled by setupAdapter and handed to the adapter. setupAdapter runs only while infofragment
     * is null, so repeated loads do not add duplicate fragments.
     */
    private val fragments = ArrayList<Fragment>()

    private var infofragment: CompanyInfoFragment? = null

    private var praisefragment: CompanyPraisesFragment? = null

    /**
     * Kept only in the has-company branch; the exit dialog reads the company name from it.
     */
    private var personalInfo: MyCompanyInfo? = null

    override fun setupActivityComponent(appComponent: AppComponent?) {
        // The router injects its fields first, then the Dagger component injects the presenter
        // with this view passed through the module.
        ARouter.getInstance().inject(this)
        DaggerMyCompanyComponent.builder()
                .appComponent(appComponent)
                .myCompanyModule(MyCompanyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_company
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "所属公司", View.OnClickListener { killMyself() })
        initValues()
        mViewPager = findViewById<View>(R.id.view_pager) as ViewPager
        mNavigBar = findViewById<View>(R.id.navig_tab) as SlidingTabLayout
        mHeader = findViewById(R.id.header)
        img_head = findViewById(com.netease.nim.uikit.R.id.img_head)
        findViewById<View>(R.id.ll_add_company).onSingleClick {
            ARouter.getInstance().build("/worker/search_company").navigation()
        }
    }

    /**
     * Reloads on every resume, so returning from the search, invitation or exit flows refreshes
     * the screen.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.initData()
    }

    override fun showPersonalInfo(personalInfo: MyCompanyInfo) {
        // All three panels are hidden first; each branch then shows only its own.
        mHeader.visibility = View.GONE
        mViewPager.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_no_company).visibility = View.GONE
        // The header's params are read once here, changed in the status branch and written back
        // after setToolBar.
        val layoutParams = mHeader?.layoutParams
        if (personalInfo.isCom == "1") {
            //有公司
            this.personalInfo = personalInfo
            // The pager fragments are built only on the first has-company response; later
            // responses reuse them.
            if (infofragment == null)
                setupAdapter()
            mHeader.visibility = View.VISIBLE
            mViewPager.visibility = View.VISIBLE

            GlideUtil.setImage(_activity, personalInfo.pic, R.drawable.login_logo_new, img_head)
            findViewById<TextView>(R.id.txt_company_name).text = personalInfo.comName
            // The score is divided by 20 for the rating bar. A score of 90 gives 4.5, and a
            // missing score falls back to 80, giving 4.0.
            val floatRate: Float = ((personalInfo.score ?: 80).toFloat() / 20)
            findViewById<RatingBar>(R.id.ratingBar).rating = floatRate
            findViewById<TextView>(R.id.txt_rating).text = "评分：${floatRate}"
            findViewById<TextView>(R.id.txt_orders).text = "${personalInfo.orderCount?:"0"}个"
            findViewById<TextView>(R.id.txt_workers).text = "${personalInfo.peopleCount?:"0"}人"
            findViewById<TextView>(R.id.txt_praises).text = "${personalInfo.scoreCount?:"0"}条"

            infofragment?.setInfo(personalInfo)

            // Status "4" adds a clickable notice that opens the customer-service page with this
            // info, so the header grows from 272dp to 325dp to fit it.
            if (personalInfo.status == "4") {//拒绝解除关系的申请
                findViewById<TextView>(R.id.txt_mention).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_mention).text = "${personalInfo.comName}拒绝了您的解除关系申请，如有疑问请申请客服介入"
                findViewById<TextView>(R.id.txt_mention).onSingleClick {
                    ARouter.getInstance().build("/worker/company_apply_serv_in").withObject("myCompanyInfo",personalInfo).navigation()
                }
                topHeight = dip(325)
                layoutParams?.height = dip(325)
            } else {
                findViewById<TextView>(R.id.txt_mention).visibility = View.GONE
                topHeight = dip(272)
                layoutParams?.height = dip(272)
            }
            setToolBar()
            mHeader?.layoutParams = layoutParams
            // Runs again because the earlier call in initData saw topHeight as 0. This call picks
            // up the height just set.
            initValues()
            // Both fragments get the header height as a top margin, so their content starts below
            // the header.
            infofragment?.setTopMagin(layoutParams?.height!!)
            praisefragment?.setTopMagin(layoutParams?.height!!)
            // The praise fragment pages through this lambda, which passes the company id and role
            // to the presenter. Results come back through showPersonalPraiseInfo, and goRefresh
            // starts the first load.
            praisefragment?.getData = { isRefresh, offset, limit ->
                mPresenter?.getPraiseInfo(isRefresh, offset, limit, personalInfo.id, personalInfo.role)
            }
            praisefragment?.goRefresh()
        } else {
            //没有公司
            findViewById<RelativeLayout>(R.id.rl_no_company).visibility = View.VISIBLE
            // With no company, the toolbar's right action becomes a company search.
            setToolbarRight(toolbar, "搜索公司") {
                ARouter.getInstance().build("/worker/search_company").navigation()
            }

            // A null invitation count counts as 0, so the invitation line stays hidden.
            if ((personalInfo.count?:0) > 0) {
                findViewById<TextView>(R.id.txt_mention2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_mention2).text = "${personalInfo.count}个企业邀请我加入"
                findViewById<TextView>(R.id.txt_mention2).onSingleClick {
                    ARouter.getInstance().build("/worker/check_company").navigation()
                }
            } else {
                findViewById<TextView>(R.id.txt_mention2).visibility = View.GONE
            }
            findViewById<View>(R.id.ll_add_company).onSingleClick {
                ARouter.getInstance().build("/worker/search_company").navigation()
            }

            findViewById<TextView>(R.id.txt_show_introduce).onSingleClick {
                ARouter.getInstance().build("/common/webview").withString("url", "file:///android_asset/worker_in_info.html").navigation()
            }
        }
    }

    private fun setToolBar() {
        // The right toolbar action confirms leaving the company. The dialog's left button calls
        // applyOutCompany, and the right button's callback is empty.
        setToolbarRight(toolbar, "退出") {
            showDialog("温馨提示", "您确定退出${personalInfo?.comName}企业吗?",
                    "确定", "取消", object : DialogUtil.ClickDialog {
                override fun left() {
                    mPresenter?.applyOutCompany()
                }

                override fun right() {
                }
            })
        }
    }

    /**
     * Reloads so the screen shows the membership state after leaving.
     */
    override fun applyOutCompanySuccess() {
        showMessage("退出成功")
        mPresenter.initData()
    }

    /**
     * The header may slide up until only the tab strip is visible. With topHeight 800px and
     * tabHeight 120px, mMinHeaderTranslation is -800 + 120 = -680.
     */
    override fun initValues() {
        val tabHeight = resources.getDimensionPixelSize(R.dimen.tab_height)
        mMinHeaderHeight = topHeight
        mHeaderHeight = mMinHeaderHeight
        mMinHeaderTranslation = -mMinHeaderHeight + tabHeight
        mNumFragments = 2
        praisefragment?.setSignMagin(mHeaderHeight)
    }

    /**
     * The translation follows the scroll but stops at the minimum. scrollY 200 gives -200, and
     * scrollY 1000 clamps to -680. The praise fragment gets the visible header height, for example
     * 800 - 200 = 600.
     */
    override fun scrollHeader(scrollY: Int) {
        val newValue: Float = Math.max(-scrollY.toFloat(), mMinHeaderTranslation.toFloat())
        mHeader.translationY = newValue
        praisefragment?.setSignMagin((mHeaderHeight + newValue).toInt())
    }

    override fun setupAdapter() {
        infofragment = CompanyInfoFragment.newInstance(0)
        praisefragment = CompanyPraisesFragment.newInstance(1)
        fragments.add(infofragment!!)
        fragments.add(praisefragment!!)

        // The adapter is created once and kept in the base class field.
        if (mAdapter == null)
            mAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
        mViewPager.adapter = mAdapter
        // A limit equal to the page count keeps both fragments alive while the user switches tabs.
        mViewPager.offscreenPageLimit = fragments.size
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // When the praise tab is selected and needToput returns true, the header is
                // restored to full height by scrolling it to 0.
                if (position == 1 && praisefragment != null) {

                    if (praisefragment?.needToput()!!) {
                        scrollHeader(0)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })
        // The tab strip forwards page changes to the base class listener and is bound to the same
        // pager.
        mNavigBar!!.setOnPageChangeListener(viewPagerChangeListener)
        mNavigBar!!.setViewPager(mViewPager)
    }

    /**
     * Forwards a loaded praise page to the fragment; isRefresh comes from the request that the
     * getData lambda sent.
     */
    override fun showPersonalPraiseInfo(personalInfo: MyCompanyPraises, isRefresh: Boolean) {
        praisefragment?.setData(personalInfo, isRefresh)
    }

    /**
     * Serves the fixed fragment list by index. The titles are fixed for positions 0 and 1, and any
     * other position gets an empty title.
     */
    private class ViewPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) : ParallaxFragmentPagerAdapter(fm, fragments.size) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return "介绍"
                1 -> return "评价"
                else -> return ""
            }
        }
    }
}
