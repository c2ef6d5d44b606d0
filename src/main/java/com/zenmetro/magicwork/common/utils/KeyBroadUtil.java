/*
 * Shows or hides the soft keyboard through InputMethodManager; each call does nothing when that
 * service is not returned.
 */
package com.zenmetro.magicwork.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的打开与关闭
 */
public class KeyBroadUtil {
    public static void openKeybord(EditText editText, Context context) {
        // Focus is requested first because the input method only shows for the view that currently
        // holds focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by the window token of view, so view must be attached to the window whose keyboard
        // is open.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
