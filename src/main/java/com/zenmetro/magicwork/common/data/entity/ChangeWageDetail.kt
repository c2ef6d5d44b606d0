/*
 * Wage change record with mutable, nullable string fields, all defaulting to null so any subset
 * may be supplied.
 */
package com.zenmetro.magicwork.common.data.entity

class ChangeWageDetail(
        var date: String? = null,
        var wages: String? = null,//原来工资
        var pName: String? = null,
        var name: String? = null,
        var remark: String? = null,
        var comName: String? = null,
        var mobile: String? = null,
        var wagesH: String? = null
)
