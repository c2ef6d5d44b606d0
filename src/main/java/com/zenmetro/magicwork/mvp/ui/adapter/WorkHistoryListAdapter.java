/*
 * Lists past work experiences by company name only, one row each.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;

import java.util.List;

public class WorkHistoryListAdapter extends BaseQuickAdapter<MyExperienceList, BaseViewHolder> {
    public WorkHistoryListAdapter(List<MyExperienceList> data) {
        super(R.layout.item_work_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExperienceList item) {
        // Only the company name is bound; the layout's other fields keep their inflated defaults.
        helper.setText(R.id.tv_work_type_name, item.getCompanyName());
    }
}
