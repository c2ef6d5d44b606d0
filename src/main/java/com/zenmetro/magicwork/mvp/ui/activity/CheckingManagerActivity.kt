/*
 * Hosts the attendance-management screen. ARouter fills startTime and projectGroupId before Dagger
 * injection. initData adds a toolbar action that opens the attendance log, then sets up a
 * ViewPager backed by CheckingPageAdapter. The tab layout mirrors the pager's pages, and each
 * selected position is forwarded to the adapter's changeSelect.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setToolbarRight
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.di.component.DaggerCheckingManagerComponent
import com.zenmetro.magicwork.di.module.CheckingManagerModule
import com.zenmetro.magicwork.mvp.contract.CheckingManagerContract
import com.zenmetro.magicwork.mvp.presenter.CheckingManagerPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.CheckingPageAdapter
import kotlinx.android.synthetic.main.activity_checking_manager.*

class CheckingManagerActivity : MySupportActivity<CheckingManagerPresenter>(), CheckingManagerContract.View {
    @BindView(R.id.tv_toolbar) lateinit var toolbar: Toolbar
    // Stays 0 when the intent has no "startTime" extra.
    @JvmField var startTime:Long = 0
    @JvmField var projectGroupId:String ?=null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs first so both fields are set before initData reads projectGroupId.
        ARouter.getInstance().inject(this)
        DaggerCheckingManagerComponent.builder().appComponent(appComponent).checkingManagerModule(CheckingManagerModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_checking_manager

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "考勤管理",View.OnClickListener { killMyself() })
        toolbar.setToolbarRight("考勤记录"){
            // A null projectGroupId is sent to the log screen as "4".
            ARouter.getInstance().build("/order/AttendanceLog").withString("projectGroupId", projectGroupId?:"4").navigation()
        }
        initTabLayoutAndViewPager()
    }

    private fun initTabLayoutAndViewPager() {
        // The adapter receives projectGroupId as is, including null.
        viewpager?.adapter = CheckingPageAdapter(supportFragmentManager, this,projectGroupId)
        viewpager?.currentItem = 0
        // With a limit of 1, the pager keeps one page on each side of the current page alive.
        viewpager?.offscreenPageLimit = 1
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                (viewpager!!.adapter as CheckingPageAdapter).changeSelect(position)
            }
        })
        // Called after the adapter is set, so the tabs are built from the adapter's pages and stay
        // in sync with swipes.
        tablayout!!.setupWithViewPager(viewpager)
    }

    override fun setPageName(): String {
        return "考勤管理"
    }
}
