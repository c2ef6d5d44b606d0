/*
 * A full-screen month picker popup: it shows a year label with left/right arrows above a
 * four-column grid of the twelve months, and returns the chosen "year-month" string through the
 * back callback. The year lives in the year property and the chosen month in select, and both the
 * arrows and the grid handlers change them. When maxY is non-zero and maxM is non-empty, both the
 * right arrow and the grid clicks refuse any choice that comes after maxY/maxM. Callers may call
 * setSelectDate after construction to move the selection.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setTextColor
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.common.data.entity.DateMenu
import org.jetbrains.anko.toast

class PopDateShow(
    var context: Context,
    var year: Int = 2020,
    selectMonth: Int = 1,
    var maxY: Int = 0,
    var maxM: String = "",
    var back: ((String) -> Unit)?
) : PopupWindow(context) {

    private var rootView: View? = null
    /**
     * Filled once by initMenus in January-to-December order, so index i holds month i+1. The
     * selection lookups by month number rely on this order.
     */
    private var menus = ArrayList<DateMenu>()
    /**
     * The one highlighted month. At most one menu has isSelected true at a time, because every
     * handler clears the old one before marking the new one.
     */
    var select: DateMenu? = null
    var mAdapter: BaseQuickAdapter<DateMenu, BaseViewHolder>?= null

    init {
        rootView = View.inflate(context, R.layout.pop_date_select, null)

        initMenus()

        // selectMonth must be 1..12. Any other value throws IndexOutOfBoundsException while the
        // popup is being built.
        select = menus[selectMonth - 1]
        select?.isSelected = true

        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // Tapping the blank area around the panel closes the popup without calling back.
        rootView?.findViewById<View>(R.id.view_blank)?.onSingleClick {
            dismiss()
        }
        rootView?.findViewById<TextView>(R.id.txt_year)?.text = "$year"
        // Going back a year has no lower bound and never changes the month.
        rootView?.findViewById<ImageView>(R.id.img_arrow_left)?.onSingleClick {
            year -= 1
            rootView?.findViewById<TextView>(R.id.txt_year)?.text = "$year"
        }
        rootView?.findViewById<ImageView>(R.id.img_arrow_right)?.onSingleClick {
            // A maxY of 0 turns the limit off. Otherwise the year cannot move past maxY.
            if (maxY != 0 && year >= maxY ) {
                context.toast("选择时间不得超过当前时间")
                return@onSingleClick
            }
            year += 1
            rootView?.findViewById<TextView>(R.id.txt_year)?.text = "$year"
            if (maxY != 0 && maxM.isNotEmpty()) {
                // year and month concatenated and compared as numbers
                if ((year.toString() + select?.value).toInt() > (maxY.toString() + maxM).toInt()) {
                    select?.isSelected = false
                    select = menus[maxM.toInt() - 1]
                    select?.isSelected = true
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
        rootView?.findViewById<TextView>(R.id.tv_cancel)?.onSingleClick {
            dismiss()
        }
        rootView?.findViewById<TextView>(R.id.tv_sure)?.onSingleClick {
            // The month value is always two digits, so the result looks like "2024-05".
            back?.invoke("$year-${select?.value}")
            dismiss()
        }
        val rv = rootView?.findViewById<RecyclerView>(R.id.rv_menus)
        mAdapter = getAdapter(menus)
        rv?.isNestedScrollingEnabled = false
        // Four columns lay the twelve months out as three rows.
        rv?.layoutManager = GridLayoutManager(context, 4)
        rv?.adapter = mAdapter

    }

    private fun initMenus() {

        menus.add(DateMenu("一月份", "01"))
        menus.add(DateMenu("二月份", "02"))
        menus.add(DateMenu("三月份", "03"))
        menus.add(DateMenu("四月份", "04"))
        menus.add(DateMenu("五月份", "05"))
        menus.add(DateMenu("六月份", "06"))
        menus.add(DateMenu("七月份", "07"))
        menus.add(DateMenu("八月份", "08"))
        menus.add(DateMenu("九月份", "09"))
        menus.add(DateMenu("十月份", "10"))
        menus.add(DateMenu("十一月份", "11"))
        menus.add(DateMenu("十二月份", "12"))

    }

    private fun getAdapter(praises: ArrayList<DateMenu>): BaseQuickAdapter<DateMenu, BaseViewHolder> {

        // The adapter holds the same menus list, so changes to isSelected show up after a
        // notifyDataSetChanged call.
        return object : BaseQuickAdapter<DateMenu, BaseViewHolder>(R.layout.item_pop_date_show, praises) {
            override fun convert(helper: BaseViewHolder, item: DateMenu) {

                helper.setText(R.id.txt_menu, item.name)
                    .setBackgroundRes(R.id.txt_menu, if (item.isSelected) R.drawable.btn_confirm_r5 else 0)
                    .setTextColor(R.id.txt_menu, context, if (item.isSelected) R.color.white else R.color.black_33)
                    .setViewOnsingleClic(R.id.txt_menu) {

                        // Uses the same concatenated year-month number as the right arrow. A month
                        // after the limit shows a toast and leaves the selection unchanged.
                        if (maxY != 0 && maxM.isNotEmpty() && (year.toString() + item.value).toInt() > (maxY.toString() + maxM).toInt()) {
                            context.toast("选择时间不得超过当前时间")
                            return@setViewOnsingleClic
                        }

                        if (select != null) {
                            select?.isSelected = false
                        }
                        select = item
                        select?.isSelected = true

                        // Rebinds every cell, so the old month loses its highlight and the new one
                        // gains it.
                        mAdapter?.notifyDataSetChanged()

                    }
            }

        }
    }

    /**
     * Expects [year, month], for example ["2024","05"]. If the year does not parse, the current
     * year is kept. A missing or non-numeric month, or one outside 1..12, throws.
     */
    fun setSelectDate(split: List<String>) {
        year = split[0].toIntOrNull() ?: year
        rootView?.findViewById<TextView>(R.id.txt_year)?.text = split[0]
        select?.isSelected = false
        select = menus[split[1].toInt() - 1]
        select?.isSelected = true
        mAdapter?.notifyDataSetChanged()
    }

}
