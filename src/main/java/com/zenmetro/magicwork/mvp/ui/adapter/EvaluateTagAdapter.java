/*
 * Provides read-only tag chips for a TagFlowLayout. getView inflates item_evaluate_tag for each
 * tag string and sets its text.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class EvaluateTagAdapter extends TagAdapter<String> {
    /**
     * Inflates with the application-wide context from MyAppLifecycles, so no Activity is needed to
     * construct the adapter.
     */
    private LayoutInflater mInflater = LayoutInflater.from(MyAppLifecycles.getContext());

    public EvaluateTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tagName) {
        View view = mInflater.inflate(R.layout.item_evaluate_tag, parent, false);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_unselected);
        tvTag.setText(tagName);
        // Scales the chip for the screen after its text is set.
        AutoUtils.autoSize(view);
        return view;
    }
}
