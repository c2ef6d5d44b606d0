/*
 * One balance entry whose properties are public to read but have private setters, and nothing in
 * this class assigns them after initialisation.
 */
package com.zenmetro.magicwork.common.data.entity

class BalanceDetail {

    /**
     * Numbers default to zero and strings to null.
     */
    var amount: Double = 0.toDouble()
        private set
    var date: Long = 0
        private set
    var createTime: String? = null
        private set
    var id: String? = null
        private set
    var message: String? = null
        private set
    var orderCode: String? = null
        private set
    var paymentDate: String? = null
        private set
    var relevanceId: String? = null
        private set
    var role: Int = 0
        private set
    /**
     * A text amount, kept separate from the Double amount above.
     */
    var money: String? = null
        private set
    var signature: String? = null
        private set
    var snapshot: String? = null
        private set
    var operationType: Int = 0
        private set
    var time: String? = null
        private set
    var status: Int = 0
        private set
    var type: Int = 0
        private set
    var usersId: String? = null
        private set
}
