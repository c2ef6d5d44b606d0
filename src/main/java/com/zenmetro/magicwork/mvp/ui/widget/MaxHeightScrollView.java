/*
 * A scroll view built on AutoScrollView whose height is limited to a fixed 326 dp, converted to
 * pixels, rather than a share of the screen. It also keeps an ItemTouchHelper handed in through
 * setItemTouchListener.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.jess.arms.widget.autolayout.AutoScrollView;
import com.zenmetro.magicwork.common.utils.DisplayUtils;

public class MaxHeightScrollView extends AutoScrollView {

    /**
     * Stored by each constructor; onMeasure needs it to be an Activity.
     */
    private Context mContext;
    private ItemTouchHelper mItemTouchHelper;

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxHeightScrollView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        try {
            // If the context is not an Activity, the cast throws and is caught. heightSpec then
            // stays as the parent passed it, so no cap applies.
            Display dis = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            dis.getMetrics(dm);
            // The pixel count comes from DisplayUtils.dp2px, so it depends on that conversion, not
            // on the display height read above.
            int maxHeight = DisplayUtils.dp2px(mContext, 326);
            // AT_MOST: content shorter than the cap keeps its own height, and taller content
            // scrolls inside it.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always called, so measurement still happens when the try block fails.
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Replaces any previously stored helper.
     */
    public void setItemTouchListener(ItemTouchHelper helper) {
        mItemTouchHelper = helper;
    }

}
