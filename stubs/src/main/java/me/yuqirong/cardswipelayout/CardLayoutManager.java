// Stand-in for CardSwipeLayout (me.yuqirong.cardswipelayout): a LayoutManager that stacks the first cards centred, the first on top, each lower one smaller; a press on the top card starts its swipe.
package me.yuqirong.cardswipelayout;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {

    /** Cards shown at once. */
    private static final int SHOWN_CARDS = 3;

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.mRecyclerView = recyclerView;
        this.mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // At most three cards are laid out here, while with more items the library's
        // CardLayoutManager also lays out a fourth, hidden under the third at the same scale and
        // offset.
        int count = Math.min(getItemCount(), SHOWN_CARDS);
        // added from the bottom card up, so position 0 draws on top
        for (int position = count - 1; position >= 0; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int width = getDecoratedMeasuredWidth(card);
            int height = getDecoratedMeasuredHeight(card);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(card, left, top, left + width, top + height);
            float scale = 1 - position * 0.1f;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(position * height / 14f);
            card.setOnTouchListener(position == 0 ? mTopCardTouch : null);
        }
    }

    private final View.OnTouchListener mTopCardTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && mItemTouchHelper != null) {
                mItemTouchHelper.startSwipe(mRecyclerView.getChildViewHolder(view));
            }
            return false;
        }
    };
}
