/*
 * Lists worker types as text chips, highlighting the ones whose isSlected flag is true, and labels
 * each with its name plus a fixed suffix.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.WorkerType;

import java.util.List;

public class SelectWorkTypeAdapter extends BaseQuickAdapter<WorkerType, BaseViewHolder> {
    public SelectWorkTypeAdapter(List<WorkerType> data) {
        super(R.layout.item_select_work_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerType item) {
        // The unselected background and colour are set first on every bind, because holders are
        // recycled. Without this reset, a chip that was highlighted for a selected item would keep
        // the highlight when reused for an unselected one.
        TextView tv_work_type_name = helper.getView(R.id.tv_work_type_name);
        tv_work_type_name.setBackgroundResource(R.drawable.shape_select_work_type);
        tv_work_type_name.setTextColor(mContext.getResources().getColor(R.color.color_4c4a5f));
        if (item.isSlected()) {
            tv_work_type_name.setBackgroundResource(R.drawable.anniu);
            tv_work_type_name.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // The fixed suffix is added to every name, whether or not the item is selected.
        helper.setText(R.id.tv_work_type_name, item.getName() + "组长");
    }
}
