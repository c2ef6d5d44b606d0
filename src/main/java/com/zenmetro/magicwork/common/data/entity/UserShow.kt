/*
 * Plain value holder whose fields are all nullable and default to null, so any subset may be set;
 * Serializable as a whole.
 */
package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

data class UserShow(
    val isAuth: String? = null,
    val name: String? = null,
    val path: String? = null,
    val score: Int? = null,
    val count: Int? = null,
    val comType: String? = null,
    val isBank: Int? = null,
    val comId: String? = null
):Serializable
