/*
 * Builds tag views for a flow layout, one per work type, each with a name and a certification
 * badge. The badge depends on the item's isAuth code.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicwork.common.data.entity.PopWorkerDetail;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class WorkTagAdapter extends TagAdapter<PopWorkerDetail.WorkTypeDtoListBean> {
    private final LayoutInflater mInflater;

    public WorkTagAdapter(List<PopWorkerDetail.WorkTypeDtoListBean> data) {
        super(data);
        // The inflater comes from the context returned by MyAppLifecycles, not from the parent, so
        // theming follows that context.
        mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int position, PopWorkerDetail.WorkTypeDtoListBean item) {
        // A fresh view is inflated on every call, with attachToRoot false, so that the FlowLayout
        // adds it itself. Because views are never reused, nothing has to be reset.
        View view = mInflater.inflate(R.layout.item_worker_tag, parent, false);
        TextView tvTagContent = view.findViewById(R.id.tv_tag_name);
        ImageView ivQualified = view.findViewById(R.id.iv_tag_isauth);
        tvTagContent.setText(item.getName());

        // A code of 0 or 1 picks one of two badge drawables, and 2 hides the badge. Any other
        // value leaves the badge exactly as the layout inflated it.
        switch (item.isAuth()) {
            case 0:
                ivQualified.setImageResource(R.drawable.renzheng_);
                break;
            case 1:
                ivQualified.setImageResource(R.drawable.renzheng);
                break;
            case 2:
                ivQualified.setVisibility(View.GONE);
                break;
        }
        return view;
    }
}
