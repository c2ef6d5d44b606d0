/*
 * Wraps the chosen PoiItem in an event; the final field keeps it fixed after construction.
 */
package com.zenmetro.magicwork.common.data.tag;

import com.amap.api.services.core.PoiItem;

/**
 * 选择地址页选中的地点（EventBus "selectAddress"、"selectAddressForSeekJob"）
 */
public class SelectAddressTag {
    private final PoiItem poiItem;

    public SelectAddressTag(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
