/*
 * Declares the MVP contract for editing a work-experience entry. Through the Model, the entry can
 * be loaded, updated or deleted with string parameter maps, and images can be uploaded. The View
 * shows the loaded WorkTypeInfo and the picked images, opens list dialogs, and is told when a
 * submit or delete has finished.
 */
package com.zenmetro.magicwork.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicwork.common.data.entity.BaseJson
import com.zenmetro.magicwork.common.data.entity.UploadFile
import com.zenmetro.magicwork.common.data.entity.WorkTypeInfo

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface WorkExperienceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

        fun submitSuccess()

        fun showExperience(experiences: WorkTypeInfo?)

        fun getActivity(): Activity

        fun deleteSuccess()

        fun commitImage(index: Int)

        /**
         * requestCode travels with the dialog so the chosen item can be matched to the dialog that
         * asked.
         */
        fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int)

        fun showImage(media: LocalMedia, id: String)

    }
    //必须要有Model层,提供数据
    interface Model : IModel {

        fun updateWorkType(params: HashMap<String, String>): Observable<BaseJson<Any>>

        fun getWorkExperience(params: HashMap<String, String>): Observable<BaseJson<WorkTypeInfo>>

        fun deleteWorkType(params: HashMap<String, String>): Observable<BaseJson<Any>>

        /**
         * Unlike the other calls, params maps to RequestBody, so each value is sent as its own
         * multipart field alongside the file part.
         */
        fun commitImage(params: HashMap<String, RequestBody>, body: MultipartBody.Part): Observable<BaseJson<UploadFile>>

    }

}
