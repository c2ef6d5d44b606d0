// Stand-in for ParallaxViewPager (com.desmond.parallaxviewpager): base of the parallax pages; reports scrolling to the host activity (a ScrollTabHolder) and follows the header.
package com.desmond.parallaxviewpager;

import androidx.fragment.app.Fragment;

public abstract class ScrollTabHolderFragment extends Fragment {

    /** This page's position in the pager. */
    protected int mPosition;

    /** Scrolls the content so that scrollY pixels of it are hidden, matching the header of the other pages. */
    public abstract void adjustScroll(int scrollY);

    protected void notifyScroll(int scrollY) {
        if (getActivity() instanceof ScrollTabHolder) {
            ((ScrollTabHolder) getActivity()).onScroll(scrollY, mPosition);
        }
    }
}
