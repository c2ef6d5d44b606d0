// Stand-in for Fragmentation (me.yokeyword.fragmentation): the lifecycle work an ISupportFragment hands to it (its activity, lazy init, pop).
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * An ISupportFragment (an androidx Fragment) creates one with itself and hands it onAttach,
 * onCreate, onResume, onHiddenChanged and setUserVisibleHint; it calls onLazyInitView the first
 * time the fragment is resumed, shown and visible to the user.
 */
public class SupportFragmentDelegate {
    private final ISupportFragment mSupport;
    private final Fragment mFragment;
    private FragmentActivity mActivity;
    private Bundle mSavedInstanceState;
    private boolean mLazyInitDone;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.mSupport = support;
        this.mFragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        mActivity = (FragmentActivity) activity;
    }

    /** The activity the fragment is attached to (the fragment's _mActivity). */
    public FragmentActivity getActivity() {
        return mActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void onResume() {
        lazyInitIfVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        lazyInitIfVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        lazyInitIfVisible();
    }

    /** Pops the fragment back stack this fragment is in. */
    public void pop() {
        try {
            mFragment.getParentFragmentManager().popBackStack();
        } catch (IllegalStateException e) {
            Fragmentation.getDefault().handle(e);
        }
    }

    private void lazyInitIfVisible() {
        if (!mLazyInitDone && mFragment.isResumed() && !mFragment.isHidden() && mFragment.getUserVisibleHint()) {
            mLazyInitDone = true;
            mSupport.onLazyInitView(mSavedInstanceState);
        }
    }
}
