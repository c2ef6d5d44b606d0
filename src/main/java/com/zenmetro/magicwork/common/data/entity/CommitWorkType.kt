/*
 * Holds one submitted work type. Once uploads fill mResultIds, setSkilPics copies those ids into
 * skillsCertificateIds, and formatAge tidies the typed age text.
 */
package com.zenmetro.magicwork.common.data.entity

import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicwork.anko.toSplitString
import java.io.Serializable

/**
 * 提交的工作种类
 */
data class CommitWorkType(
    var skillsCertificateIds: String? = "",
    var workAge: String? = "0",
    var workTypeId: String? = "0",
    var workTypeName: String? = "",
    //本地选中的图片
    var mResultImgList: ArrayList<LocalMedia>? = arrayListOf(),
    //上传后的 服务器返回的图片id
    var mResultIds: ArrayList<String>? = arrayListOf()
): Serializable {

    /**
     * A null mResultIds leaves skillsCertificateIds null.
     */
    fun setSkilPics() {
        skillsCertificateIds = mResultIds?.toSplitString(",")
    }

    fun formatAge() {
        // Null, empty or "." become "0"; a single trailing dot is dropped, so "3." becomes "3"
        // while "3.5" stays.
        if (workAge.isNullOrEmpty() || workAge == ".") {
            workAge = "0"
        } else {
            // 末尾的小数点去掉
            if (workAge?.indexOf(".") == workAge?.length!! - 1) {
                workAge = workAge?.replace(".", "");
            }
        }
    }
}
