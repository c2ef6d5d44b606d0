// Stand-in for MVPArms (com.jess.arms): its AutoLayout TabLayout; the app's layouts are in dp, so it is a plain material TabLayout.
package com.jess.arms.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class AutoTabLayout extends TabLayout {
    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
