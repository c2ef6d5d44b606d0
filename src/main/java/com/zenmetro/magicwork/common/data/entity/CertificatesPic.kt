/*
 * Not a data class, so two instances with equal fields are still unequal; the fields are private
 * and read via getters.
 */
package com.zenmetro.magicwork.common.data.entity

class  CertificatesPic(
        private val id : String,
        private val usersWorkTypeId : String,
        private val path : String
) {
    fun getId(): String {
        return this.id
    }

    fun getUsersWorkTypeId():String {
        return this.usersWorkTypeId
    }

    fun getPath():String {
        return this.path
    }
}
