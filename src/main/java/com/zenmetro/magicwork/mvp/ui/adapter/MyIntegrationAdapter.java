/*
 * Lists points records with their source, date and value. The value is always prefixed with "+",
 * so a value of 5 shows as "+5".
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.IntegralDetail;

import java.util.List;

public class MyIntegrationAdapter extends BaseQuickAdapter<IntegralDetail, BaseViewHolder> {

    public MyIntegrationAdapter(List<IntegralDetail> data) {
        super(R.layout.item_integration_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetail item) {

        helper.setText(R.id.tv_integration_type, item.getIntegralFrom())
                .setText(R.id.tv_integration_time, item.getDate())
                .setText(R.id.tv_integration_money, "+" + item.getIntegralValue());
    }
}
