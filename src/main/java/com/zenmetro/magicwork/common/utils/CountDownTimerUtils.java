/*
 * Drives a verification-code button from a CountDownTimer that the caller starts. Each tick
 * disables the view and shows the whole seconds left in one color. Finish re-enables it and
 * restores the request label in another color.
 */
package com.zenmetro.magicwork.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenmetro.magicwork.R;

/**
 * 获取验证码按钮的倒计时：计时中不可点击并显示剩余秒数，结束后恢复
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Adding 999 rounds up, so 59001 ms shows 60 and 1 ms shows 1. While ticking, the text
        // never reads 0.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.color_d0));
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText("获取验证码");
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.color_FFFC971E));
    }
}
