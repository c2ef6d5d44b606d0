/*
 * Thin wrapper around one nullable WorkAccountPageData, which callers must null-check.
 */
package com.zenmetro.magicwork.common.data.entity

data class WorkAccountInfo(val pageData:WorkAccountPageData?)
