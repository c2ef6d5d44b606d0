/*
 * Binds Jober entries to item_tab rows showing work name, people count and day wages. The mode set
 * through setType controls the radio-button area: value 1 hides it, and any other value shows it.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.Jober;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<Jober, BaseViewHolder> {


    /**
     * Starts at 0, so the radio-button area is visible until setType(1) is called.
     */
    private int waitByGet = 0;

    public GroupMemberAdapter(List<Jober> data) {
        super(R.layout.item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Jober item) {
        helper.setText(R.id.tv_work_type, item.getWorkName())
                .setText(R.id.tv_people_count, item.getPeopleCount())
                .setGone(R.id.ll_radiobutton_root, waitByGet == 1)
                .setText(R.id.tv_wages, item.getDayWages());
    }

    /**
     * Every row reads this mode in convert, so the whole list is refreshed.
     */
    public void setType(int type) {
        waitByGet = type;
        notifyDataSetChanged();
    }
}
