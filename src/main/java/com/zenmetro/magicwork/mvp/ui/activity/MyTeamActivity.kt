/*
 * Shows the user's workers as tabs over a ViewPager of MyTeamFragment pages. The isJoinedCompany
 * flag, filled from the launching Intent by the routed injector, decides whether the
 * company-workers page is kept or only the cooperated page is shown. The parallel lists
 * titles_team and types_team drive both fragment creation and tab labels by index, so they must
 * stay the same length and order. Each tab gets a custom label view whose colour and text size
 * mark the selected page, and a page-change listener updates them.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.widget.autolayout.AutoTabLayout
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.di.component.DaggerMyTeamComponent
import com.zenmetro.magicwork.di.module.MyTeamModule
import com.zenmetro.magicwork.mvp.contract.MyTeamContract
import com.zenmetro.magicwork.mvp.presenter.MyTeamPresenter
import com.zenmetro.magicwork.mvp.ui.fragment.MyTeamFragment

class MyTeamActivity : MySupportActivity<MyTeamPresenter>(), MyTeamContract.View {

    // 是否加入公司
    @JvmField
    var isJoinedCompany = 0

    /**
     * Page fragments in tab order, shared with the adapter, which reads this same list.
     */
    private val mFragments = ArrayList<MyTeamFragment>()
    /**
     * Tab labels, index-aligned with types_team.
     */
    private var titles_team = arrayListOf("企业工人", "合作过的")
    private var types_team = arrayListOf(
        MyTeamFragment.WORKER_TYPE_COMPANY,
        MyTeamFragment.WORKER_TYPE_COOPERATION
    )

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Routed injection sets isJoinedCompany from the Intent extras before the Dagger graph
        // wires the presenter.
        ARouter.getInstance().inject(this)
        DaggerMyTeamComponent
            .builder()
            .appComponent(appComponent)
            .myTeamModule(MyTeamModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_my_team

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.img_back_to)?.onSingleClick { killMyself() }
        findViewById<TextView>(R.id.txt_title)?.text = "我的工人"

        // 初始化顶部TabLayout和ViewPager
        initTabLayoutAndViewPager()
    }

    private fun initTabLayoutAndViewPager() {
        // Drops index 0 from both lists together so they stay aligned, leaving only the
        // cooperation tab (one page instead of two).
        if (isJoinedCompany == 0) { // 未加入公司
            // 移除Fragment数据
            titles_team.removeAt(0)
            types_team.removeAt(0)
        }

        types_team?.forEach {
            mFragments.add(MyTeamFragment.newInstance(it))
        }
        // This is the last tab index: 1 with two tabs, or 0 when only the cooperation tab is left.
        // It bounds the styling loops and the offscreen page limit.
        val tabLength = types_team.size - 1

        findViewById<ViewPager>(R.id.mViewPager)?.adapter = OrderPageAdapter(supportFragmentManager, mFragments)
        findViewById<ViewPager>(R.id.mViewPager)?.currentItem = 0
        findViewById<ViewPager>(R.id.mViewPager)?.offscreenPageLimit = tabLength
        // Linking the tab layout to the pager creates one tab per adapter page, which getTabAt
        // relies on below.
        findViewById<AutoTabLayout>(R.id.mTabLayout)?.setupWithViewPager(findViewById<ViewPager>(R.id.mViewPager))
        (0..tabLength).forEach {
            // 设置TabLayout展示样式
            val tab = findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(it)!!
            tab.setCustomView(R.layout.layout_tab_view)
            val customView = tab.customView!!
            val tv: TextView = customView.findViewById(R.id.tv_tab_title)
            tv.text = titles_team[it]
            // The first tab starts with the selected style (dark, 15sp) to match currentItem 0,
            // and the others get the unselected grey 13sp style.
            if (it == 0) {
                (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_333333))
                (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 15F
            } else {
                (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_999999))
                (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 13F
            }
        }

        findViewById<ViewPager>(R.id.mViewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Restyles every tab, so only the newly selected position shows the dark 15sp label.
            // For example, selecting page 1 greys tab 0.
            override fun onPageSelected(position: Int) {
                (0..tabLength).forEach {
                    if (it == position) {
                        (findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(it)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_333333))
                        (findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(it)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 15F
                    } else {
                        (findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(it)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_999999))
                        (findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(it)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 13F
                    }
                }
            }
        })
    }

    /**
     * Serves fragments by position from the activity's list, so the page count always equals the
     * number of types kept.
     */
    class OrderPageAdapter(fm: FragmentManager, private var mFragments: ArrayList<MyTeamFragment>) :
            FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
