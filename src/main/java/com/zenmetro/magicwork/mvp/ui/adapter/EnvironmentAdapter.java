/*
 * Shows a grid of environment images from a list of image path strings. Each one is loaded through
 * GlideUtil with a style query appended and jiazai_01 as the placeholder.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.utils.GlideUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import timber.log.Timber;

public class EnvironmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EnvironmentAdapter(List<String> data) {
        super(R.layout.item_environment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Scales the recycled item view for the screen before loading into it.
        AutoUtils.autoSize(helper.itemView);
        // Debug log only; it prefixes the global image base, while the load below uses item as
        // given.
        Timber.d("图片:"+GlobalConfiguration.IMAGE_URL+item);
        GlideUtil.setImage(mContext, item+"?x-oss-process=style/SLT",R.drawable.jiazai_01,(ImageView) helper.getView(R.id.iv_image));
    }

}
