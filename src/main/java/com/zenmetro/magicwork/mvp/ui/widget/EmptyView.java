/*
 * A frame holding one centred grey text for a list with no content or a failed load; the whole
 * view is clickable and forwards each click to the registered refresh callback. setEmptyType picks
 * the text and, while the view has no parent, hands it to a BaseQuickAdapter as its empty view.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmetro.magicwork.R;

/**
 * 列表的空页面：type 2 为暂无数据，其他为加载失败；点击时回调 onRefresh 重新加载
 */
public class EmptyView extends FrameLayout {
    public interface onRefresh {
        void refresh();
    }

    private final TextView tvEmpty;
    private onRefresh refreshListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvEmpty = new TextView(context);
        tvEmpty.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, 120 above and below the text.
        tvEmpty.setPadding(0, 120, 0, 120);
        tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.black_99));
        addView(tvEmpty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            // Without a listener a click does nothing.
            if (refreshListener != null) refreshListener.refresh();
        });
    }

    /**
     * @param adapter 不为空时作为它的空页面显示
     */
    public void setEmptyType(int type, BaseQuickAdapter adapter) {
        tvEmpty.setText(type == 2 ? "暂无数据" : "加载失败，点击重试");
        // Once the view has a parent, later calls only change the text, since Android refuses to
        // add a view that already has a parent.
        if (adapter != null && getParent() == null) {
            adapter.setEmptyView(this);
        }
    }

    public void setRefreshListener(onRefresh refreshListener) {
        this.refreshListener = refreshListener;
    }
}
