/*
 * Full-screen job-search form in a popup: it inflates a layout, keeps handles to the distance,
 * date, time and address fields, and hands time and address picking to the owning HomeFragment.
 * The pickers fill the text views, and the release button reads them back, checks them in a fixed
 * order and closes the popup only when every check passes. Errors go through
 * homeFragment.showMessage, while taps on the blank area or the dismiss view close the popup
 * without any check. Callers update the address text through setAddress and reach the distance
 * view through getmDistance.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.common.utils.AppKits
import com.zenmetro.magicwork.common.utils.ToastUtil
import com.zenmetro.magicwork.mvp.ui.fragment.HomeFragment
import com.zhy.autolayout.utils.AutoUtils

class SeekJobPop : PopupWindow {
    private var mPopcontentView: View? = null
    private var mPopdismissView: View? = null
    private var mPopupView: View? = null
    /**
     * Release checks this view's tag, not its text, so whoever fills the distance through
     * getmDistance must also set the tag.
     */
    private val mDistance: TextView
    private val rl_blank: RelativeLayout
    private var context: Context? = null
    private val mWorkDateStart: TextView
    private val mWorkDateEnd: TextView
    private val mWorkTimeStart: TextView
    private val mWorkTimeEnd: TextView


    private val mRelease: TextView
    private val mCurrentAddress: TextView

    private var lat: Double = 0.0
    private var lon: Double = 0.0


    /**
     * Owning fragment that supplies the context and the initial address, runs the pickers and
     * shows the validation messages.
     */
    private val homeFragment: HomeFragment


    fun getmDistance(): TextView {
        return mDistance
    }


    constructor(homeFragment: HomeFragment) : super() {
        this.homeFragment = homeFragment
        // The popup is built with the no-argument super, so the context used for inflating and for
        // toasts comes from the fragment and is null if the fragment is not attached.
        this.context = homeFragment.context
        mPopcontentView = ArmsUtils.inflate(context, R.layout.pop_seek_job)

        // Scales the inflated tree with AutoLayout before any child view is looked up.
        AutoUtils.autoSize(mPopcontentView)
        mPopdismissView = mPopcontentView!!.findViewById(R.id.click_to_dismiss)
        mPopupView = mPopcontentView!!.findViewById(R.id.popup_anima)
        mDistance = mPopcontentView!!.findViewById(R.id.distance)
        rl_blank = mPopcontentView!!.findViewById(R.id.rl_blank)
        mWorkDateStart = mPopcontentView!!.findViewById(R.id.work_date_start)
        mWorkDateEnd = mPopcontentView!!.findViewById(R.id.work_date_end)
        mWorkTimeStart = mPopcontentView!!.findViewById(R.id.work_time_start)
        mWorkTimeEnd = mPopcontentView!!.findViewById(R.id.work_time_end)
        mRelease = mPopcontentView!!.findViewById(R.id.release)
        mCurrentAddress = mPopcontentView!!.findViewById(R.id.tv_address)

        mCurrentAddress.text = homeFragment.currentAddress
        // Matching the parent in both directions makes the popup cover the screen, so the blank
        // area around the panel can receive the taps that close it.
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.contentView = mPopcontentView
        this.isOutsideTouchable = true
        // A transparent background; on older Android versions a PopupWindow reacts to outside
        // touches only when a background drawable is set.
        this.setBackgroundDrawable(ColorDrawable(0))

        rl_blank.setOnClickListener { dismiss() }
        mPopdismissView!!.setOnClickListener { dismiss() }
        // Consumes clicks on the panel so they do not dismiss the popup
        mPopupView!!.setOnClickListener {
        }

        mWorkDateStart.setOnClickListener {
        }

        // Here a tap only checks that a start date exists; with none chosen it shows a toast and
        // stops.
        mWorkDateEnd.onSingleClick {
            if (TextUtils.isEmpty(mWorkDateStart.text.toString())) {
                ToastUtil.showToast(context, "请先选择开始日期")
                return@onSingleClick
            }
        }

        mWorkTimeStart.onSingleClick {
            // Passes the start-date view, the field to fill, and the other end's current time
            // text, so the fragment can relate the new value to the date and the other bound.
            homeFragment.onTimePicker(mWorkDateStart, mWorkTimeStart, mWorkTimeEnd.text.toString())
        }

        mWorkTimeEnd.onSingleClick {
            homeFragment.onTimePicker(mWorkDateStart, mWorkTimeEnd, mWorkTimeStart.text.toString())
        }
        // Same tv_address view as mCurrentAddress; the fragment handles the choice, and setAddress
        // is how the shown text changes.
        val tv = mPopcontentView!!.findViewById<TextView>(R.id.tv_address)
        tv.onSingleClick {
            homeFragment.onAddressSelect();
        }

        val addWorkType = mPopcontentView!!.findViewById<View>(R.id.ll_to_addworkType)
        addWorkType.onSingleClick {
            // Opens the work-type screen through its ARouter path; the popup stays open.
            ARouter.getInstance().build("/user/myWorkType").navigation()
        }

        mRelease.onSingleClick {
            // Rejects a null tag and also a tag whose string is empty, so a cleared distance
            // counts as not chosen.
            if (mDistance.tag == null || (mDistance.tag != null && TextUtils.isEmpty(mDistance.tag.toString()))) {
                homeFragment.showMessage(4, "请选择您的工作距离")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(mWorkDateStart.text.toString())) {
                homeFragment.showMessage(4, "请选择您的工作开始日期")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(mWorkDateEnd.text.toString())) {
                homeFragment.showMessage(4, "请选择您的工作结束日期")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(mWorkTimeStart.text.toString())) {
                homeFragment.showMessage(4, "请选择您的工作开始时间")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(mWorkTimeEnd.text.toString())) {
                homeFragment.showMessage(4, "请选择您的工作结束时间")
                return@onSingleClick
            }
            // Compares the values timeToStamp gives for the two time strings; for example, start
            // 09:00 with end 08:00 stops here when the later clock time yields the larger stamp.
            if (AppKits.Date.timeToStamp(mWorkTimeEnd.text.toString()) < AppKits.Date.timeToStamp(mWorkTimeStart.text.toString())) {
                homeFragment.showMessage(4, "结束时间不能小于当前时间")
                return@onSingleClick
            }

            if (AppKits.Date.timeToStamp(mWorkDateEnd.text.toString()) < AppKits.Date.timeToStamp(mWorkDateStart.text.toString())) {
                homeFragment.showMessage(4, "结束日期不能小于当前日期")
                return@onSingleClick
            } else if (AppKits.Date.isToday(mWorkDateStart.text.toString()) && AppKits.Date.isToday(mWorkDateEnd.text.toString())) {
                if (AppKits.Date.timeToStamp(mWorkTimeStart.text.toString()) < AppKits.Date.timeToStamp(AppKits.Date.getHm(System.currentTimeMillis()))) {
                    homeFragment.showMessage(4, "开始时间不可早于当前时间")
                    return@onSingleClick
                }
            }


            // Reached only after every check passes; on any failure the popup stays open with its
            // entries intact.
            dismiss()


        }

    }

    /**
     * Replaces the address shown, which starts as homeFragment.currentAddress.
     */
    fun setAddress(currentAddress: String) {
        mCurrentAddress.text = currentAddress
    }

    fun setLocation(lat: Double, lon: Double) {
        this.lat = lat
        this.lon = lon
    }

    /**
     * Looks the hint row up on every call; the safe call skips the change if the layout has no
     * such view.
     */
    fun setNoTypeMentionVisiable(visiable: Boolean) {
        if (mPopcontentView != null) {
            val llNoTypeMention = mPopcontentView!!.findViewById<LinearLayout>(R.id.ll_no_type_mention)
            llNoTypeMention?.visibility = if (visiable) View.VISIBLE else View.GONE
        }
    }

}
