/*
 * Mutable holder that can be built with no arguments and filled in field by field. As a plain
 * class it compares by identity, and its list starts empty, not null.
 */
package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

class OrderWindow(
    var isClicked: Boolean = false,
    var pgjId: String? = null,
    var pgaId: String? = null,
    var pName: String? = null,
    var wtName: String? = null,
    var comName: String? = null,
    var wages: Double = 0.0,
    var schedule: String? = null,
    var jobDate: String? = null,
    var address: String? = null,
    var appStatus: Int = 0,
    var remark: String? = null,
    var list: ArrayList<OrderWindowTypeItem> = arrayListOf()
)
