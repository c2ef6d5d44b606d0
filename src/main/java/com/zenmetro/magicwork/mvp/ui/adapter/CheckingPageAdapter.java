/*
 * Supplies a two-page fragment pager for attendance management. Page 0 is the not-yet-started list
 * and page 1 is the already-started list, both built with the same project type, and tab titles
 * come from a string array indexed by page. changeSelect lets the host ask the visible page to
 * reload, relying on that fixed order.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mvp.ui.fragment.AttendanceAlreadyStartFragment;
import com.zenmetro.magicwork.mvp.ui.fragment.AttendanceUnStartFragment;

import java.util.ArrayList;

public class CheckingPageAdapter extends FragmentPagerAdapter {

    /**
     * The index order here is a contract: getPageTitle and the casts in changeSelect both assume 0
     * is unstarted and 1 is started.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTabTitles;
    private Context mContext;


    public CheckingPageAdapter(FragmentManager fm, Context context, String projectType) {
        super(fm);
        mContext=context;
        // The array must have at least as many entries as mFragments, or getPageTitle will index
        // past its end.
        mTabTitles = ArmsUtils.getStringArray(mContext, R.array.tab_titles_checking_manager);

        mFragments.add(AttendanceUnStartFragment.newInstance(projectType));
        mFragments.add(AttendanceAlreadyStartFragment.newInstance(projectType));

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the pager hands back its own fragment instances; keep the list pointing at them.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Replacing the entry keeps changeSelect refreshing the instance the pager is actually
        // showing.
        mFragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // Always 2, the number of fragments added in the constructor.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitles[position];
    }

    public void changeSelect(int position) {
        // The casts depend on the constructor's order; positions other than 0 or 1 do nothing.
        switch (position){
            case 0:
                ((AttendanceUnStartFragment)mFragments.get(0)).refreshData();
                break;
            case 1:
                ((AttendanceAlreadyStartFragment)mFragments.get(1)).refreshData();
                break;
        }

    }
}
