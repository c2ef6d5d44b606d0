/*
 * Lists bank card types with the bank name and its picture. The picture is loaded through
 * GlideUtil with jianshe_img_01 passed as the default drawable.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.BankCardType;
import com.zenmetro.magicwork.common.utils.GlideUtil;

import java.util.List;

public class IssuingBankAdapter extends BaseQuickAdapter<BankCardType, BaseViewHolder> {

    public IssuingBankAdapter(List<BankCardType> data) {
        super(R.layout.item_issuing_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardType item) {

        helper.setText(R.id.tv_bank, item.getName());
        GlideUtil.setImage(mContext, item.getPic(), R.drawable.jianshe_img_01, (ImageView) helper.getView(R.id.iv_bank));
    }
}
