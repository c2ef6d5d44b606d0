/*
 * Holds one worker entry for the invite lists; every constructor value is optional, and status,
 * isChecked and seeMore can change after construction.
 */
package com.zenmetro.magicwork.common.data.entity

data class InviteItemInfo(
        val pic: String? = null,
        val mobile: String? = null,
        val name: String? = null,
        val wtName: String? = null,
        val score: Int? = null,
        var status: Int? = null,
        val imId: String? = null,
        val uId: String? = null,
        var isChecked: Boolean = false,
        var seeMore: Boolean = false,
        val pgjId: String? = null
)
