/*
 * Watches touches before SwipeRefreshLayout handles them: it records where the finger went down
 * and, while the layout is enabled and not refreshing, reports each downward move's distance along
 * with the trigger distance. The trigger distance starts at 64 dp and follows every
 * setDistanceToTriggerSync call.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.jetbrains.anko.dip

/**
 * 下拉刷新布局：另外把下拉的距离（和触发刷新的距离）告诉 OnRefreshDistanceListener
 */
class MySwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    interface OnRefreshListener : SwipeRefreshLayout.OnRefreshListener

    interface OnRefreshDistanceListener {
        fun onDistance(distance: Float, initialDistance: Float)
    }

    private var distanceListener: OnRefreshDistanceListener? = null
    private var triggerDistance = context.dip(64).toFloat()
    private var downY = 0f

    fun setOnRefreshDistanceListener(listener: OnRefreshDistanceListener?) {
        distanceListener = listener
    }

    override fun setDistanceToTriggerSync(distance: Int) {
        super.setDistanceToTriggerSync(distance)
        // Kept in step with the value given to the base class so listeners compare against the
        // real trigger distance.
        triggerDistance = distance.toFloat()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // Only downward movement is reported, and the distance is raw finger travel from the
            // down point, not the spinner's own drag offset.
            MotionEvent.ACTION_MOVE -> if (isEnabled && !isRefreshing && ev.y > downY) {
                distanceListener?.onDistance(ev.y - downY, triggerDistance)
            }
        }
        // The event always continues to the base class, so refreshing itself is not changed.
        return super.dispatchTouchEvent(ev)
    }
}
