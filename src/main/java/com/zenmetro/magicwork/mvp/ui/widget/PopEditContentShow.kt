/*
 * A full-width popup with one text field, a title and a save label. It passes the typed text to
 * back when save is tapped. Blank input gets a toast instead of a callback. Saving does not close
 * the popup, so the caller decides when to dismiss it, while the back control and outside touches
 * do close it.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.common.utils.EditTextUtils
import me.foji.anko.screenWidth
import org.jetbrains.anko.toast

class PopEditContentShow(
    var context: Context,
    var title: String? = null,
    var right: String? = null,
    var hint: String? = null,
    var content: String? = null,
    var back: ((String) -> Unit)?
) : PopupWindow(context) {


    init {
        // Every view the popup uses is looked up inside this inflated layout.
        val popView = View.inflate(context, R.layout.pop_show_edit_contentl, null)

        contentView = popView
        width = screenWidth(context)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.PopupAnimation
        isFocusable = true
        isOutsideTouchable = true

        val etContent = popView.findViewById<EditText>(R.id.et_content)

        popView?.findViewById<TextView>(R.id.txt_title)?.text = title
        popView?.findViewById<TextView>(R.id.txt_save)?.text = right
        popView.findViewById<TextView>(R.id.txt_save).onSingleClick {
            // The blank check uses the trimmed text, but the callback gets the text exactly as
            // typed, with any surrounding whitespace.
            if (etContent.text.toString().trim().isEmpty()) {
                context.toast("您还未输入相关内容")
                return@onSingleClick
            }
            back?.invoke(etContent.text.toString())
        }
        etContent?.hint = hint
        // Prefills the field only when content is neither null nor empty, so the hint stays
        // visible otherwise.
        if (!TextUtils.isEmpty(content)) {
            etContent?.setText("$content")
        }
        // Replaces any filters the layout set with just the emoji-blocking filter.
        etContent?.filters = arrayOf(EditTextUtils.getInputFilterProhibitEmoji())

        popView.findViewById<TextView>(R.id.img_back).onSingleClick {
            dismiss()
        }

    }

}
