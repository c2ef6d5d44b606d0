/*
 * A popup panel lets the user pick one main work type from a flow layout and, optionally, several
 * of its sub-types from a second flow layout, then reports the choice through the sure callback.
 * Tapping a main chip toggles it as the single selection and clears any sub-type picks. If the
 * tapped type already has sub-types, they are shown; if not, mainTypeSelected is called, and the
 * caller can answer through setSecondWorkType. Selection lives both in the isSlected flags on the
 * WorkerType objects and in selectedMainType and selectedSecondTypes, and setSelctStatus repaints
 * a chip from those flags. showIn opens the panel at the right edge and fades a separate blank
 * view in through startAni.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.common.data.entity.WorkerType
import com.zhy.view.flowlayout.FlowLayout
import me.foji.anko.screenWidth

class WorkTypeSelectShow(
    var context: Context,
    var worktypes: ArrayList<WorkerType>?,
    var mainTypeSelected: ((WorkerType) -> Unit)?,
    var sure: ((ArrayList<WorkerType>?, WorkerType) -> Unit)?,
    var showSecondType :Boolean = true
) : PopupWindow(context){

    /**
     * Chip of the current main type, kept so it can be repainted when another main chip is tapped
     * or the same one is tapped again.
     */
    private var lastTxtview: TextView? = null
    private var selectedMainType :WorkerType? = null
    /**
     * Every chip created, main or secondary, is appended here.
     */
    private var sworktypes = ArrayList<TextView>()

    //选中二级行业集合
    private var selectedSecondTypes = ArrayList<WorkerType>()

    //主行业布局
    private var fl_types1: FlowLayout? = null

    //二级行业布局
    private var fl_types2: FlowLayout? = null



    init {
        val ptview = View.inflate(this.context, R.layout.pop_worktype_choice, null)
        fl_types1 = ptview?.findViewById(R.id.fl_types1)
        fl_types2 = ptview?.findViewById(R.id.fl_types2)

        contentView = ptview

        width = this.context.screenWidth()
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A fully transparent background drawable, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0x0000))
        animationStyle = R.style.PopupAnimation
        isFocusable = true
        isOutsideTouchable = true

        ptview?.findViewById<TextView>(R.id.tv_type_2)?.visibility= if(!showSecondType)View.GONE else View.VISIBLE

        ptview?.findViewById<TextView>(R.id.tv_sure)?.apply {
            onSingleClick {
                // When no sub-type was picked, the main type's whole sub-type list is reported.
                // For example, a main type with three sub-types and no picks passes all three.
                // With no main type selected, both the list and selectedMainType are null, and a
                // WorkerType built from "-1" is passed.
                sure?.invoke(if(selectedSecondTypes.isEmpty()) selectedMainType?.worktypes else selectedSecondTypes ,
                    selectedMainType ?: WorkerType("-1")
                )
                dismiss()
            }
        }
        // Each main type becomes a chip whose first look comes from its existing isSlected and
        // isEnabe flags.
        worktypes?.forEach {
            fl_types1?.addView(
                addMainWorkTypeView(it)
            )
        }
    }

    /**
     * 添加主行业选择
     *
     */
    private fun addMainWorkTypeView(worktype:WorkerType):View{
        val txtview = View.inflate(context, R.layout.txt_worktype_normal, null)
        val txt = txtview.findViewById<TextView>(R.id.tv_name)
        txt.tag = worktype
        setSelctStatus(txt,worktype)

        txtview.onSingleClick {
            // Sub-type flags are cleared as well as the list, so a sub-type list shown later
            // renders unselected.
            selectedSecondTypes.forEach { it.isSlected = false }
            selectedSecondTypes.clear()
            // Three cases: with nothing selected, this type is selected. Tapping the same type
            // again deselects it. Tapping another type deselects the old one and selects the new
            // one.
            if(selectedMainType == null){
                selectedMainType = worktype
                lastTxtview = txt
                selectedMainType?.isSlected = true
                setSelctStatus(lastTxtview, lastTxtview?.tag as WorkerType)
            }else {
                selectedMainType?.isSlected = false
                setSelctStatus(lastTxtview, lastTxtview?.tag as WorkerType)
                if (selectedMainType == worktype) {
                    selectedMainType = null
                    lastTxtview = null
                } else {
                    selectedMainType = worktype
                    lastTxtview = txt
                    selectedMainType?.isSlected = true
                    setSelctStatus(lastTxtview, lastTxtview?.tag as WorkerType)
                }
            }
            // Sub-types that are already loaded are shown. Otherwise the caller is asked through
            // mainTypeSelected. A deselect clears the second layout.
            if(selectedMainType != null){
                if(selectedMainType?.worktypes != null) showSecondTypes(selectedMainType)
                else mainTypeSelected?.invoke(worktype)
            }else fl_types2?.removeAllViews()
        }

        sworktypes.add(txt)
        return txtview
    }
    /**
     * 添加二级行业选项
     */
    private fun addSecondWorkTypeView(worktype:WorkerType) : View{
        val txtview = View.inflate(context, R.layout.txt_worktype_normal, null)
        val txt = txtview.findViewById<TextView>(R.id.tv_name)
        txt.tag = worktype
        setSelctStatus(txt,worktype)
        txtview.onSingleClick {
            // Disabled sub-types ignore taps and keep their look.
            if (!worktype.isEnabe) return@onSingleClick
            // A sub-type that is flagged and already listed is removed; any other is added. The
            // flag is then flipped, so list and flag change together.
            if(worktype.isSlected && selectedSecondTypes.contains(worktype)){
                selectedSecondTypes.remove(worktype)
            }else{
                selectedSecondTypes.add(worktype)
            }
            worktype.isSlected = !worktype.isSlected
            setSelctStatus(txt, txt.tag as WorkerType)
        }
        sworktypes.add(txt)
        return txtview
    }
    /**
     * 设置选中状态
     */
     fun setSelctStatus(txt: TextView?, it: WorkerType) {
        txt?.text = it.name
        // Disabled takes priority over selected, so a disabled type always shows the unable
        // background and grey text.
        txt?.setBackgroundResource(
            if (!it.isEnabe) R.drawable.worktype_unable else if (it.isSlected) R.drawable.gradient_type_bg else
                R.drawable.worktype_unselect
        )
        txt?.setTextColor(
            if (!it.isEnabe) context.getColorByRes(R.color.black_99) else if (it.isSlected) context.getColorByRes(
                R.color.white
            ) else context.getColorByRes(R.color.black_99)
        )
    }

    /**
     * 显示二级行业
     */
    private fun showSecondTypes(selectedMainType: WorkerType?) {
        fl_types2?.removeAllViews()
        // The second layout is emptied even when sub-types are hidden, so chips from the previous
        // main type never stay.
        if (!showSecondType) return
        selectedMainType?.worktypes?.forEach {
            fl_types2?.addView(
                addSecondWorkTypeView(it)
            )
        }
    }

    fun setSecondWorkType(mainType: WorkerType?, tabs: ArrayList<WorkerType>) {
        // Sub-types are accepted only when a mainTypeSelected callback exists and mainType is
        // still the current selection. A late answer for a type the user has since left is
        // dropped.
        if(mainTypeSelected!=null){
            if(selectedMainType == mainType){
                selectedMainType?.worktypes = tabs
                showSecondTypes(selectedMainType)
            }
        }
    }

    fun showIn(v: View?, blank: View?) {
        // The window opens against the right edge with no offset. v supplies only the window
        // token.
        showAtLocation(v, Gravity.RIGHT, 0, 0)
        startAni(true, blank)
    }

    fun startAni(hideTop: Boolean, blank: View?) {
        // When hideTop is true, the alpha of blank animates from 0 to 1 over 300 ms; when false,
        // it animates from 1 to 0.
        val anis = ValueAnimator.ofFloat(if (hideTop) 0f else 1f, if (hideTop) 1f else 0f).setDuration(300)
        anis.setRepeatMode(ValueAnimator.REVERSE)
        anis.addUpdateListener { animation ->
            val alpfa = animation.animatedValue as Float
            blank?.alpha = alpfa
        }
        anis.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // blank is hidden only after a fade-out ends. onAnimationStart makes it visible
                // before a fade-in, so the fade can be seen.
                if (!hideTop) blank?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                if (hideTop) blank?.visibility = View.VISIBLE

            }
        })
        anis.start()
    }


}
