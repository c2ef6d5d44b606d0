/*
 * Shows a three-page screen for one project group. During setup, the two group IDs are filled from
 * the launching intent. Then initData builds the toolbar, three PeopleJoinFragment pages that
 * differ only in show type, and a tab strip bound to the pager. Each tab gets a custom title view,
 * and a page-change listener restyles every title so the selected one is dark at 15sp and the rest
 * are grey at 13sp. setupActivityComponent must run before initData, because initData reads the
 * injected IDs.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setToolbarRight
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.di.component.DaggerPeopleManagerComponent
import com.zenmetro.magicwork.di.module.PeopleManagerModule
import com.zenmetro.magicwork.mvp.contract.PeopleManagerContract
import com.zenmetro.magicwork.mvp.presenter.PeopleManagerPresenter
import com.zenmetro.magicwork.mvp.ui.fragment.PeopleJoinFragment
import kotlinx.android.synthetic.main.activity_people_manager.*

class PeopleManagerActivity : MySupportActivity<PeopleManagerPresenter>(), PeopleManagerContract.View {

    lateinit var toolbar: Toolbar
    // Filled by ARouter injection from the intent extra of the same name; getStringExtra returns
    // null when the extra is absent, hence the nullable type and the "" fallbacks later.
    @Autowired @JvmField var projectGroupId: String? = ""//项目团Id
    @Autowired @JvmField var projectGroupJobId: String? = ""//项目团工种Id

    // List order is tab order: index 0 is the check page, 1 the join page, 2 the out page.
    private val mFragments = ArrayList<PeopleJoinFragment>()


    override fun setupActivityComponent(appComponent: AppComponent) {
        // The routed extras are written into the fields here, before initData builds fragments
        // from them.
        ARouter.getInstance().inject(this)
        DaggerPeopleManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .peopleManagerModule(PeopleManagerModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"人员管理",View.OnClickListener { killMyself() })
        // The invite route receives projectGroupId only; the job ID is not forwarded.
        toolbar.setToolbarRight(R.drawable.jiaren){
            ARouter.getInstance()
                    .build("/worker/InviteJoin")
                    .withString("projectGroupId",projectGroupId)
                    .navigation()
        }

        initTabLayoutAndViewPager()
    }


    private fun initTabLayoutAndViewPager() {
        // Null IDs become "" so each fragment always receives non-null arguments.
        mFragments.add(PeopleJoinFragment.newInstance(projectGroupId?:"",projectGroupJobId?:"", PeopleJoinFragment.SHOW_TYPE_CHECK))
        mFragments.add(PeopleJoinFragment.newInstance(projectGroupId?:"",projectGroupJobId?:"", PeopleJoinFragment.SHOW_TYPE_JOIN))
        mFragments.add(PeopleJoinFragment.newInstance(projectGroupId?:"",projectGroupJobId?:"", PeopleJoinFragment.SHOW_TYPE_OUT))
        mViewPager?.adapter = OrderPageAdapter(supportFragmentManager, mFragments)
        mViewPager?.currentItem = 0
        // A limit of 2 with three pages keeps every page alive, so switching tabs does not rebuild
        // fragments.
        mViewPager?.offscreenPageLimit = 2
        // setupWithViewPager creates one tab per adapter page, so the getTabAt calls below only
        // find tabs after this line.
        tablayout?.setupWithViewPager(mViewPager)

        // The array must hold at least three titles, since indices 0 to 2 are read.
        val titlesArr = ArmsUtils.getStringArray(this, R.array.tab_people_manage)
        // The bound 2 matches the three pages added above; adding a page means changing it here
        // and in onPageSelected.
        for (i in 0..2) {
            val tab = tablayout!!.getTabAt(i)!!
            tab.setCustomView(R.layout.layout_tab_view)
            val customView = tab.customView!!
            val tv: TextView = customView.findViewById(R.id.tv_tab_title)
            tv.text = titlesArr[i]
            // Tab 0 starts styled as selected because currentItem was set to 0, and onPageSelected
            // fires only on later page changes.
            if (i == 0) {
                (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_333333))
                (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 15f
            } else {
                (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_999999))
                (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 13f
            }
        }

        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // For example, with position 1, tab 1 becomes 333333 at 15sp while tabs 0 and 2 become
            // 999999 at 13sp.
            override fun onPageSelected(position: Int) {
                for (i in 0..2) {
                    if (i == position) {
                        (tablayout!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_333333))
                        (tablayout!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 15f
                    } else {
                        (tablayout!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_999999))
                        (tablayout!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 13f
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_people_manager

    override fun setPageName(): String = "人员管理"

    // Serves pages straight from the list it is given, so getCount follows that list's size.
    class OrderPageAdapter(fm: FragmentManager, private var mFragments: ArrayList<PeopleJoinFragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
