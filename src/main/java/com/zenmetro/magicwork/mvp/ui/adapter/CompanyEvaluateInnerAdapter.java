/*
 * Renders one evaluation entry. It shows the reviewer name, the date, a role icon, a 0–100 score
 * on a rating bar, and the entry's tag names in a flow layout backed by EvaluateTagAdapter.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.CompanyEvaluate;
import com.zenmetro.magicwork.common.utils.AppKits;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CompanyEvaluateInnerAdapter extends BaseQuickAdapter<CompanyEvaluate.EvaluateHistoryDto, BaseViewHolder> {

    public CompanyEvaluateInnerAdapter(List<CompanyEvaluate.EvaluateHistoryDto> data) {
        super(R.layout.item_company_evaluate_inner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEvaluate.EvaluateHistoryDto item) {
        helper.setText(R.id.title, item.getWorkmenName())
                .setText(R.id.tv_evaluate_time, AppKits.Date.getYmdDot(item.getCreateTime()))
                .setImageResource(R.id.imageView, item.getRole()==2 ? R.drawable.gongtou_bai : item.getRole()==1 ? R.drawable.qiye_bai : R.drawable.gongren_bai);

        AppCompatRatingBar rb = helper.getView(R.id.rb_star);
        // A step of 0.01 lets the bar show partial stars, and with max 100 a score of 75 fills
        // three quarters of the bar.
        rb.setStepSize(0.01f);
        rb.setMax(100);
        rb.setProgress(item.getScore());
        ((TagFlowLayout)helper.getView(R.id.fl_evaluation)).setAdapter(new EvaluateTagAdapter(item.getTagNameList()));
    }


}
