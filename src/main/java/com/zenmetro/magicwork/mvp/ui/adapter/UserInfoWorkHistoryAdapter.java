/*
 * Binds a user's work-history entries, each with a horizontal strip of result images built by a
 * nested adapter. It also shows or hides a footer line that separates entries. It fills in the job
 * content, work type, company, industry and date text for each entry.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.WorkerInfoWorkExperience;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserInfoWorkHistoryAdapter extends BaseQuickAdapter<WorkerInfoWorkExperience, BaseViewHolder> {
    public UserInfoWorkHistoryAdapter(List<WorkerInfoWorkExperience> data) {
        super(R.layout.item_work_history_user_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerInfoWorkExperience item) {
        // The line is hidden only when the adapter position equals the data count. For example,
        // with 3 items it hides at adapter position 3, which is the last item only when one header
        // row comes before the data. Otherwise the line is shown.
        if (helper.getAdapterPosition() == mData.size()) {
            helper.getView(R.id.tv_footer_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_footer_line).setVisibility(View.VISIBLE);
        }
        // instanceof is false for null, so a missing picture list becomes an empty list and the
        // inner adapter never receives null.
        List<String> pics = item.getPics() instanceof Collection ? item.getPics() : new ArrayList<>();
        RecyclerView recyclerView = helper.getView(R.id.rv_result);
        // A new horizontal layout manager and inner adapter are set on each bind, replacing
        // whatever the recycled holder held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new UserInfoWorkHistoryInnerAdapter(pics));
        helper.setText(R.id.tv_content_detail, item.getJobContent())
                .setText(R.id.tv_work_type_detail, item.getWorkType())
                .setText(R.id.tv_name_detail, item.getCompanyName())
                .setText(R.id.tv_business_detail, item.getIndustry())
                .setText(R.id.tv_time, item.getWorkDate());
    }
}
