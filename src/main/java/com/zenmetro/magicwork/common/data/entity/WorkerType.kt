/*
 * Worker type entry that can nest child types in worktypes and carries enabled and selected flags.
 */
package com.zenmetro.magicwork.common.data.entity

class WorkerType (
        var id:String ="",
        var name:String? = null,
        var type:String?=null,
        var parentId:String?=null,
        var status:Int=0,
        var createTime:Long=0,
        var worktypes:ArrayList<WorkerType>? =null,
        var isEnabe:Boolean =true,
        var isSlected:Boolean=false,
        var isSelect:Boolean=false
        ){

    override fun toString(): String {
        // Throws if name is null.
        return name!!
    }
}
