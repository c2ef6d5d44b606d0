/*
 * Mutable holder for a work type's id, name and its authentication, permit and certificate status
 * strings, all null until assigned.
 */
package com.zenmetro.magicwork.common.data.entity

class MyWorkType {
        /**
         * Statuses are kept as nullable Strings, not booleans or enums.
         */
        var id: String? = null
        var workTypeName: String? = null
        /***
         * 实名认证 状态
         */
        var isAuthentication: String? = null
        /***
         * 基准信息 状态
         */
        var isPermit: String? = null
        /***
         * 证章 认证状态
         */
        var certificatesStatus: String? = null
        /***
         * 证章 认证备注
         */
        var certificatesRemark: String? = null
}
