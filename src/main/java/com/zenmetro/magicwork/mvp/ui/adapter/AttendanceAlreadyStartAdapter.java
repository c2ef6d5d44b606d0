/*
 * Renders attendance records that have already started as list rows, and forwards row button taps
 * to an external ClickListener by adapter position. convert decides per row whether to show a live
 * countdown or the stop and result buttons. It also fills in the name, work type and photo, and
 * wires the remaining taps to a web page route and a phone call. MyViewHolder owns the
 * CountdownView so that convert can start it.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.AttendanceItem;
import com.zenmetro.magicwork.common.utils.GlideUtil;
import com.zenmetro.magicwork.common.utils.SystemUtils;

import java.util.List;

public class AttendanceAlreadyStartAdapter extends BaseQuickAdapter<AttendanceItem,
        AttendanceAlreadyStartAdapter.MyViewHolder> {

    /**
     * Package-visible and may stay null; every click handler checks it before calling, so rows
     * work without a listener.
     */
    ClickListener listener;

    public AttendanceAlreadyStartAdapter(List<AttendanceItem> data) {
        super(R.layout.item_already_start, data);
    }

    @Override
    protected void convert(MyViewHolder helper, AttendanceItem item) {
        // The time is treated as milliseconds, and the window is 2*60*60*1000 = 7,200,000. Null,
        // zero or negative values, or anything over two hours, show the stop and result buttons.
        // For example, 1,800,000 shows a 30-minute countdown and hides both buttons.
        if (item.getTime() == null || item.getTime()<=0 || item.getTime()>(2*60*60*1000)){
            helper.getView(R.id.rl_try_worker).setVisibility(View.GONE);
            helper.getView(R.id.tv_do_stop).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_see_result).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.rl_try_worker).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_do_stop).setVisibility(View.GONE);
            helper.getView(R.id.tv_see_result).setVisibility(View.GONE);
            // Only reached with a positive time, so the countdown always starts from here and the
            // stop branch of refreshTime is not taken.
            helper.refreshTime(item.getTime());

        }

        helper.setText(R.id.tv_time, mContext.getResources().getString(R.string.attendance_start_time,item.getDate()))
                .setText(R.id.title, item.getName())
                .setText(R.id.icon_work_title, item.getWtName());
        // getWtName must be non-null. A work type ending in "组长" picks the gongtou_bai placeholder
        // and any other picks gongren_bai.
        GlideUtil.setImage(mContext, item.getUserPic(), item.getWtName().endsWith("组长") ? R.drawable.gongtou_bai : R.drawable.gongren_bai, (ImageView) helper.getView(R.id.imageView));

        // The position is read at tap time with getAdapterPosition rather than captured at bind,
        // so it stays correct after rows are inserted or removed.
        helper.getView(R.id.tv_do_stop).setOnClickListener(v -> {
            if(listener!=null){
                listener.onClickStop(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_try_defeated).setOnClickListener(v -> {
            if(listener!=null){
                listener.onClickTryDefeated(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_see_result).setOnClickListener(v -> {
            if(listener!=null){
                listener.onClickResult(helper.getAdapterPosition());
            }
        });

        // Opens the common webview route with the rule page URL built by GlideUtil.checkWebUrl; it
        // does not depend on the row's data.
        helper.getView(R.id.tv_timer).setOnClickListener(v -> {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", GlideUtil.checkWebUrl("rule_detail1.html")).navigation();
        });

        // Tapping the name dials the row's mobile number.
        helper.getView(R.id.title).setOnClickListener(v -> SystemUtils.toCall(mContext, item.getMobile()));

    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    static class MyViewHolder extends BaseViewHolder {
        private CountdownView mCvPrepay;

        public MyViewHolder(View view) {
            super(view);
            mCvPrepay = (CountdownView) view.findViewById(R.id.cv_prepay);
        }

        /**
         * A positive time starts counting down. Zero or less stops the view and shows all zeros,
         * which callers of getCvCountdownView can rely on.
         */
        public void refreshTime(long time){
            if (time>0){
                mCvPrepay.start(time);
            }else {
                mCvPrepay.stop();
                mCvPrepay.allShowZero();
            }

        }
        public CountdownView getCvCountdownView(){
            return mCvPrepay;
        }
    }

    /**
     * Positions passed in are adapter positions taken at click time.
     */
    public interface ClickListener {
        void onClickStop(int position);
        void onClickResult(int position);
        void onClickTryDefeated(int position);
        void onClickMovePath(int position);
    }


}
