/*
 * Shows one row per day record, and each row hosts a nested RecyclerView that lists that day's
 * group records through RecordsDayAdapter under a header showing the day time. Taps on
 * tv_link_detail inside the nested list are forwarded to the onClickDetail listener as the
 * record's relevanceId converted to a String.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.Record;

import java.util.List;

public class RecordsAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {

    Activity activity;
    /**
     * Holds the constructor's list; within this class it hides the base class field of the same
     * name.
     */
    List<Record> mData;
    onClickDetail listener;

    public interface onClickDetail {
        void click(String relevanceId);
    }

    public RecordsAdapter(Activity activity, List<Record> data) {
        super(R.layout.item_order_record, data);
        this.activity = activity;
        this.mData = data;
    }

    /**
     * Only delegates to the base class, which calls convert.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        // Each bind builds a new layout manager and inner adapter, so a recycled row never keeps
        // another day's records or a second header.
        RecyclerView rv = helper.getView(R.id.rv_day_record);
        ArmsUtils.configRecycleView(rv, new LinearLayoutManager(mContext));
        RecordsDayAdapter adapter = new RecordsDayAdapter(activity, item.getProjectGroupRecordsDtoList());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_link_detail:
                    if (listener != null) {
                        // The listener is read at click time, so a listener set after binding
                        // still receives clicks.
                        listener.click(adapter.getData().get(position).getRelevanceId() + "");
                    }
                    break;
            }
        });
        rv.setAdapter(adapter);

        View header = ArmsUtils.inflate(mContext, R.layout.header_order_record);
        ((TextView) header.findViewById(R.id.tv_day_time)).setText(item.getDayTime());
        // The header goes on the freshly built inner adapter, so each day list has exactly one
        // header.
        adapter.addHeaderView(header);

    }

    /**
     * Can be called at any time, because clicks check the current listener rather than the one
     * present at bind time.
     */
    public void setListener(onClickDetail listener) {
        this.listener = listener;
    }
}
