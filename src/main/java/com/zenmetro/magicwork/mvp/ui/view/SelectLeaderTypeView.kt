/*
 * Shows one tappable tag per main work type in a flow layout and keeps the user's leader-type
 * picks in selectedLeaderTypes. Each TextView carries its MainWorkType as tag and is kept in
 * sworktypes, so notifyUI can repaint every tag after a click.
 */
package com.zenmetro.magicwork.mvp.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.common.data.entity.MainWorkType
import com.zhy.view.flowlayout.FlowLayout

class SelectLeaderTypeView(context: Context, var mainType: ArrayList<MainWorkType> = ArrayList<MainWorkType>(),
                           var selectedLeaderTypes: ArrayList<MainWorkType> = ArrayList<MainWorkType>()) : FlowLayout(context) {

    private val sworktypes = ArrayList<TextView>()

    init {
        mainType.forEach {
            // The passed objects are renamed in place, so the suffix stays on those objects.
            it.workTypeName = it.workTypeName + "组长"
            addView(addWorkTypeView(it))
        }
    }


    private fun addWorkTypeView(workType: MainWorkType): View {
        val view = View.inflate(context, R.layout.txt_worktype_normal, null)

        val textView: TextView = view.findViewById(R.id.txt_type)

        textView.tag = workType

        //设置选择状态
        setSelctStatus(textView, workType)
        //点击事件
        view?.onSingleClick {
            if (!workType.isEnabe) {
                return@onSingleClick
            }
            // Removal needs both the flag and membership in the list; any other tap on an enabled
            // type adds it.
            if (workType.isSlected && selectedLeaderTypes.contains(workType)) {
                selectedLeaderTypes.remove(workType)
            } else
                selectedLeaderTypes.add(workType)

            workType.isSlected = !workType.isSlected

            mainType.forEach {
                // Example: with A, B and C picked, size is 3, so only those three stay enabled;
                // unpicking B drops size to 2 and re-enables all.
                it.isEnabe = if (selectedLeaderTypes.size >= 3) it.isSlected else true
            }

            notifyUI()
        }

        sworktypes.add(textView)
        return view
    }

    fun setSelctStatus(txt: TextView?, workType: MainWorkType) {
        txt?.text = workType.workTypeName
        // Disabled wins over selected for both background and text color.
        txt?.setBackgroundResource(if (!workType.isEnabe) R.drawable.worktype_unable else if (workType.isSlected) R.drawable.gradient_type_bg else R.drawable.worktype_unselect)
        txt?.setTextColor(if (!workType.isEnabe) context.getColorByRes(R.color.black_99) else if (workType.isSlected) context.getColorByRes(R.color.white) else context.getColorByRes(R.color.black_99))
    }

    fun notifyUI() {
        sworktypes.forEach {
            setSelctStatus(it, it.tag as MainWorkType)
        }
    }
}
