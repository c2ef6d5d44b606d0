/*
 * A serializable holder for a nullable path id and type.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import java.io.Serializable

class UpdateBean(
    var pathId: String? = "", var type: String? = "") : Serializable
