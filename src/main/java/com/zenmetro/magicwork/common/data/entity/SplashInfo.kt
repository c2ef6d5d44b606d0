/*
 * Carries a single non-null path, so a value must be given at construction.
 */
package com.zenmetro.magicwork.common.data.entity

data class SplashInfo(
    val path: String
)
