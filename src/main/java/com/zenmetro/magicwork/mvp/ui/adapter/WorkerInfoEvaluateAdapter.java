/*
 * Inflates one tag per evaluation entry for a flow layout, showing the entry's tags text.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicwork.common.data.entity.WorkerInfo;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class WorkerInfoEvaluateAdapter extends TagAdapter<WorkerInfo.WorkInfoEvalute> {
    private LayoutInflater mInflater;
    private int type;

    public WorkerInfoEvaluateAdapter(List<WorkerInfo.WorkInfoEvalute> data) {
        super(data);
        // The inflater is built from the MyAppLifecycles context, not from the FlowLayout parent.
        mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int position, WorkerInfo.WorkInfoEvalute item) {
        // A new view per call, not attached to the parent, so the FlowLayout adds it and nothing
        // needs resetting.
        View view = mInflater.inflate(R.layout.item_worker_evaluate, parent, false);
        TextView tv_evaluate_name = view.findViewById(R.id.tv_evaluate_name);
        // getTags supplies the whole label text for the tag.
        tv_evaluate_name.setText(item.getTags());
        // Sizing is applied to each new tag because it is inflated outside the base adapter flow.
        AutoUtils.autoSize(view);
        return view;
    }
}
