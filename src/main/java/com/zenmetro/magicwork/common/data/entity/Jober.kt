/*
 * Serializable job summary whose fields, including the wage and worker counts, are all nullable
 * strings.
 */
package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

class Jober : Serializable{
    var workName: String? = null  //岗位名称
    var peopleCount: String? = null
    var peopleCounta: String? = null  //团队工人数量
    var dayWages: String? = null  //日薪
    var jobId: String? = null  //岗位id
}
