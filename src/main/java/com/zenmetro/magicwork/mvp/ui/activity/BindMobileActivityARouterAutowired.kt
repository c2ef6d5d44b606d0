/*
 * Copies seven string extras from a BindMobileActivity's launching intent into its matching public
 * fields. It runs when the activity calls ARouter's inject in setupActivityComponent.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindMobileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so any other target type throws ClassCastException.
        val substitute = target as BindMobileActivity
        // Each missing extra yields null, overwriting any earlier field value.
        substitute.loginType = substitute.intent.getStringExtra("loginType")
        substitute.uid = substitute.intent.getStringExtra("uid")
        substitute.pic = substitute.intent.getStringExtra("pic")
        substitute.nickname = substitute.intent.getStringExtra("nickname")
        substitute.sex = substitute.intent.getStringExtra("sex")
        substitute.province = substitute.intent.getStringExtra("province")
        substitute.city = substitute.intent.getStringExtra("city")


    }
}
