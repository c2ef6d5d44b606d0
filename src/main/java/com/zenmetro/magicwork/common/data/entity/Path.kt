/*
 * Wraps one nullable string, and as a plain class it compares by identity.
 */
package com.zenmetro.magicwork.common.data.entity

class Path(val path: String? = null)
