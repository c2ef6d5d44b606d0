/*
 * Counts down on a code-request view: while ticking it is disabled and shows only the seconds
 * left, and at finish it is enabled again with a re-fetch label; the text color is never changed.
 */
package com.zenmetro.magicwork.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 支付密码页获取验证码的倒计时：计时中不可点击并显示剩余秒数，结束后可重新获取
 */
public class CountDownTimerUtils2 extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils2(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounds up through the added 999, so 1500 ms left reads "2s".
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText("重新获取");
    }
}
