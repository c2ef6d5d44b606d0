/*
 * Inflates an order-window push card and fills it from an OrderWindow: header texts, a commit
 * button, a protocol link, a link to the order detail screen, and a single-choice list of work
 * types. The constructor inflates the layout and then runs notifiData, which can be called again
 * later to rebind the same view to another window. notifiData replaces the window's list with one
 * selected row built from the window's own fields. selectedItem then follows whichever row the
 * user taps.
 */
package com.zenmetro.magicwork.mvp.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.common.data.entity.OrderWindow
import com.zenmetro.magicwork.common.data.entity.OrderWindowTypeItem
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter

class OrderDetailPushView(context: Context,
                          info: OrderWindow? = null,
                          commit: ((OrderWindow?) -> Unit)? = null) : LinearLayout(context) {
    var info: OrderWindow? = info
    var commit: ((OrderWindow?) -> Unit)? = commit
    /**
     * Row currently drawn as selected; the row click handler clears its flag before marking the
     * tapped row, so at most one row reads as selected.
     */
    var selectedItem: OrderWindowTypeItem? = null

    init {
        View.inflate(context, R.layout.view_order_window_push, this)
        // Binding has to follow inflation, because notifiData looks up child views by id and they
        // exist only once the layout is inflated into this view.
        notifiData(info, commit)
    }

    fun notifiData(orderWindow: OrderWindow? = null, onCommit: ((OrderWindow?) -> Unit)? = null) {
        info = orderWindow
        // The row always starts with isSelected true, so after any rebind the single row shows
        // highlighted; wages goes through toFormatWith and schedule through toString.
        selectedItem = OrderWindowTypeItem(true, jobName = orderWindow?.wtName,
                dayWages = orderWindow?.wages?.toFormatWith(),
                schedule = orderWindow?.schedule.toString())
        // Any rows the window carried are dropped, leaving exactly the one row above; if list is
        // null both calls are skipped and the adapter below gets a null list.
        info?.list?.clear()
        info?.list?.add(selectedItem!!)

        (findViewById<TextView>(R.id.txt_project_name))?.text = orderWindow?.pName ?: "--"
        (findViewById<TextView>(R.id.txt_show_address))?.text = orderWindow?.address ?: "--"
        (findViewById<TextView>(R.id.txt_company_name))?.text = ("公司：${orderWindow?.comName ?: "--"}")
        (findViewById<TextView>(R.id.txt_time))?.text = ("周期：${orderWindow?.jobDate}")
        (findViewById<TextView>(R.id.txt_pay_type))?.text = ("结算：${info?.remark ?: "---"}")
        (findViewById<TextView>(R.id.txt_protocol_1))?.onSingleClick {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", resources.getString(R.string.user_protocol))
                    .navigation()
        }
        (findViewById<Button>(R.id.btn_commit))?.onSingleClick {
            // This calls the onCommit passed to this call, not the commit property, with the
            // orderWindow captured here.
            onCommit?.invoke(orderWindow)
        }
        (findViewById<Button>(R.id.btn_commit)).text = (if (TextUtils.isEmpty(orderWindow?.pgaId)) "申请加入" else "同意")
        //列表
        (findViewById<RecyclerView>(R.id.rv_worktypes))?.apply {
            layoutManager = LinearLayoutManager(context)
            // A new CommonAdapter is set on each notifiData call, bound to orderWindow's list as
            // modified above.
            adapter = CommonAdapter(context, R.layout.item_order_detail_worktype, orderWindow?.list, object : CommonAdapter.ConvertBack<OrderWindowTypeItem> {
                override fun convert(helper: BaseViewHolder, item: OrderWindowTypeItem) {
                    helper.setText(R.id.txt_type, item.jobName)
                            .setText(R.id.txt_wage, item.dayWages)
                            .setText(R.id.txt_progress, item.schedule.toString())
                            .setTextColor(R.id.txt_type, context.getColorByRes(if (item.isSelected) R.color.white else R.color.black_66))
                            .setTextColor(R.id.txt_wage, context.getColorByRes(if (item.isSelected) R.color.white else R.color.black_33))
                            .setTextColor(R.id.txt_progress, context.getColorByRes(if (!item.isSelected) R.color.black_99 else R.color.white))
                            .setBackgroundRes(R.id.rl_container, if (item.isSelected) R.drawable.shape_yellow_slide_r5_bg2 else R.drawable.shape_white_stroke_r5_bg)
                            .setViewOnsingleClic(R.id.rl_container) {
                                // Tapping the row that is already selected does nothing; otherwise
                                // the old row is unmarked, the tapped one is marked and stored,
                                // and the whole list is redrawn so both rows repaint.
                                if (!item.isSelected) {
                                    selectedItem?.isSelected = false
                                    item.isSelected = true
                                    selectedItem = item
                                    (this@OrderDetailPushView.findViewById<RecyclerView>(R.id.rv_worktypes))?.adapter?.notifyDataSetChanged()
                                }
                            }

                }

            })
        }
        (findViewById<LinearLayout>(R.id.ll_go_detail))?.onSingleClick {
            // jobId is read from info when the click happens. info was set to orderWindow
            // above, but a later assignment would change it.
            ARouter.getInstance().build("/order/detail")
                    .withString("orderStatus", "0")
                    .withInt("isWaitByGet", 1)
                    .withString("jobId", info?.pgjId)
                    .navigation()
        }
    }
}
