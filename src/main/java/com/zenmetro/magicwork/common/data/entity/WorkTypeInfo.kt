/*
 * Describes one work type held by a worker; getCerPics reduces the skill certificate entries to a
 * list of their path strings.
 */
package com.zenmetro.magicwork.common.data.entity

import com.zenmetro.magicwork.anko.toArrayStringForBean

data class WorkTypeInfo(
        val certificatesStatus: String,
        val name: String,
        val skillCertificates: ArrayList<CertificatesPic>? = null,
        val status: String,
        val workAge: String
){
    //图片地址
    fun getCerPics():ArrayList<String>?{
        // A null skillCertificates returns null here.
        return skillCertificates?.toArrayStringForBean {
            it.getPath()
        }
    }
}
