/*
 * Copies the showtype int extra from the launching intent into a WalletListActivity. ARouter
 * inject finds this class by name and calls inject, which keeps the field's current value when the
 * extra is absent.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WalletListActivity
        substitute.showtype = substitute.intent.getIntExtra("showtype", substitute.showtype)
    }

}
