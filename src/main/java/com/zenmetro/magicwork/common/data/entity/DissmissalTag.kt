/*
 * id and tags hold the server's values, and isSelect starts as false.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * 标签（退出原因、评价标签、申诉原因）；isSelect 为本地选中状态
 */
class DissmissalTag {
    var id: String? = null
    var tags: String? = null
    var isSelect: Boolean = false
}
