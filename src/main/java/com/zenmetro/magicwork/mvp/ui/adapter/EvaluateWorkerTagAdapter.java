/*
 * Provides selectable tag chips for a TagFlowLayout over DissmissalTag items. A tap flips the
 * chip's selected state and writes it back into the tag, so the caller reads the choices from its
 * own list. The can flag, set through setcanClick, turns tapping on or off.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class EvaluateWorkerTagAdapter extends TagAdapter<DissmissalTag> {
    private LayoutInflater mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    /**
     * Read at tap time, so changing it affects chips that are already built.
     */
    boolean can = true;

    public EvaluateWorkerTagAdapter(List<DissmissalTag> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, DissmissalTag tag) {
        View view = mInflater.inflate(R.layout.item_worker_evaluate_tag, parent, false);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_unselected);
        tvTag.setText(tag.getTags());
        tvTag.setSelected(tag.isSelect());
        tvTag.setOnClickListener(v -> {
            if (can) {
                tvTag.setSelected(!tvTag.isSelected());
                // Writes the view's new state into the model, which keeps the list passed to the
                // constructor in step with the screen.
                tag.setSelect(tvTag.isSelected());
            }
        });
        // When can is false at build time, the selected state set from the tag a few lines above
        // is flipped once more.
        if (!can) {
            tvTag.setSelected(!tvTag.isSelected());
        }
        return view;
    }

    public void setcanClick(boolean can) {
        this.can = can;
    }

}
