/*
 * Shows evaluation history grouped into rows, where each row is a list of entries sharing a
 * project. The header takes its work-type name and date range from the group's first entry, and a
 * nested vertical RecyclerView lists every entry through CompanyEvaluateInnerAdapter.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.CompanyEvaluate;
import com.zenmetro.magicwork.common.utils.AppKits;

import java.util.ArrayList;
import java.util.List;

public class CompanyEvaluateAdapter extends BaseQuickAdapter<ArrayList<CompanyEvaluate.EvaluateHistoryDto>, BaseViewHolder> {

    public CompanyEvaluateAdapter(List<ArrayList<CompanyEvaluate.EvaluateHistoryDto>> data) {
        super(R.layout.item_company_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrayList<CompanyEvaluate.EvaluateHistoryDto> item) {
        RecyclerView rv = helper.getView(R.id.rv_inner);
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // always shows the current group.
        ArmsUtils.configRecycleView(rv,new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        CompanyEvaluateInnerAdapter adapter = new CompanyEvaluateInnerAdapter(item);
        rv.setAdapter(adapter);
        // item.get(0) requires each group to be non-empty. The range is begin and end dates
        // formatted with dots and joined by " - ".
        helper.setText(R.id.tv_project_name,item.get(0).getWorkTypeName())
                .setText(R.id.tv_project_time, AppKits.Date.getYmdDot(item.get(0).getTimeLimitBegin())+" - "+AppKits.Date.getYmdDot(item.get(0).getTimeLimitEnd()));
    }


}
