/*
 * Immutable set of five nullable strings, and data-class equality compares all five.
 */
package com.zenmetro.magicwork.common.data.entity

data class OrderShareInfo(val title: String?, val content: String?, val url: String?, val remark: String?, val icon: String?)
