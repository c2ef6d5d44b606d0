// Stand-in for ParallaxViewPager (com.desmond.parallaxviewpager): the pager adapter of the parallax pages; keeps the page fragments it shows.
package com.desmond.parallaxviewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class ParallaxFragmentPagerAdapter extends FragmentPagerAdapter {

    private final int mNumFragments;
    private final SparseArray<ScrollTabHolderFragment> mPages = new SparseArray<>();

    public ParallaxFragmentPagerAdapter(FragmentManager fm, int numFragments) {
        // every page resumes (and loads) as the pager makes it, not only the current one
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mNumFragments = numFragments;
    }

    @Override
    public int getCount() {
        return mNumFragments;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (page instanceof ScrollTabHolderFragment) {
            mPages.put(position, (ScrollTabHolderFragment) page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mPages.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page shown at position, or null while it is not made. */
    public ScrollTabHolderFragment getScrollTabHolder(int position) {
        return mPages.get(position);
    }
}
