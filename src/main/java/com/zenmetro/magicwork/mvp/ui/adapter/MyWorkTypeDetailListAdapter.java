/*
 * Shows only the company name of each MyExperienceList entry in an item_work_type_list row. Other
 * fields of the entry are not displayed.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;

import java.util.List;

public class MyWorkTypeDetailListAdapter extends BaseQuickAdapter<MyExperienceList, BaseViewHolder> {


    public MyWorkTypeDetailListAdapter(List<MyExperienceList> data) {
        super(R.layout.item_work_type_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExperienceList item) {


        helper.setText(R.id.tv_name, item.getCompanyName());
    }
}
