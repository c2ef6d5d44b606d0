/*
 * Mutable holder of a project's position and descriptive strings.
 */
package com.zenmetro.magicwork.common.data.entity

class ProjectInMap {
    /**
     * Starts at 0.0 until assigned.
     */
    var lat: Double = 0.toDouble()
    var lon: Double = 0.toDouble()
    var name: String = ""
    var address: String = ""
    var comType: String = ""
    var usersId: String = ""
}
