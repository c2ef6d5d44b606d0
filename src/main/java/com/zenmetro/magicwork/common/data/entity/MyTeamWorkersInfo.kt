/*
 * Wraps a nullable list of team worker entries that defaults to null when omitted.
 */
package com.zenmetro.magicwork.common.data.entity

class MyTeamWorkersInfo(
        val list : ArrayList<TeamWorkerInfoItem>? = null
)
