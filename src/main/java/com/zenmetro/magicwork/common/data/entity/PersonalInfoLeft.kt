/*
 * Every field defaults to null, so it can be built with no arguments.
 */
package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

data class PersonalInfoLeft(val dwellAddress: String? = null, val introduce: String? = null, val workList: ArrayList<WorkInfoItem>? = null)
