/*
 * Keeps one header in step with several scrolling pages. Each page reports its scroll through
 * onScroll, and only the current page moves the header. On a page switch, the new page is told the
 * header's offset so its scroll matches.
 */
package com.zenmetro.magicwork.app.base

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.desmond.parallaxviewpager.ParallaxFragmentPagerAdapter
import com.desmond.parallaxviewpager.ScrollTabHolder
import com.jess.arms.mvp.IPresenter

/**
 * 头部随分页内容滚动的页面基类（ParallaxViewPager）：子类在 initValues 中给出头部高度和页数，
 * 在 setupAdapter 中设置 mAdapter，在 scrollHeader 中移动头部；当前页滚动时调用 scrollHeader，
 * 切换分页时新页面滚到与头部一致的位置
 */
abstract class ParallaxViewPagerBaseActivity<P : IPresenter> : MySupportActivity<P>(), ScrollTabHolder {
    protected lateinit var mHeader: View
    protected lateinit var mViewPager: ViewPager
    protected var mAdapter: ParallaxFragmentPagerAdapter? = null
    protected var mNumFragments = 0
    protected var mHeaderHeight = 0
    protected var mMinHeaderHeight = 0
    protected var mMinHeaderTranslation = 0

    protected abstract fun initValues()

    protected abstract fun scrollHeader(scrollY: Int)

    protected abstract fun setupAdapter()

    /** 分页切换的监听（给分页标签栏用） */
    protected val viewPagerChangeListener: ViewPager.OnPageChangeListener
        get() = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // translationY becomes negative as the header moves up, so negating it gives the
                // scrolled distance; for example, -120 becomes 120. A page with no holder is
                // skipped.
                mAdapter?.getScrollTabHolder(position)?.adjustScroll((-mHeader.translationY).toInt())
            }
        }

    override fun onScroll(scrollY: Int, pagePosition: Int) {
        // Ignores reports from off-screen pages, so their scrolls do not make the header jump.
        if (mViewPager.currentItem == pagePosition) {
            scrollHeader(scrollY)
        }
    }
}
