/*
 * Subclasses the library DatePicker and only swaps which range bound each setter writes.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.app.Activity;

import cn.qqtheme.framework.picker.DatePicker;

/**
 * 年月日选择框，范围从较晚的日期给到较早的日期：setRangeStart 是最晚可选的一天（如今天），
 * setRangeEnd 是最早可选的一天（如 2000-1-1）
 */
public class MDatePicker extends DatePicker {

    public MDatePicker(Activity activity) {
        super(activity);
    }

    @Override
    public void setRangeStart(int year, int month, int day) {
        // Callers pass the later bound here; it reaches the library as its range end, and
        // setRangeEnd below does the reverse.
        super.setRangeEnd(year, month, day);
    }

    @Override
    public void setRangeEnd(int year, int month, int day) {
        super.setRangeStart(year, month, day);
    }
}
