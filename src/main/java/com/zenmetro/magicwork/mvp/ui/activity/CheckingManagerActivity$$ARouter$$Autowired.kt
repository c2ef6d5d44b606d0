/*
 * Copies the launching intent's extras into a CheckingManagerActivity. startTime comes from the
 * long extra "startTime" and keeps its current value when that extra is absent. projectGroupId
 * comes from the string extra and is null when missing.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckingManagerActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? =null
    override fun inject(target: Any?) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CheckingManagerActivity
        substitute.startTime = substitute.intent.getLongExtra("startTime",substitute.startTime)
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    } 
}
