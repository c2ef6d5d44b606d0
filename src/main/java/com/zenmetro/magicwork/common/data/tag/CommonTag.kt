/*
 * Carries two untyped values, both null unless set.
 */
package com.zenmetro.magicwork.common.data.tag

class CommonTag constructor(var data:Any?=null,var data2:Any?=null){

}
