/*
 * Copies the url, title and type extras of the launching intent into WebNewActivity's fields when
 * setupActivityComponent calls ARouter inject; an absent extra leaves its field null.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `WebNewActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target makes the !! below throw.
        val activity = target as WebNewActivity?
        activity!!.url = activity.intent.getStringExtra("url")
        activity!!.title = activity.intent.getStringExtra("title")
        activity!!.type = activity.intent.getStringExtra("type")
    }

}
