package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

/**
 * 首页支持信息
 */
data class HomeMsgResponse(val msgPromptDtoList: ArrayList<Prompt>?, val invitations: IncitationInfo?)
