/*
 * Month choices for a picker menu.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * 月份菜单项：显示名（"一月份"）和两位月份值（"01"），isSelected 为当前选中
 */
data class DateMenu(val name: String, val value: String) {
    /**
     * Kept out of equals and hashCode.
     */
    var isSelected: Boolean = false
}
