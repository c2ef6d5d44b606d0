/*
 * Builds the screen for inviting workers to a project group: a back button, a search button and a
 * tab strip whose pages are InviteWorkerJoinFragment instances. The project group id comes from
 * the launching intent through ARouter injection. It is passed both to the search route and to
 * every fragment. Tab titles, fragment types and fragments are kept as parallel lists, so index i
 * in each describes the same tab. Selected-tab styling is applied once at setup and again on each
 * page change.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.di.component.DaggerInviteJoinComponent
import com.zenmetro.magicwork.di.module.InviteJoinModule
import com.zenmetro.magicwork.mvp.contract.InviteJoinContract
import com.zenmetro.magicwork.mvp.presenter.InviteJoinPresenter
import com.zenmetro.magicwork.mvp.ui.fragment.InviteWorkerJoinFragment

import kotlinx.android.synthetic.main.activity_invite_join.*
import kotlinx.android.synthetic.main.layout_tab_view.view.*

class InviteJoinActivity : MySupportActivity<InviteJoinPresenter>(), InviteJoinContract.View {
    // One fragment per entry left in types_join, in the same order, so it stays index-aligned with
    // titles_join.
    private val mFragments = ArrayList<InviteWorkerJoinFragment>()
    // Parallel to types_join: the title at index i labels the fragment built from the type at
    // index i.
    private var titles_join = arrayListOf("企业工人", "合作过的")
    private var types_join =
            arrayListOf(InviteWorkerJoinFragment.WORKER_TYPE_COMPANY, InviteWorkerJoinFragment.WORKER_TYPE_COOPERATION)

    // Set from the intent extra "projectGroupId" by the generated ARouter injector. It stays null
    // if the extra is absent.
    @JvmField
    var projectGroupId: String? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills projectGroupId from the intent, which initData and the tab setup read later.
        ARouter.getInstance().inject(this)
        DaggerInviteJoinComponent
                .builder()
                .appComponent(appComponent)
                .inviteJoinModule(InviteJoinModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        img_back_to?.onSingleClick { killMyself() }
        txt_title?.text = "邀请工人"

        // Forwards the current projectGroupId, which may be null, to the search route.
        img_sousuo?.onSingleClick {
                ARouter.getInstance().build("/user/searchWorker").withString("projectGroupId", projectGroupId).navigation()
        }

        initTabLayoutAndViewPager()
    }

    private fun initTabLayoutAndViewPager() {
        // Users without a company only get the "worked together" tab
        if (LoginHelper.getBelongCompanyUsersId().isNullOrEmpty() || LoginHelper.getBelongCompanyUsersId() == "0") {
            // Both lists drop index 0 together to keep them aligned. For example, if the company
            // id is "0", only the second type and title remain, giving one tab.
            titles_join?.removeAt(0)
            types_join?.removeAt(0)
        }

        // Tab count: 2 normally, or 1 when the first entry was removed.
        val max = types_join?.size

        types_join?.forEach {
            mFragments.add(InviteWorkerJoinFragment.newInstance(projectGroupId, it))
        }

        mViewPager?.adapter = OrderPageAdapter(supportFragmentManager, mFragments)
        mViewPager?.currentItem = 0
        // With 2 tabs this is 1, keeping the other page alive. With 1 tab it is 0, which ViewPager
        // raises to its default of 1.
        mViewPager?.offscreenPageLimit = max!!.minus(1)
        // Creates one tab per adapter page, so the custom views below must be set after this call.
        mTabLayout?.setupWithViewPager(mViewPager)
        for (i in 0..max.minus(1)!!) {
            mTabLayout?.getTabAt(i)!!.setCustomView(R.layout.layout_tab_view)
            mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.text = titles_join?.get(i)
            // Matches currentItem = 0: the first tab starts styled as selected.
            if (i == 0) {
                mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.setTextColor(resources.getColor(R.color.color_333333))
                mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.textSize = 15f
            } else {
                mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.setTextColor(resources.getColor(R.color.color_999999))
                mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.textSize = 13f
            }

        }
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Restyles every tab on each change, so only the selected one is dark and 15f while
            // the rest are gray and 13f.
            override fun onPageSelected(position: Int) {
                for (i in 0..max.minus(1)!!) {
                    if (i == position) {
                        mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.setTextColor(resources.getColor(R.color.color_333333))
                        mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.textSize = 15f
                    } else {
                        mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.setTextColor(resources.getColor(R.color.color_999999))
                        mTabLayout?.getTabAt(i)!!.customView!!.tv_tab_title.textSize = 13f
                    }
                }
            }
        })
    }

    // Returns the same fragment instances held in the list; its page count is the list size.
    class OrderPageAdapter(fm: androidx.fragment.app.FragmentManager, private var mFragments: ArrayList<InviteWorkerJoinFragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = mFragments[position]
        override fun getCount(): Int = mFragments.size
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invite_join
    }
}
