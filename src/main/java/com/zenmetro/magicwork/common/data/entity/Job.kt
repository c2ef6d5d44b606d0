package com.zenmetro.magicwork.common.data.entity

/**
 * Unlike the nullable Strings, Int and Long fields default to 0, so an absent value reads as zero;
 * status 0 and type 0 match none of the listed codes.
 */
class Job {
    var dayWages: Int = 0
    var differDay: Int = 0                   // 计薪天数/总天数
    var id: String? = null                  // 岗位Id
    var isApply: Int = 0                    // 报名Id       0:查看详情、没有报名过   1:报名中     2:已参加
    var name: String? = null                // 岗位名称
    var projectGroupId: Int = 0             // 项目组Id
    var projectGroupName: String? = null    // 项目组名称
    var projectName: String? = null         // 项目名称
    var status: Int = 0                     // 状态        1:审核中   2:通过   3:拒绝  4:完成（薪资已发放） 5:不去薪
    var timeEnd: String? = null             // 结束时间
    var timeStar: String? = null            // 开始时间
    var type: Int = 0                       // 岗位类型  1:普工   2:技术工

    var timeLimitBegin: Long = 0           //考勤 上班时间 限制
    var timeLimitEnd: Long = 0             //考勤 下班时间
    var workmanEntryNumber: Int = 0        //工人录用人数
    var workmanNumber: Int = 0              //岗位实际报名人数

}
