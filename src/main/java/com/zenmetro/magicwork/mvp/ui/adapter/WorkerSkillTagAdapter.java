/*
 * Inflates one tag per skill for a flow layout, showing the skill name and a status icon. An
 * isAuth code of 2 hides the icon. Any other code shows it, marked selected only for 1.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicwork.common.data.entity.WorkerInfo;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Each call builds a fresh view, so a visibility or selection set for one item cannot leak into
 * another.
 */
public class WorkerSkillTagAdapter extends TagAdapter<WorkerInfo.WrokTypesBean> {
    private LayoutInflater mInflater;

    public WorkerSkillTagAdapter(List<WorkerInfo.WrokTypesBean> data) {
        super(data);
        // The inflater uses the MyAppLifecycles context rather than the parent's.
        mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int position, WorkerInfo.WrokTypesBean item) {
        View view = mInflater.inflate(R.layout.item_worker_skill_tag, parent, false);
        TextView tv_skill_name = view.findViewById(R.id.tv_skill_name);
        ImageView iv_skill_status = view.findViewById(R.id.iv_skill_status);
        // For example, a code of 0 shows the icon unselected, 1 shows it selected, and 2 hides it.
        // The selected flag lets the icon's drawable change with its state.
        if (item.getIsAuth() == 2) {
            iv_skill_status.setVisibility(View.GONE);
        } else {
            iv_skill_status.setVisibility(View.VISIBLE);
            iv_skill_status.setSelected(item.getIsAuth() == 1);
        }
        tv_skill_name.setText(item.getWorkTypeName());
        // Sizing runs after the text is set, on the whole inflated tag.
        AutoUtils.autoSize(view);
        return view;
    }
}
