/*
 * Holds photo state for a work experience: the added media list, an index into it, a count and two
 * position strings.
 */
package com.zenmetro.magicwork.common.data.tag

import com.luck.picture.lib.entity.LocalMedia

class CreateWorkExperienceTag {
    var showMessagge:String?=null
    var localMedia:List<LocalMedia>?=null  //添加的照片列表
    var localMeidaPosition:Int=0  //照片列表从0开始

    var picsCount = 0        //照片个数

    var parentPositon:String? = null

    var resultImgPosition:String? = null

}
