package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

data class WorkClockCache(//打卡详情缓存
    var date:Long,//日期
    var amsClockFlag:String="0",//上班 上午第一次打卡 flag 0 没有打卡；1 打卡
    var ameClockFlag:String="0",//下班 上午第二次打卡 flag 0 没有打卡；1 打卡
    var pmsClockFlag:String="0",//上班 下午第一次打卡 flag 0 没有打卡；1 打卡
    var pmeClockFlag:String="0",//下班 下午第二次打卡 flag 0 没有打卡；1 打卡
) : Serializable{
    /**
     * Resets all four punches to "0" (not clocked) and leaves date unchanged.
     */
    fun clearFlag(){
        amsClockFlag="0"
        ameClockFlag="0"
        pmsClockFlag="0"
        pmeClockFlag="0"
    }
}
