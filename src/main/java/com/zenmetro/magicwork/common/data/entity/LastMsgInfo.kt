/*
 * Read-only message summary: title, content, date value and id, all nullable.
 */
package com.zenmetro.magicwork.common.data.entity

class LastMsgInfo(val title: String?,
				  val content: String?,
				  val date: Long?,
				  val id: String?)
