/*
 * Copies CertificationActivity's routing extras into its fields when ARouter.inject is called.
 * isFromRegister keeps its current value if the extra is absent. userInfo is parsed from a string
 * extra by ARouter's SerializationService.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicwork.common.data.entity.UserInfo

class `CertificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // Looked up again on each inject; if no service is registered it stays null, and the safe
        // call then sets userInfo to null.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CertificationActivity
        substitute.isFromRegister = substitute.intent.getBooleanExtra("isFromRegister", substitute.isFromRegister)
        substitute.userInfo = serializationService?.parseObject(substitute.intent.getStringExtra("userInfo"), object : TypeWrapper<UserInfo>() {}.type)
    }
}
