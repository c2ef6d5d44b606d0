package com.zenmetro.magicwork.common.data.entity

/**
 * 数据字典的一项（sysDictionary/getAllDictionary）
 */
class Dictionary
