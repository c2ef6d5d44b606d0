/*
 * Shows one main work type's name above a flow layout of tappable tags, one for each of its
 * second-level types. Selection state lives on each SecondWorkType entity's isSlected flag, not in
 * the view. Tapping a tag fires the click callback, flips that flag and restyles the tag. Every
 * tag is kept in sworktypes with its entity attached, so notifyUI can restyle them all after flags
 * or isEnabe change from outside.
 */
package com.zenmetro.magicwork.mvp.ui.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.common.data.entity.MainWorkType
import com.zenmetro.magicwork.common.data.entity.SecondWorkType
import com.zhy.view.flowlayout.FlowLayout

/**
 * 选择工种多选view
 */
class SelectTypeView(context: Context, var mainType: MainWorkType, var isEnabe: Boolean = true, var click: (it: SecondWorkType) -> Unit) : LinearLayout(context) {

    /**
     * Every tag TextView built by addWorkTypeView, in the order of tSysWorkTypesList.
     */
    private val sworktypes = arrayListOf<TextView>()

    init {
        val contentView = View.inflate(context, R.layout.view_show_worker_types, this);
        val tv_type: TextView = contentView.findViewById(R.id.tv_type)
        val fl_types: FlowLayout = contentView.findViewById(R.id.fl_types)

        tv_type.text = mainType.workTypeName
        mainType.run {
            tSysWorkTypesList.forEach {
                fl_types.addView(addWorkTypeView(it))
            }
        }
    }

    private fun addWorkTypeView(it: SecondWorkType): View {
        val view = View.inflate(context, R.layout.txt_worktype_normal, null);
        val txt = view.findViewById<TextView>(R.id.txt_worktype)
        // Storing the entity on the TextView lets notifyUI recover it later without a separate
        // map.
        txt.tag=it
        setSelctStatus(txt, it)
        view?.onSingleClick { _ ->
            if (!isEnabe) return@onSingleClick
            // The callback runs before the flag is flipped, so inside it isSlected still holds the
            // old value.
            click.invoke(it)
            it.isSlected = !it.isSlected
            setSelctStatus(txt, it)
        }
        sworktypes.add(txt)
        return view
    }

    /**
     * A disabled view shows every tag with the unable background and grey text, whatever its
     * selection. When enabled, a selected tag gets the gradient background and white text, and an
     * unselected one gets the unselect background and grey text.
     */
    fun setSelctStatus(txt: TextView, it: SecondWorkType) {
        txt.text = it.workTypeName
        //1背景
        when (isEnabe) {
            false -> txt.setBackgroundResource(R.drawable.worktype_unable)
            else -> {
                txt.setBackgroundResource(when (it.isSlected) {
                    true -> R.drawable.gradient_type_bg
                    else -> R.drawable.worktype_unselect
                })
            }
        }
        //2字体颜色
        val colorByRes = when (isEnabe) {
            false -> context.getColorByRes(R.color.black_99)
            else -> when (it.isSlected) {
                true -> context.getColorByRes(R.color.white)
                else -> context.getColorByRes(R.color.black_99)
            }
        }
        txt.setTextColor(colorByRes)
    }

    /**
     * 刷新UI
     */

    fun notifyUI() {
        sworktypes.forEach {
            // This cast only works because addWorkTypeView set each tag to its SecondWorkType.
            setSelctStatus(it, it.tag as SecondWorkType)
        }
    }
}
