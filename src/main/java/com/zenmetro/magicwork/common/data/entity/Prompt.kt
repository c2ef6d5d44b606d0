package com.zenmetro.magicwork.common.data.entity

/**
 * 首页的一条提示（HomeMsgResponse.msgPromptDtoList）
 */
class Prompt
