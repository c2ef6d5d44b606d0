/*
 * Mutable record of one project group's work state, built with no arguments and then filled by
 * setting properties. Countdowns and time limits are Longs, descriptive values are nullable
 * strings, and an optional nested WorkTypeDtoBean holds the pay and headcount details for the work
 * type.
 */
package com.zenmetro.magicwork.common.data.entity

class ProjectGroupList2 {
    //  * finishType
//     * 结束工作点击类型
    var finishType: String? = null


    /**
     * Zero is the default here, so a zero cannot be told apart from a value that was never set.
     */
    var timeLimitBegin: Long = 0

    var timeLimitEnd: Long = 0

    var trialDownCountdown: Long = 0
    //试工到期后的倒计时
    var startDownCountdown: Long = 0

    var projectGroupName: String? = null
     //预付款开始到创建任务开始的倒计时
     var prepaidCountdown: Long = 0

    var projectGroupId: String? = null

    var projectName: String? = null
    //工作状态
    var status: String? = null
    var workStatus: String? = null
    //邀请人名字
    var inviterName: String? = null
    var isInvitation: String? = null
    var delayTime: Long = 0
    //开工时间
    var timeStar: String? = null
    //结束时间
    var timeEnd: String? = null
    var totalDays: Int = 0
    var workTypeDto: WorkTypeDtoBean? = null
    /**
     * Declared val and starting at null, so Kotlin code cannot assign it. The nested bean has its
     * own separate type field, which is a nullable string.
     */
    val type: Int? = null

    var remark: String? = null

    class WorkTypeDtoBean {
        var entryPeopleNumber: Int = 0


        /**
         * subtotal : 字串和
         */

        var subtotal: String? = null
        /**
         * Salaries default to 0.0 as Doubles, while hours, compensation and day differences are
         * kept as strings.
         */
        var maxSalary: Double = 0.toDouble()
        var isAuth: String? = null
        var minSalary: Double = 0.toDouble()

        /**
         * id : id
         * parentId : parentId
         * projectGroupJobId : 此工作Id
         * workTypeName : 字串name
         * differDay : 差异天数
         * peopleNumber : 工人数
         * recommendSalary : 推荐工资
         * dayWages : 实际工资
         * workHours : 上班时长
         * compensateHours : 补偿工时
         */

        var id: String? = null
        var parentId: String? = null
        var projectGroupJobId: String? = null
        var workTypeName: String? = null
        var type: String? = null
        var differDay: String? = null
        var peopleNumber: Int = 0
        var recommendSalary: Double = 0.toDouble()
        var dayWages: Double = 0.toDouble()
        var workHours: String? = null
        var compensateHours: String? = null
    }
}
