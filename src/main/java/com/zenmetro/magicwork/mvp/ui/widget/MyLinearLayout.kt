/*
 * The panel's position is nothing but the translationY of the second child, and each status maps
 * to an offset derived from that child's height. onLayout reapplies the offset after a size change
 * unless a drag is in progress. Touches go through onInterceptTouchEvent, which claims vertical
 * drags on the list area once they pass the touch slop while the list is not filled, then
 * onTouchEvent. That handler moves the list with the finger and on release either steps one status
 * on a fast fling or snaps to the nearest status. Every status change goes through moveTo, which
 * animates and fires the callbacks.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout

/**
 * 首页地图上的列表面板（纵向）：第一个子 View 是顶部标题，固定不动；第二个子 View 是列表区，可拖动停在
 * 三个位置：铺满（STATUS_FILL，标题背景不透明、贴顶）、半屏（STATUS_HALF，初始）、收起（STATUS_HIDE，
 * 只露出列表的头部）。到达位置时依次回调 hadFixedTop、titleAlphaChange/bgAlphaChange（0-255）和
 * hideOrShowList（收起时为 true）；快速甩动时回调 flingListener。
 */
class MyLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    companion object {
        const val STATUS_HIDE = 0
        const val STATUS_HALF = 1
        const val STATUS_FILL = 2

        /** 收起时列表区露出的高度（dp） */
        private const val PEEK_DP = 48
    }

    private var status = STATUS_HALF
    private var flingListener: (() -> Unit)? = null
    private var hadFixedTop: ((Boolean) -> Unit)? = null
    private var titleAlphaChange: ((Int) -> Unit)? = null
    private var bgAlphaChange: ((Int) -> Unit)? = null
    private var hideOrShowList: ((Boolean) -> Unit)? = null
    /**
     * Ignores the pull distance it is given; it only hides the list unless it is already hidden.
     */
    private val pullToOut: (Float) -> Unit = { if (status != STATUS_HIDE) hideAll() }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * A fling must be four times the system minimum speed, so ordinary releases snap instead of
     * stepping.
     */
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var velocityTracker: VelocityTracker? = null

    fun getCurrentStatus() = status

    fun setFlingListener(listener: () -> Unit) {
        flingListener = listener
    }

    fun setHadFixedTop(listener: (Boolean) -> Unit) {
        hadFixedTop = listener
    }

    fun setTitleAlphaChange(listener: (Int) -> Unit) {
        titleAlphaChange = listener
    }

    fun setBgAlphaChange(listener: (Int) -> Unit) {
        bgAlphaChange = listener
    }

    fun setHideOrShowList(listener: (Boolean) -> Unit) {
        hideOrShowList = listener
    }

    /** 列表下拉到头后继续下拉时调用，把列表收起 */
    fun getPullToOut(): ((Float) -> Unit)? = pullToOut

    fun hideAll() {
        moveTo(STATUS_HIDE)
    }

    fun showFill() {
        moveTo(STATUS_FILL)
    }

    private fun listPart(): View? = if (childCount > 1) getChildAt(1) else null

    /**
     * E.g. a list height of 1000 px at density 2 gives FILL 0, HALF 500 and HIDE 1000 - 96 = 904;
     * without a second child every offset is 0.
     */
    private fun offsetOf(status: Int): Float {
        val list = listPart() ?: return 0f
        return when (status) {
            STATUS_FILL -> 0f
            STATUS_HALF -> list.height / 2f
            else -> (list.height - PEEK_DP * resources.displayMetrics.density).coerceAtLeast(0f)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed && !dragging) {
            // Skipped mid-drag so a layout pass does not yank the list away from the finger.
            listPart()?.translationY = offsetOf(status)
        }
    }

    private fun moveTo(newStatus: Int) {
        status = newStatus
        // The callbacks below fire immediately as the 200 ms animation starts, not when it ends.
        listPart()?.animate()?.translationY(offsetOf(newStatus))?.setDuration(200)?.start()
        // Title and background become fully opaque only for FILL and fully transparent for the
        // other two statuses.
        val alpha = if (newStatus == STATUS_FILL) 255 else 0
        hadFixedTop?.invoke(newStatus == STATUS_FILL)
        titleAlphaChange?.invoke(alpha)
        bgAlphaChange?.invoke(alpha)
        hideOrShowList?.invoke(newStatus == STATUS_HIDE)
    }

    /** 铺满时交给列表自己滚动；其它位置在列表区上的竖向拖动由面板接管 */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val list = listPart() ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // These values are recorded here for the whole gesture and reused by onTouchEvent.
                downY = ev.y
                startTranslation = list.translationY
                dragging = false
            }
            // list.top + translationY is the list's visible top edge, so drags on the fixed title
            // are not taken.
            MotionEvent.ACTION_MOVE -> if (status != STATUS_FILL && ev.y > list.top + list.translationY
                    && Math.abs(ev.y - downY) > touchSlop) {
                dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val list = listPart() ?: return false
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(ev)
        when (ev.actionMasked) {
            // DOWN is accepted only below the list's visible top and when not filled; returning
            // false leaves the rest of that gesture to other views.
            MotionEvent.ACTION_DOWN -> return status != STATUS_FILL && ev.y > list.top + list.translationY
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                // E.g. starting at 500 and moving the finger 600 px down gives 1100, which is
                // clamped to the HIDE offset.
                list.translationY = (startTranslation + ev.y - downY).coerceIn(0f, offsetOf(STATUS_HIDE))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val velocity = velocityTracker?.yVelocity ?: 0f
                // The tracker is recycled and cleared at each gesture end so a new one is obtained
                // for the next.
                velocityTracker?.recycle()
                velocityTracker = null
                dragging = false
                if (Math.abs(velocity) > minFling) {
                    flingListener?.invoke()
                    // Negative velocity means upward, stepping toward FILL; the step starts from
                    // the status before the drag, so HALF flung up becomes FILL and HIDE flung
                    // down stays HIDE.
                    moveTo(if (velocity < 0) Math.min(status + 1, STATUS_FILL) else Math.max(status - 1, STATUS_HIDE))
                } else {
                    val now = list.translationY
                    // Snaps to the nearest offset, e.g. translation 700 with offsets 0, 500 and
                    // 904 gives distances 700, 200 and 204, so HALF; a tie goes to the earlier
                    // entry in the list.
                    moveTo(listOf(STATUS_FILL, STATUS_HALF, STATUS_HIDE).minByOrNull { Math.abs(offsetOf(it) - now) }!!)
                }
            }
        }
        return true
    }
}
