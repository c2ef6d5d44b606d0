/*
 * Immutable record where only isAuth has no default, so every constructor call must supply it.
 */
package com.zenmetro.magicwork.common.data.entity

data class PersonInfoHead(
    val age: String? = null,
    val censusRegisterAddress: String? = null,
    val isAuth: Int,
    val ordersDay: String? = null,
    val pic: String? = null,
    val sex: String? = null,
    val usersName: String? = null,
    val workDay: String? = null)
