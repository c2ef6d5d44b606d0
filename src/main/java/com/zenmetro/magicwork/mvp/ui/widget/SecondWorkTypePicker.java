/*
 * A multi-select popup: each item becomes a text label, with Float and Double shown to two
 * decimals. Each label fills one inflated row in a vertical LinearLayout inside a
 * MaxHeightScrollView. On confirm, checked rows are mapped back to items by row index and handed
 * to the listener. Items must be set before makeCenterView builds the rows, and onSubmit reads the
 * layout that makeCenterView created.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.qqtheme.framework.popup.ConfirmPopup;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义多选对话框
 */
public class SecondWorkTypePicker<T> extends ConfirmPopup<ScrollView> {

    private List<T> items = new ArrayList<>();
    /**
     * Labels built from items in the same order; setItems keeps both lists the same length.
     */
    private List<String> itemStrings = new ArrayList<>();
    private OnItemPickListener<T> onItemPickListener;
    Activity activity;
    /**
     * Built by makeCenterView and read by onSubmit.
     */
    private LinearLayout layout;

    /**
     * An empty or null list is ignored by setItems, so the popup then shows no rows.
     */
    public SecondWorkTypePicker(Activity activity, List<T> items) {
        super(activity);
        this.activity = activity;
        setItems(items);
    }

    /**
     * A null or empty list is ignored and the previous items stay. itemStrings is cleared and
     * rebuilt from the new list, so rows always match items.
     */
    public void setItems(List<T> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        this.items = items;
        this.itemStrings.clear();
        for (T item : items) {
            this.itemStrings.add(formatToString(item));
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    /**
     * 格式化数字,保留两位小数
     *
     * @param item 项
     * @return 转换成字符串
     */
    private String formatToString(T item) {
        // A null item throws NullPointerException here.
        String result = item.toString();
        if ((item instanceof Float) || (item instanceof Double)) {
            // Example: 3.14159 becomes "3.14" and 2.0 becomes "2.00"; other types keep their
            // toString text.
            DecimalFormat df = new DecimalFormat("0.00");
            result = df.format(item);
        }
        return result;
    }

    @Override
    protected ScrollView makeCenterView() {
        MaxHeightScrollView scrollView = new MaxHeightScrollView(activity);
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // One row per label, in list order, so row index equals item index.
        for (final String item : itemStrings) {
            View child = ArmsUtils.inflate(activity, R.layout.layout_picker_second_worktype);
            ((TextView) child.findViewById(R.id.tv_second_Worktype)).setText(item);
            layout.addView(child);
        }
        scrollView.addView(layout);
        return scrollView;
    }

    @Override
    public void onSubmit() {
        // Without a listener nothing is collected.
        if (onItemPickListener == null) {
            return;
        }
        List<T> result = new ArrayList<>();
        int index = 0;
        int childCount = layout.getChildCount();
        while (index < childCount) {
            // Each row root must be a LinearLayout whose second child is an AppCompatCheckBox, or
            // the casts throw.
            LinearLayout view = (LinearLayout) layout.getChildAt(index);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) view.getChildAt(1);
            if (checkBox.isChecked()) {
                // Relies on items not having been replaced since the rows were built.
                result.add(items.get(index));
            }
            index++;
        }
        // The first argument is the number picked, not a position; for example, 2 checked rows out
        // of 5 give (2, [those two items]).
        onItemPickListener.onItemPicked(result.size(), result);
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, List<T> item);
    }

}
