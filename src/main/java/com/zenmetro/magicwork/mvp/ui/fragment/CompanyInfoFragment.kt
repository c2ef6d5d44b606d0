/*
 * Shows a company profile as one page of a parallax scroll pager. newInstance stores the page
 * position in arguments, and onCreateView reads it into mPosition and hooks up the
 * NotifyingScrollView. The host then pushes data through setInfo and sizes the top spacer through
 * setTopMagin. Both dereference view!!, so they may run only after onCreateView has returned a
 * view.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.desmond.parallaxviewpager.NotifyingScrollView
import com.desmond.parallaxviewpager.ScrollViewFragment
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getTags
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo
import com.zhy.view.flowlayout.FlowLayout

/**
 * ScollView Fragement
 */
class CompanyInfoFragment : ScrollViewFragment() {

    /**
     * Holds the last MyCompanyInfo passed to setInfo and may be null.
     */
    var psInfo: MyCompanyInfo? = null

    override fun onCreateView(inflater: LayoutInflater,  container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Throws if arguments are missing; fragments made by newInstance always carry position.
        mPosition = arguments!!.getInt("position")
        val view = inflater.inflate(R.layout.fragment_company_info, container, false)
        mScrollView = view.findViewById<View>(R.id.scrollview) as NotifyingScrollView
        setScrollViewOnScrollListener()
        return view

    }

    companion object {

        fun newInstance(position: Int): CompanyInfoFragment {
            val confessionFragment = CompanyInfoFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            confessionFragment.arguments = bundle
            return confessionFragment
        }
    }

    fun setInfo(cinfo: MyCompanyInfo?) {
        psInfo = cinfo
        view!!.findViewById<TextView>(R.id.txt_company_des)?.apply {
            text = cinfo?.introduction ?: "--"
        }
        // wtName is split on commas, and each piece becomes one tag view via getTags; for example
        // "a,b" gives two tags.
        val arrays = cinfo?.wtName?.split(",")
        view!!.findViewById<FlowLayout>(R.id.fl_work_for)?.apply {
            // Clearing first stops repeated setInfo calls from stacking tags.
            removeAllViews()
        }
        arrays?.forEach {
            view!!.findViewById<FlowLayout>(R.id.fl_work_for)?.apply {
                addView(getTags(this@CompanyInfoFragment.context, it, R.drawable.shape_grey_slide_r5_bg, R.color.black_66))
            }
        }
        val arrays2 = cinfo?.extendTag?.split(",")
        view!!.findViewById<FlowLayout>(R.id.fl_info_signs)?.apply {
            removeAllViews()
        }
        arrays2?.forEach {
            view!!.findViewById<FlowLayout>(R.id.fl_info_signs)?.apply {
                // Empty pieces, such as those from an empty extendTag or a trailing comma, show
                // the placeholder label instead of a blank tag.
                addView(getTags(this@CompanyInfoFragment.context, if (it.isEmpty()) "暂无" else it, R.drawable.shape_grey_circle_stroke_bg, R.color.black_99))
            }
        }
        view!!.findViewById<TextView>(R.id.txt_join_time)?.apply {
            text = cinfo?.joinDate?.toTimeFormat()
        }
        view!!.findViewById<ImageView>(R.id.img_chat)?.apply {
            onSingleClick {
            }
        }
        view!!.findViewById<TextView>(R.id.txt_join_time_title)?.apply {
            // Tapping the join-time title opens the common webview route on a bundled asset page.
            onSingleClick {
                ARouter.getInstance().build("/common/webview")
                        .withString("url", "file:///android_asset/worker_in_info.html")
                        .navigation()
            }
        }
    }


    fun setTopMagin(height: Int) {
        // The cast requires top_view's parent to be a LinearLayout. The new height takes effect
        // when layoutParams is reassigned below.
        val params = view!!.findViewById<View>(R.id.top_view)?.layoutParams as LinearLayout.LayoutParams
        params.height = height
        view!!.findViewById<View>(R.id.top_view)?.layoutParams = params
    }
}
