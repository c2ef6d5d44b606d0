// Stand-in for Fragmentation (me.yokeyword.fragmentation): the back-press handling an ISupportActivity hands to it.
package me.yokeyword.fragmentation;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * An ISupportActivity (a FragmentActivity) creates one with itself, routes onBackPressed() to
 * {@link #onBackPressed()} and its default onBackPressedSupport() to {@link #onBackPressedSupport()}.
 */
public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;

    public SupportActivityDelegate(ISupportActivity support) {
        this.mSupport = support;
        this.mActivity = (FragmentActivity) support;
    }

    /** Offers the press to the visible fragments, newest first, then to the activity. */
    public void onBackPressed() {
        if (!dispatchBackPressed(mActivity.getSupportFragmentManager())) {
            mSupport.onBackPressedSupport();
        }
    }

    public void onBackPressedSupport() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            try {
                manager.popBackStack();
            } catch (IllegalStateException e) {
                Fragmentation.getDefault().handle(e);
            }
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    private static boolean dispatchBackPressed(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                if (dispatchBackPressed(fragment.getChildFragmentManager())
                        || ((ISupportFragment) fragment).onBackPressedSupport()) {
                    return true;
                }
            }
        }
        return false;
    }
}
