/*
 * Serializable holder of an optional id and path, both fixed at construction.
 */
package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

class Pics (id:String?,path: String?):Serializable{
    val id = id
    val path=path
}
