/*
 * Lists dismissal tags by their text. A row's change button is enabled only while that tag is not
 * selected.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;

import java.util.List;

public class DissmissalWorkerTagAdapter extends BaseQuickAdapter<DissmissalTag, BaseViewHolder> {

    public DissmissalWorkerTagAdapter(List<DissmissalTag> data) {
        super(R.layout.item_dismissal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DissmissalTag item) {
        helper.setText(R.id.title, item.getTags());
        ImageView btn_change = helper.getView(R.id.iv_dismissal_change);
        // The enabled state is recomputed on every bind, so recycled rows reflect the current
        // isSelect value.
        btn_change.setEnabled(!item.isSelect());
    }
   
   
}
