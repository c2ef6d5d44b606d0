/*
 * Holds four nullable counts and two nullable LastMsgInfo values, so any field may be absent.
 */
package com.zenmetro.magicwork.common.data.entity

data class MsgInfoShow(val countA: Int?,
                       val countB: Int?,
                       val countC: Int?,
                       val countD: Int?,
                       val countCobj: LastMsgInfo?,
                       val countDobj: LastMsgInfo?)
