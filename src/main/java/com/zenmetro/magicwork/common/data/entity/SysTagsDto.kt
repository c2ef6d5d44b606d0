/*
 * Holds a tag string with its id and count, and isSlected is its only mutable field.
 */
package com.zenmetro.magicwork.common.data.entity

data class SysTagsDto(
    val count: Int = 0,
     val id: String? = null,
    var  isSlected: Boolean = false,
     val tags: String? = null
)
