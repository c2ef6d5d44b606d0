/*
 * Binds system messages to item_msg_system rows with a title, content and formatted creation time.
 * Taps on the ll_msg area go to the item-child click listener that the host screen registers.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.MessageSystem;
import com.zenmetro.magicwork.common.utils.AppKits;

import java.util.List;

public class MessageSystemAdapter extends BaseQuickAdapter<MessageSystem, BaseViewHolder> {
    public MessageSystemAdapter(Activity activity, List<MessageSystem> data) {
        super(R.layout.item_msg_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageSystem item) {
        // The title id comes from the uikit library's R class, so the row layout must contain a
        // view with that id.
        helper.setText(com.netease.nim.uikit.R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, AppKits.Date.getYmdhms(item.getCreateTime()));
        // Registering ll_msg here is what makes taps on it reach the host's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.ll_msg);
    }
}
