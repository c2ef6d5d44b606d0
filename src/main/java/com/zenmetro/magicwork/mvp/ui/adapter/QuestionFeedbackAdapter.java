/*
 * Reuses GridImageAdapter for the feedback grid, only passing false to setNeedHideDel at
 * construction and re-exposing its swipe listener under this class.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.content.Context;

/**
 * 意见反馈的图片格子：已选图片带删除按钮，未满时末尾是添加格
 */
public class QuestionFeedbackAdapter extends GridImageAdapter {

    public QuestionFeedbackAdapter(Context context) {
        super(context);
        setNeedHideDel(false);
    }

    public interface onSwipeListener extends GridImageAdapter.onSwipeListener {
    }
}
