// Stand-in for ParallaxViewPager (com.desmond.parallaxviewpager): a parallax page whose content is a RecyclerView.
package com.desmond.parallaxviewpager;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewFragment extends ScrollTabHolderFragment {

    protected RecyclerView mRecyclerView;

    /** Scrolls the list through its layout manager so that scrollY pixels of it are hidden. */
    protected abstract void setScrollOnLayoutManager(int scrollY);

    /** Call once mRecyclerView is set: its scrolling then goes to the host activity. */
    protected void setRecyclerViewOnScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                notifyScroll(recyclerView.computeVerticalScrollOffset());
            }
        });
    }

    @Override
    public void adjustScroll(int scrollY) {
        if (mRecyclerView != null) {
            setScrollOnLayoutManager(scrollY);
        }
    }
}
