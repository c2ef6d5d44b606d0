/*
 * Binds each map point-of-interest result into an item_address row, putting its title and snippet
 * text into two text views.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {


    public AddressAdapter(List<PoiItem> data) {
        super(R.layout.item_address, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {

        // The snippet from the point-of-interest result serves as the address line under the
        // title.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.address, item.getSnippet());
    }




}
