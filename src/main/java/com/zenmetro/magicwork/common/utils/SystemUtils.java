/*
 * Opens the dialer with a number filled in, either directly or after a confirmation dialog; an
 * empty number does nothing on either path.
 */
package com.zenmetro.magicwork.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.zenmetro.magicwork.R;

/**
 * 系统功能：拨打电话
 */
public class SystemUtils {
    /**
     * 打开拨号界面并填好号码
     */
    public static void toCall(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        // ACTION_DIAL only fills in the number and the user still presses call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 先弹窗确认，确认后拨打
     */
    public static void openCallDialog(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        // The context must be able to show a dialog, which in practice means an Activity. Yes
        // calls toCall, and cancel has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.call_phone)
                .setMessage(phone)
                .setPositiveButton(R.string.yes, (dialog, which) -> toCall(context, phone))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
