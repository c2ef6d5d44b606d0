package com.zenmetro.magicwork.common.data.tag;

/**
 * 地图相关
 */
public class LocationTag {
}
