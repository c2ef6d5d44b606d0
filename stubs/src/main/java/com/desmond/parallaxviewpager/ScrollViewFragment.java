// Stand-in for ParallaxViewPager (com.desmond.parallaxviewpager): a parallax page whose content is a NotifyingScrollView.
package com.desmond.parallaxviewpager;

public abstract class ScrollViewFragment extends ScrollTabHolderFragment {

    protected NotifyingScrollView mScrollView;

    /** Call once mScrollView is set: its scrolling then goes to the host activity. */
    protected void setScrollViewOnScrollListener() {
        mScrollView.setOnScrollChangedListener((who, l, t, oldl, oldt) -> notifyScroll(t));
    }

    @Override
    public void adjustScroll(int scrollY) {
        if (mScrollView != null) {
            mScrollView.scrollTo(0, scrollY);
        }
    }
}
