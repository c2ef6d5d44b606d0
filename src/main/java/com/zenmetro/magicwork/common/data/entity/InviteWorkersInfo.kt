/*
 * Groups invite entries into four separate lists; a list that is not given stays null rather than
 * empty.
 */
package com.zenmetro.magicwork.common.data.entity

class InviteWorkersInfo(
		val operation: ArrayList<InviteItemInfo>? = null,
		val invited: ArrayList<InviteItemInfo>? = null,
		val collect: ArrayList<InviteItemInfo>? = null,
		val inCompanyWorkers: ArrayList<InviteItemInfo>? = null
)
