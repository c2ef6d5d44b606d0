/*
 * Shows each string as an image URL, asking for a styled thumbnail through a query suffix.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.utils.GlideUtil;

import java.util.List;

public class SeeWorkResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SeeWorkResultAdapter(List<String> data) {
        super(R.layout.item_work_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The suffix is appended as a new query string, so the item must be a URL with no query of
        // its own. The drawable resource is passed to GlideUtil along with the URL.
        GlideUtil.setImage(mContext, item + "?x-oss-process=style/SLT", R.drawable.jiazai_01, (ImageView) helper.getView(R.id.iv_work_result));
    }
}
