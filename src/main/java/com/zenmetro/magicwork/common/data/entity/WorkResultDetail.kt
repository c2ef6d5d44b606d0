/*
 * Holds one work result's name, picture and image paths, and turns fileList into LocalMedia
 * entries for a media picker through medias.
 */
package com.zenmetro.magicwork.common.data.entity

import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicwork.common.utils.GlideUtil

class WorkResultDetail {
    var name: String? = null
    var pic: String? = null
    var wtName: String? = null
    var fileList: List<String>? = null
        get() = field
        set(value) {
            field = value
        }
    private var _mediaArray: ArrayList<LocalMedia>? = null
    //每次读取时根据 fileList 重新生成
    val medias: ArrayList<LocalMedia>
        get() {
            // The new list is never null; a null fileList gives an empty one, and two paths give
            // two entries in order. Edits made to the returned list are lost on the next read.
            _mediaArray = ArrayList<LocalMedia>()
            if (fileList != null) {
                val size: Int = fileList?.size ?: 0
                for (k in 0 until size) {
                    var media: LocalMedia = LocalMedia()
                    media.path = GlideUtil.checkImageUrl(fileList?.get(k)!!)
                    _mediaArray?.add(media)
                }
            }

            return _mediaArray!!
        }
}
