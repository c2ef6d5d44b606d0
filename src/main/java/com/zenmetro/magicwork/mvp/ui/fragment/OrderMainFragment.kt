/*
 * Hosts two OrderFragment pages in a ViewPager, joined at position 0 and outed at position 1, and
 * keeps them in step with a two-button RadioGroup in both directions. Selecting a page, resuming
 * the screen after its first logged-in resume, or calling refreshCurrent asks the visible page to
 * refresh, and each of these is gated on login. The adapter writes the instance it actually
 * attaches back into the shared mFragments list. That way the refresh calls reach the pages on
 * screen, even when the FragmentManager has restored earlier instances.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.di.component.DaggerOrderMainComponent
import com.zenmetro.magicwork.di.module.OrderMainModule
import com.zenmetro.magicwork.mvp.contract.OrderMainContract
import com.zenmetro.magicwork.mvp.presenter.OrderMainPresenter

class OrderMainFragment : MySupportFragment<OrderMainPresenter>(), OrderMainContract.View {

    /**
     * The index matches the pager position; the same list object is handed to the adapter, which
     * replaces its entries.
     */
    private var mFragments: ArrayList<OrderFragment> = ArrayList()
    /**
     * Stays true until the first resume that happens while logged in, so that resume skips a
     * refresh and only later logged-in resumes trigger one.
     */
    private var isfirst = true


    override fun setData(data: Any) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrderMainComponent.builder()
            .appComponent(appComponent)
            .orderMainModule(OrderMainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_order, container, false)    }

    override fun initData(savedInstanceState: Bundle?) {
        initTabLayoutAndViewPager()
    }

    private fun initTabLayoutAndViewPager() {
        // Clearing first keeps the list at exactly two entries if setup runs again.
        mFragments.clear()
        mFragments.add(OrderFragment.newInstance(OrderFragment.ORDER_TYPE_JOINED))
        mFragments.add(OrderFragment.newInstance(OrderFragment.ORDER_TYPE_OUTED))

        val vp = requireView().findViewById<ViewPager>(R.id.mViewPager)
        // The adapter keeps this list holding the instances it attaches, so goRefresh reaches the
        // pages actually shown.
        vp?.adapter = OrderPageAdapter(childFragmentManager, mFragments)

        vp?.setCurrentItem(0)
        // With only two pages, a limit of 1 keeps both pages alive while either one is shown.
        vp?.setOffscreenPageLimit(1)
        // A radio click moves the pager, and onPageSelected checks the matching radio button, so
        // both controls stay in step.
        requireView().findViewById<RadioGroup>(R.id.rg_type)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {//展示视图
                R.id.rb_1 -> vp?.setCurrentItem(0)

                R.id.rb_2 -> vp?.setCurrentItem(1)
            }
        }
        vp!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The newly selected page is refreshed, then the radio is synced; any position
                // other than 0 or 1 falls back to rb_1.
                mFragments[position].goRefresh()
                requireView().findViewById<RadioGroup>(R.id.rg_type)?.check(if(position == 0)
                        R.id.rb_1
                    else if(position == 1)
                        R.id.rb_2
                    else
                        R.id.rb_1
                )

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Example: the first logged-in resume only clears isfirst, and a later logged-in resume
     * refreshes the page at the pager's current item.
     */
    override fun onResume() {
        super.onResume()
        if (LoginHelper.isLogin()) {
            if (mFragments.size > 0 && !isfirst) {
                val vp = requireView().findViewById<ViewPager>(R.id.mViewPager)
                mFragments[vp!!.currentItem].goRefresh()
            }
            isfirst = false
        }
    }

    // 刷新当前页面
    public fun refreshCurrent() {
        // Refreshes only the page currently shown, and only when logged in with pages set up.
        if (LoginHelper.isLogin() && mFragments.size > 0) {
            val vp = requireView().findViewById<ViewPager>(R.id.mViewPager)
            mFragments[vp!!.currentItem].goRefresh()
        }
    }

    class OrderPageAdapter : FragmentPagerAdapter {
        var mFragments: ArrayList<OrderFragment>

        constructor(fm: FragmentManager, mFragments: ArrayList<OrderFragment>) : super(fm) {
            this.mFragments = mFragments
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        /**
         * super returns the fragment the FragmentManager already holds for this position if there
         * is one, otherwise the one from getItem; storing it keeps mFragments pointing at the
         * attached instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as OrderFragment
            mFragments[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return mFragments.size
        }

    }

}
