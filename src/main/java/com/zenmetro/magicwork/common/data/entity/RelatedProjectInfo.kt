package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

/**
 * Des:相关项目
 */
class RelatedProjectInfo(val data:ArrayList<RelatedProjectItem>? = null,
                         val pageNo: String? = null,
                         val pageSize:String? = null,
                         val totalPages:String? = null,
                         val hasNext:String? = null)
