// Stand-in for MVPArms (com.jess.arms): the view side of an MVP screen.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    /** A view without a progress indicator shows nothing. */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Closes the screen: an activity finishes itself. */
    default void killMyself() {
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }
}
