/*
 * A confirm popup that lists SelectOrder entries in a MaxHeightRecyclerView inflated from
 * select_order_picker. Pressing a row's invite button reports that order and its position to the
 * OnInviteListener, if one is set.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.popup.ConfirmPopup;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.SelectOrder;
import com.zenmetro.magicwork.mvp.ui.adapter.SelectOrderAdapter;

import java.util.List;

public class SelectOrderPicker extends ConfirmPopup<RecyclerView> {
    Activity activity;
    List<SelectOrder> mData;
    private OnInviteListener onInviteListener;

    /**
     * Keeps the list reference; the adapter and the click handler both index into this same list.
     */
    public SelectOrderPicker(Activity activity, List<SelectOrder> mData) {
        super(activity);
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    protected RecyclerView makeCenterView() {
        // The inflated layout's root must be a MaxHeightRecyclerView, or this cast throws.
        MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) ArmsUtils.
                inflate(activity, R.layout.select_order_picker);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        ArmsUtils.configRecycleView(recyclerView, layoutManager);
        SelectOrderAdapter selectOrderAdapter = new SelectOrderAdapter(activity, mData);
        recyclerView.setAdapter(selectOrderAdapter);
        // Only clicks on the child with id tv_invite are forwarded; any other child click is
        // ignored.
        selectOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_invite:
                    // The listener is read at click time, so it may be set after the view has been
                    // built.
                    if (onInviteListener != null) {
                        // position comes from the adapter built on mData, so it indexes the same
                        // list.
                        onInviteListener.onInvitePicked(mData.get(position), position);
                    }
                    break;
                default:
                    break;
            }
        });
        return recyclerView;
    }


    public void setOnInviteListener(OnInviteListener onItemPickListener) {
        this.onInviteListener = onItemPickListener;
    }

    public interface OnInviteListener {
        void onInvitePicked(SelectOrder order, int position);
    }
}
