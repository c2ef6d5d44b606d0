/*
 * Mutable holder for a work experience entry being built: text fields for content and time range,
 * a subsidy amount string, and picked media plus their string ids behind getter/setter pairs.
 */
package com.zenmetro.magicwork.common.data.entity

import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

class WorkExperienceCreate {

    var jobContent:String?=null//工作内容
    var timeStar:String?=null//开始时间
    var timeEnd:String?=null//结束时间
    var input:String="0.00"// 补贴总额 （整除）
    private var mResultImgList: ArrayList<LocalMedia>?=null

    private var mResultIds:ArrayList<String>?=null//凭证内容

    /**
     * Both list getters return null until the matching setter runs; the setters take only non-null
     * lists and keep the list reference they are given.
     */
    fun getmResultImgList(): ArrayList<LocalMedia>? {
        return mResultImgList
    }

    fun setmResultImgList(mResultImgList: ArrayList<LocalMedia>) {
        this.mResultImgList = mResultImgList
    }

    fun getmResultIds(): ArrayList<String>? {
        return mResultIds
    }

    fun setmResultIds(mResultIds: ArrayList<String>) {
        this.mResultIds = mResultIds
    }

}
