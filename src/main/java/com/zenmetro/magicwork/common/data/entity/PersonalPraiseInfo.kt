/*
 * Pairs one company record with a mutable list of its evaluation history entries.
 */
package com.zenmetro.magicwork.common.data.entity

data class PersonalPraiseInfo(val companyInfoDto: CompanyInfoDto, val evaluateHistoryDtoList : MutableList<EvaluateHistoryDto> )
