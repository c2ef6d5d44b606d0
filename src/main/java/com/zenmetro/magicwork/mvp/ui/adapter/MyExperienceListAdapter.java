/*
 * Shows the company name for each experience entry. The tv_type badge is visible only when the
 * audit status is 1; otherwise it is INVISIBLE, which keeps its space so rows stay aligned.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;

import java.util.List;

public class MyExperienceListAdapter extends BaseQuickAdapter<MyExperienceList, BaseViewHolder> {
    public MyExperienceListAdapter(List<MyExperienceList> data) {
        super(R.layout.item_my_experience, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyExperienceList item) {

        helper.setText(R.id.tv_name, item.getCompanyName());

        if (item.getAutiStatus() == 1) helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
        else helper.getView(R.id.tv_type).setVisibility(View.INVISIBLE);
    }

}
