/*
 * Renders invite records as rows with a role label, a status text, the mobile number and a
 * formatted time. The role code picks the label text, text color and background shape. The status
 * code picks the status text. The bottom connector is hidden only on the last row, and tv_day is
 * always gone.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.InviteLogParent;
import com.zenmetro.magicwork.common.utils.AppKits;

import java.util.List;

public class InviteLogAdapter extends BaseQuickAdapter<InviteLogParent, BaseViewHolder> {

    public InviteLogAdapter(List<InviteLogParent> data) {
        super(R.layout.item_invite_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteLogParent item) {
        // Compares the row's adapter position to the last data index; with 5 items only position 4
        // hides tv_bottom.
        helper.getView(R.id.tv_bottom).setVisibility(helper.getAdapterPosition() == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.tv_day).setVisibility(View.GONE);

        TextView tv_work_type = helper.getView(R.id.tv_work_type);
        // Role codes "1", "2" and "3" each set text, color and background; any other code leaves
        // whatever a recycled row last showed.
        switch (item.getRole()){
            case "1":
                tv_work_type.setText("工程公司");
                tv_work_type.setTextColor(0xffffffff);
                tv_work_type.setBackgroundResource(R.drawable.shape_search_company);

                break;
            case "2":
                tv_work_type.setText("组长");
                tv_work_type.setTextColor(0xffffffff);
                tv_work_type.setBackgroundResource(R.drawable.shape_search_leader);
                break;
            case "3":
                tv_work_type.setText("工人");
                tv_work_type.setTextColor(0xFF28B5BB);
                tv_work_type.setBackgroundResource(R.drawable.shape_search_worker);
                break;

        }

        // Status "0", "1" and "2" map to texts; any other code shows an empty status.
        String tv_status = "";
        switch (item.getStatus()){
            case "0":
                tv_status = "未认证";
                break;
            case "1":
                tv_status = "认证成功";
                break;
            case "2":
                tv_status = "认证中";
                break;
        }
        helper.setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_status, tv_status)
                .setText(R.id.tv_time, AppKits.Date.getYmdhms(item.getTime()));

    }


}
