/*
 * Renders one row per group record of a day and nests a three-column photo grid inside each row.
 * Each row takes one of three circle images, chosen by its adapter position modulo 3. It shows the
 * formatted creation time and the message. Tapping a photo in the inner grid opens a full-screen
 * preview of every file in that record, starting at the tapped photo. Clicks on the detail link
 * are registered as child clicks, so the screen that owns this adapter handles them.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.common.utils.AppKits;

import java.util.ArrayList;
import java.util.List;

public class RecordsDayAdapter extends BaseQuickAdapter<Record.ProjectGroupRecordsDtoListBean, BaseViewHolder> {
    /**
     * Needed by PictureSelector to launch the preview; mContext from the base adapter is not used
     * for that.
     */
    Activity activity;
    List<Record.ProjectGroupRecordsDtoListBean> mData;

    public RecordsDayAdapter(Activity activity, List<Record.ProjectGroupRecordsDtoListBean> data) {
        super(R.layout.item_order_record_day, data);
        this.activity = activity;
        mData = data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record.ProjectGroupRecordsDtoListBean item) {
        // The circle image cycles with the adapter position, for example position 4 gives 4 % 3 =
        // 1 and so the second image, and position 6 gives 0 and so the first.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setImageResource(R.id.iv_circle, R.drawable.circular_img_01);
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setImageResource(R.id.iv_circle, R.drawable.circular_img_02);
        } else {
            helper.setImageResource(R.id.iv_circle, R.drawable.circular_img_03);
        }
        // The empty-string prefix makes the text a String whatever getHms returns.
        helper.setText(R.id.tv_time, "" + AppKits.Date.getHms(item.getCreateTime()))
                .setText(R.id.tv_content, item.getMessage());
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        // A fresh GridLayoutManager is applied on every bind, because recycled holders reuse the
        // same inner RecyclerView.
        ArmsUtils.configRecycleView(rv_content, new GridLayoutManager(mContext, 3));
        // Taps on the detail link reach the outer adapter's child click listener, not a listener
        // set here.
        helper.addOnClickListener(R.id.tv_link_detail);
        // A new inner adapter is built per bind from this record's file list.
        OrderRecordPhotoAdapter photoAdapter = new OrderRecordPhotoAdapter(item.getFiles());
        rv_content.setAdapter(photoAdapter);
        // position is the index tapped in the inner grid, so the preview opens at that same photo.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<LocalMedia> data = new ArrayList<>();
            for (String file : item.getFiles()) {
                LocalMedia localMedia = new LocalMedia();
                // Each stored file name is prefixed with the base image URL to form a full path
                // for the preview.
                localMedia.setPath(GlobalConfiguration.IMAGE_URL + file);
                data.add(localMedia);
            }
            PictureSelector.create(activity).externalPicturePreview(position, data);
        });
    }
}
