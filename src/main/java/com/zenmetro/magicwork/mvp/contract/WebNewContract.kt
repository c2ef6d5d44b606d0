/*
 * Declares the MVP contract for a web page screen that handles sharing, signing and activity
 * details. Each Model call takes a map of string parameters and returns an Observable of a
 * BaseJson-wrapped result. The View callbacks take nullable payloads, so an absent result can
 * still be passed on.
 */
package com.zenmetro.magicwork.mvp.contract

import android.app.Activity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicwork.common.data.entity.ActivityShareInfo
import com.zenmetro.magicwork.common.data.entity.BaseJson
import com.zenmetro.magicwork.common.data.entity.ToSignInfo

import io.reactivex.Observable

import java.util.HashMap

interface WebNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

        fun toSignSuccess()

        fun getActivity(): Activity

        fun getShareInfoSuccess(info: ActivityShareInfo?, type: Int)

        fun showMessage(iconType: Int, message: String)

        fun getSignInfoBack(josn: ToSignInfo?)

        fun getActivityInfoBack(josn: JsonArray?)

        fun getActivityDetailsBack(josn: JsonObject?)

    }
    //必须要有Model层,提供数据
    interface Model : IModel {

        fun getShareInfo(params: HashMap<String, String>): Observable<BaseJson<ActivityShareInfo>>
        //获取分享图片
        fun getSharePic(params: HashMap<String, String>): Observable<BaseJson<String>>

        fun getSignInfo(params: HashMap<String, String>): Observable<BaseJson<ToSignInfo>>

        /**
         * The payload type is Any, so only completion matters, which matches toSignSuccess taking
         * no argument.
         */
        fun toSign(params: HashMap<String, String>): Observable<BaseJson<Any>>

        /**
         * Activity data stays as raw Gson JsonArray and JsonObject, so this contract does not
         * check its structure and the View has to read the fields itself.
         */
        fun getActivityInfo(params: HashMap<String, String>): Observable<BaseJson<JsonArray>>

        fun getActivityDetails(params: HashMap<String, String>): Observable<BaseJson<JsonObject>>
    }
}
