/*
 * Shows each string as an image, loaded after passing through GlideUtil.checkImageUrl.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.utils.GlideUtil;

import java.util.List;

public class WorkAchievementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> mData;
    private Context context;

    public WorkAchievementAdapter(List<String> data, Context context) {
        // The base list starts empty because no data is passed to super. Rows appear only after
        // setNewData is called. The private mData kept here is separate and is not what the base
        // adapter renders.
        super(R.layout.item_work_experience_image);
        mData = data;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Uses the context passed to the constructor instead of the base adapter's mContext.
        GlideUtil.setImage(context, GlideUtil.checkImageUrl(item), (ImageView) helper.getView(R.id.iv_work_experience));
    }

}
