/*
 * Immutable record that copies each of its fourteen nullable string constructor parameters into a
 * read-only property of the same name. Because it is a plain class and not a data class, it has no
 * generated equals, copy or toString.
 */
package com.zenmetro.magicwork.common.data.entity

class ProjectGroupList (projectGroupId:String?,
                        beginDate:String?,endDate:String?,companyName:String?,
                        workName:String?,responsiblePhone:String?,projectId:String?,
                        pgmId:String?,projectCode:String?,projectLocation:String?,
                        projectLongitude:String?,
                        projectLatitude:String?,distance:String?,
                        evaluteType:String?){
    val projectGroupId=projectGroupId
    val beginDate=beginDate
    val endDate=endDate
    val companyName=companyName
    val workName=workName
    val responsiblePhone=responsiblePhone
    val projectId =projectId
    val pgmId=pgmId
    val projectCode =projectCode
    val projectLocation =projectLocation
    /**
     * Longitude and latitude stay strings, so any distance or map use must parse them and handle
     * null.
     */
    val projectLongitude =projectLongitude
    val projectLatitude=projectLatitude
    val distance=distance
    val evaluteType=evaluteType


}
