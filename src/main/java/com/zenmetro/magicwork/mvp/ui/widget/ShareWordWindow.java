/*
 * A full-screen popup that, as soon as it is constructed, copies shareWord to the clipboard, saves
 * it under "shareText" through SpUtils, and displays it. The share button tries to open another
 * app chosen by type, then closes the popup; tapping the rl_dismiss area also closes it.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.utils.SpUtils;

/**
 * des: 分享弹框
 */
public class ShareWordWindow extends PopupWindow {
    public ShareWordWindow(Context context, int type, String shareWord) {
        super(context);
        initWindow(context, type, shareWord);
    }

    private void initWindow(Context context, int type, String shareWord) {
        // The copy happens in the constructor, before the window is ever shown.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(shareWord);
        View view = ArmsUtils.inflate(context, R.layout.pop_share_word);
        RelativeLayout dismiss = (RelativeLayout) view.findViewById(R.id.rl_dismiss);
        TextView shareWordTxt = (TextView) view.findViewById(R.id.tv_share_text);
        shareWordTxt.setText(shareWord);
        TextView share = (TextView) view.findViewById(R.id.tv_share);
        dismiss.setOnClickListener(v -> dismiss());

        // Stored under the key "shareText" on every construction, overwriting any earlier value.
        SpUtils.getInstance().put("shareText", shareWord);

        share.setOnClickListener(v -> {
            // Type 1 opens an app through its package's launch intent, and type 2 starts a named
            // launcher activity. Any other value only dismisses.
            switch (type) {
                //QQ分享
                case 1:
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        Intent myIntent = new Intent();
                        // PackageManager returns null here when the package has no launch intent;
                        // starting it then fails, and the catch shows the toast.
                        Intent intent = packageManager
                                .getLaunchIntentForPackage("com.tencent.mobileqq");
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(context, "检查到您手机没有安装QQ，请安装后使用该功能。",
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                //微信好友分享
                case 2:
                    try {
                        //打开微信
                        Intent intent2 = new Intent(Intent.ACTION_MAIN);

                        ComponentName cmp = new ComponentName("com.tencent.mm",
                                "com.tencent.mm.ui.LauncherUI");
                        intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                        // NEW_TASK lets the activity start even when context is not an Activity.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.setComponent(cmp);
                        // If that component is not installed, the start throws and the catch shows
                        // the toast.
                        context.startActivity(intent2);
                    } catch (Exception e) {
                        Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能。",
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                break;
            }
            // Dismisses after every branch, including failed launches.
            dismiss();
        });
        // 设置外部可点击
        setOutsideTouchable(true);
        // 设置弹出窗体的宽和高
        // 这里设置为满屏 则点击屏幕就可消失
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的内容和背景
        this.setContentView(view);
        // A fully transparent background, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
    }
}
