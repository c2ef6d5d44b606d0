/*
 * Shows order-record photos. Each String item is handed to GlideUtil.joinSetImage, which loads it
 * into iv_photo.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.utils.GlideUtil;

import java.util.List;

/**
 * 工单详情 图片 适配器
 */

public class OrderRecordPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderRecordPhotoAdapter(List<String> data) {
        super(R.layout.item_order_record_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.joinSetImage(mContext, item, (ImageView) helper.getView(R.id.iv_photo));
    }
}
