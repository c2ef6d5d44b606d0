/*
 * Copies the route extras from a CreateWorkExperienceActivity's launching Intent into its fields.
 * The two object fields arrive as strings and are parsed through the SerializationService that
 * ARouter looks up. If no such service is registered, each of those fields is skipped with an
 * error log and keeps its current value. The boolean is read straight from the Intent.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicwork.common.data.entity.CommitWorkType
import com.zenmetro.magicwork.common.data.entity.UserInfo

class `CreateWorkExperienceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        // The service is looked up again on every inject call rather than cached across instances.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other object is passed in.
        val substitute = `object` as CreateWorkExperienceActivity
        if (null != serializationService) {
            // The empty anonymous TypeWrapper subclass keeps the full generic type
            // ArrayList<CommitWorkType>, so the parser knows the element class.
            substitute.worktypes = serializationService!!.parseObject<ArrayList<CommitWorkType>>(substitute.intent.getStringExtra("worktypes"), object : TypeWrapper<ArrayList<CommitWorkType>>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'worktypes' in class 'CreateWorkExperienceActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            substitute.userInfo = serializationService!!.parseObject<UserInfo>(substitute.intent.getStringExtra("userInfo"), object : TypeWrapper<UserInfo>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'userInfo' in class 'CreateWorkExperienceActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // The current field value is the default, so the field stays false when the extra is
        // absent.
        substitute.isFromRegister = substitute.intent.getBooleanExtra("isFromRegister", substitute.isFromRegister)
    }
}
