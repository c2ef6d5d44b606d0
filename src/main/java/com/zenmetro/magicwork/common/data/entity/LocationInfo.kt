/*
 * Serializable pair of optional latitude and longitude values, both defaulting to null.
 */
package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

class LocationInfo(
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable
