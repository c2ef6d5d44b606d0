/*
 * Lays out a stack of centred cards for swiping: up to four adapter items are drawn on top of each
 * other. The cards behind the front one are scaled down and moved lower, and only the front card,
 * position 0, gets a touch listener. That listener starts an ItemTouchHelper swipe on press, so
 * the RecyclerView and helper passed to the constructor must both be present.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import me.yuqirong.cardswipelayout.CardLayoutManager;

/**
 * des：自定义CardLayoutManager
 */
public class MyCardLayoutManager extends CardLayoutManager {

    /**
     * Used by the touch listener to turn the touched card view back into its ViewHolder for
     * startSwipe.
     */
    private RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;


    /**
     * Both arguments must be non-null; checkIsNull throws NullPointerException, though only after
     * super has already received them.
     */
    public MyCardLayoutManager(RecyclerView recyclerView, ItemTouchHelper callback) {
        super(recyclerView, callback);
        mRecyclerView = checkIsNull(recyclerView);
        mItemTouchHelper = checkIsNull(callback);
    }

    /**
     * Returns its argument unchanged, so it can wrap an assignment.
     */
    private <T> T checkIsNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT lets each card measure to its own size so it can be centred below.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The base class lays out first; the scrap right after removes all the views it attached,
        // so only the layout below ends up on screen.
        super.onLayoutChildren(recycler,state);

        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();
        // With more than 3 items only positions 3 down to 0 are shown (four cards); otherwise
        // every item is.
        if (itemCount > 3) {
            // Counting down adds position 0 last, so it is drawn on top of the others.
            for (int i = 3; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                //居中对齐放置
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                // Centring example: parent 1080 wide, card 900 wide gives widthSpace 180. The card
                // spans 90 to 990.
                layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(view),
                        heightSpace / 2 + getDecoratedMeasuredHeight(view));

                // The fourth card reuses the third card's factor (i - 1 = 2): scale 0.8 and offset
                // 2 * height / 14. It therefore sits exactly behind the third card; with height
                // 1400 that offset is 200 px.
                if (i == 3) {
                    view.setScaleX(1 - (i - 1) * 0.1f);
                    view.setScaleY(1 - (i - 1) * 0.1f);
                    view.setTranslationY((i - 1) * view.getMeasuredHeight() / 14);
                } else if (i > 0) {
                    // Position i is scaled to 1 - 0.1 * i and shifted by i * height / 14 using int
                    // division. For example, i = 1 with height 1400 gives scale 0.9 and 100 px.
                    view.setScaleX(1 - i * 0.1f);
                    view.setScaleY(1 - i * 0.1f);
                    view.setTranslationY(i * view.getMeasuredHeight() / 14);
                } else {
                    // Only the front card can start a swipe.
                    view.setOnTouchListener(mOnTouchListener2);
                }
            }
        } else {
            // With itemCount 0 the loop body never runs and nothing is laid out.
            for (int i = itemCount - 1; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                //居中对齐放置
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(view),
                        heightSpace / 2 + getDecoratedMeasuredHeight(view));
                if (i > 0) {
                    view.setScaleX(1 - i * 0.1f);
                    view.setScaleY(1 - i * 0.1f);
                    view.setTranslationY(i * view.getMeasuredHeight() / 14);
                } else {
                    view.setOnTouchListener(mOnTouchListener2);
                }
            }
        }
    }


    private View.OnTouchListener mOnTouchListener2 = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
            // A swipe starts on press only; returning false leaves the event to the view's other
            // handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mItemTouchHelper.startSwipe(holder);
            }
            return false;
        }
    };
}
