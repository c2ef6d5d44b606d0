/*
 * Shows one attendance log entry per row. Each row has start and end times, with a "无" text
 * fallback when a time is missing, plus the name, work type, a photo placeholder chosen by role
 * suffix, and a 0–100 score on a rating bar. A trailing divider view is hidden on the last row.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.AttendanceLog;
import com.zenmetro.magicwork.common.utils.AppKits;
import com.zenmetro.magicwork.common.utils.GlideUtil;

import java.util.List;

public class AttendanceLogAdapter extends BaseQuickAdapter<AttendanceLog, BaseViewHolder> {

    public AttendanceLogAdapter(List<AttendanceLog> data) {
        super(R.layout.item_attendance_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceLog item) {
        // A null date falls back to the fixed "无" text instead of calling the formatter.
        if (item.getUpDate() != null){
            helper.setText(R.id.tv_start_time, "上工时间："+ AppKits.Date.getHm(item.getUpDate()));
        }else{
            helper.setText(R.id.tv_start_time, "上工时间：无");
        }
        if (item.getDownDate() != null){
            helper.setText(R.id.tv_end_time, "下工时间："+ AppKits.Date.getHm(item.getDownDate()));
        }else{
            helper.setText(R.id.tv_end_time, "下工时间：无");
        }

        helper.setText(R.id.title, item.getName())
                .setText(R.id.tv_work_type, item.getWtName());
        // getWtName must be non-null. A suffix of "组长" picks the gongtou_bai placeholder,
        // otherwise gongren_bai.
        GlideUtil.setImage(mContext, item.getPic(), item.getWtName().endsWith("组长") ? R.drawable.gongtou_bai : R.drawable.gongren_bai, (ImageView) helper.getView(R.id.imageView));

        AppCompatRatingBar rb = helper.getView(R.id.rb_star);
        // With max 100, the score is read as a 0–100 progress value; for example, 80 fills 80% of
        // the stars.
        rb.setMax(100);
        rb.setProgress(item.getScore());

        // Compares against mData.size()-1, so only the final row loses its bottom view; all others
        // re-show it, since holders are recycled.
        if (helper.getAdapterPosition()==mData.size()-1){
            helper.getView(R.id.tv_bottom).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
        }
    }


}
