/*
 * Inflates one text tag per evaluation string for a flow layout.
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

public class WorkerEvaluateTagAdapter extends TagAdapter<String> {
    private final LayoutInflater mInflater;

    public WorkerEvaluateTagAdapter(List<String> data) {
        super(data);
        mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        View view = mInflater.inflate(R.layout.item_tag_evaluate, parent, false);
        TextView tv_evaluate = view.findViewById(R.id.tv_evaluate);
        tv_evaluate.setText(item);
        // Sizing is applied to each freshly inflated tag, since a new view is made on every call.
        AutoUtils.autoSize(view);
        return view;
    }
}
