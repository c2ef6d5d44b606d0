/*
 * A RelativeLayout tab that inflates layout_tab_view into itself and exposes a title text and a
 * status marker. Every constructor ends in init, so title and status are found before setTitle or
 * setSelect can be called. setSelect toggles only the marker, and the title is left unchanged.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmetro.magicwork.R;

/**
 * 带标题和选中状态标记的标签
 */

public class TabView extends RelativeLayout {
    private TextView title;
    private TextView status;

    public TabView(Context context) {
        super(context);
        init();
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to the tab, which is
     * why findViewById on this finds them.
     */
    void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_tab_view, this);
        title= (TextView) findViewById(R.id.tv_tab_title);
        status= (TextView) findViewById(R.id.tv_tab_status);

    }
    public void setTitle(String str){
        title.setText(str);

    }
    /**
     * False uses GONE rather than INVISIBLE, so the marker also gives up its space in the layout.
     */
    public void setSelect(boolean isSelect){
        if(isSelect){
            status.setVisibility(VISIBLE);
        }else {
            status.setVisibility(GONE);
        }
    }

}
