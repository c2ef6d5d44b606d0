/*
 * EditText helpers. One adds an input filter that drops emoji-like characters; the other passes
 * the current text to a callback when the keyboard's search, done or Enter key is pressed.
 */
package com.zenmetro.magicwork.anko

import android.text.InputFilter
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * 不能输入表情等特殊字符
 */
fun EditText.filterEmoji() {
    // Appends to the existing filters rather than replacing them, so length limits that are
    // already set keep working.
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            val type = Character.getType(c)
            // Drops surrogate halves and other-symbol characters. For example, "a😀b" keeps only
            // "ab", because the emoji is a surrogate pair.
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) {
                kept.append(c)
            }
        }
        // Returning null tells the framework to accept the source unchanged. The built string
        // replaces it only when something was removed.
        if (kept.length == end - start) null else kept
    }
}

/**
 * 键盘的搜索/完成/回车键：把输入的内容交给 action
 */
fun EditText.addEditorActionListener(action: (String) -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
            // Returns true to consume the event, so the keyboard does not also act on it.
            action(text.toString())
            true
        } else {
            false
        }
    }
}
