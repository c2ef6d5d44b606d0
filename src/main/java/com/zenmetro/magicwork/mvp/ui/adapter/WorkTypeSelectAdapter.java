/*
 * Lists worker types as selectable rows. The selected row gets highlight text colour and a left
 * marker, and every row except the last gets a bottom divider.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.WorkerType;

import java.util.List;

public class WorkTypeSelectAdapter extends BaseQuickAdapter<WorkerType, BaseViewHolder> {
    public WorkTypeSelectAdapter(List<WorkerType> data) {
        super(R.layout.item_select_work_type2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerType item) {
        // Colours are ARGB ints, opaque in both cases. setGone shows a view when its flag is true
        // and sets it to GONE when false. For example, with 4 items, positions 0 to 2 show the
        // divider and position 3 does not, assuming no header offsets positions.
        helper.setText(R.id.tv_work_type, item.getName())
                .setTextColor(R.id.tv_work_type, item.isSelect() ? 0xFFFC971E : 0xFF999999)
                .setGone(R.id.tv_left_select, item.isSelect())
                .setGone(R.id.bottom_line, helper.getAdapterPosition() < mData.size() - 1);
    }
}
