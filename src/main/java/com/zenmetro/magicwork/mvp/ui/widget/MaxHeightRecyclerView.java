/*
 * A RecyclerView that limits its height to 60% of the display height and sets a minimum height of
 * a quarter of it. It reads both values from the hosting Activity's default display on each
 * measure pass.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Set by every constructor through init; onMeasure only applies the limits when this context
     * is an Activity.
     */
    Context mContext;

    public MaxHeightRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    private void init(Context context) {
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        try {
            // When the context is not an Activity, the cast throws and the catch block prints the
            // stack trace. heightSpec then keeps the parent's value and no minimum height is set.
            Display dis = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            dis.getMetrics(dm);
            // Example: a display 1920 px high gives (int)(1920 * 0.6) = 1152.
            int maxHeight= (int) (dm.heightPixels*0.6);
            // The parent's height spec is replaced entirely; AT_MOST still lets a short list
            // measure smaller than the cap.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            // Integer division, for example 1920 / 4 = 480 px.
            setMinimumHeight(dm.heightPixels/4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on both paths, with either the capped spec or the parent's original spec.
        super.onMeasure(widthSpec, heightSpec);
    }
}
