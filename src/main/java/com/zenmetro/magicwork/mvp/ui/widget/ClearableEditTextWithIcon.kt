/*
 * A text field whose end compound drawable is the clear icon exactly while the text is non-empty,
 * kept in sync by a text watcher. A touch released over that icon's area empties the text, and the
 * watcher then removes the icon again.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zenmetro.magicwork.R

/**
 * 搜索输入框：有内容时右侧显示清除图标，点它清空内容
 */
class ClearableEditTextWithIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearIcon = ContextCompat.getDrawable(context, R.drawable.icon_clear)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showClearIcon(!s.isNullOrEmpty())
            }
        })
        // Starts without the icon until the first text change.
        showClearIcon(false)
    }

    private fun showClearIcon(show: Boolean) {
        // Only the end slot is replaced; start, top and bottom drawables are kept as they are.
        val icons = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(icons[0], icons[1], if (show) clearIcon else null, icons[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // The hit zone is measured from the right edge, e.g. width 600, right padding 20 and icon
        // width 40 accept x of 540 or more, and only on release.
        if (icon != null && event.actionMasked == MotionEvent.ACTION_UP
                && event.x >= width - paddingRight - icon.intrinsicWidth) {
            // Clearing fires the watcher, which hides the icon; returning true keeps the release
            // from reaching the normal edit handling.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
