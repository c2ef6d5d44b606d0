package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

data class SettlementRecord (
        var id: String? = null
):Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore isEmpty and isFirstItem.
     */
    var isEmpty: Boolean = false
    var isFirstItem: Boolean = false
}
