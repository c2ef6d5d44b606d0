/*
 * Declares the shared HTTP calls of the app that are not tied to orders, as a Retrofit interface.
 * These cover dictionary and area lookups, SMS code requests, file uploads to the oss endpoints,
 * tag lists, splash and rolling messages, bound phone numbers, draw counts, project status and
 * share data, and phone unbinding. Retrofit builds the implementation at runtime and resolves each
 * relative path against the client's base URL. Every method returns an RxJava Observable of
 * BaseJson, so an RxJava call adapter must be registered on the Retrofit instance, and the request
 * goes out only when the Observable is subscribed.
 */
package com.zenmetro.magicwork.common.data.api.service;

import com.google.gson.JsonObject;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.Dictionary;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.OrderShareInfo;
import com.zenmetro.magicwork.common.data.entity.SplashInfo;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.mvp.ui.widget.city.model.City;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonService {

    /**
     * 获取公共的字典数据
     * @param type 数据主类型
     * @return
     */
    @POST("sysDictionary/getAllDictionary")
    Observable<BaseJson<List<Dictionary>>> getAllDictionary(@Query("type") String type);

    /**
     * 向后台发送获取短信验证码请求
     * @param params
     * @return
     */
    @POST("sms/sendCode")
    Observable<BaseJson> sendCode(@QueryMap HashMap<String, String> params);

    /**
     * 获取地区信息
     * @param params
     * @return
     */
    @POST("sysArea/getAreaCity")
    Observable<BaseJson<ArrayList<City>>> getAreaCity(@QueryMap HashMap<String, String> params);

    /**
     * 文件上传
     * @param params
     * @param file
     * @return
     */
    @Multipart
    @POST("oss/uploadUniversal")
    Observable<BaseJson<UploadFile>> ossUploadUniversal(@PartMap HashMap<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * 文件上传
     *
     * @param headers
     * @param files
     * @return
     */
    @Multipart
    @POST("oss/uploadFiles")
    Observable<BaseJson<ArrayList<UploadFile>>> uploadFiles(@PartMap HashMap<String, RequestBody> headers, @Part List<MultipartBody.Part> files);



    /**
     * 屏蔽列表接口获取数据
     * @return
     */
    @POST("sysTags/getTagsByType")
    Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(@QueryMap HashMap<String, String> params);

    /**
     * 获取启动页广告
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("advertisement/getPicture")
    Observable<BaseJson<SplashInfo>> getSplash(@FieldMap HashMap<String, String> params);

    /**
     * 获取轮播消息
     * @param params
     * @return
     */
    @POST("msg/home/worker")
    Observable<BaseJson<ArrayList<String>>> getRollMessage(@QueryMap HashMap<String, String> params);

    /**
     * 获取热门城市
     * @param params
     * @return
     */
    @POST("sysArea/getHotCity")
    Observable<BaseJson<ArrayList<City>>> getHotCity(@QueryMap HashMap<String, String> params);



    /**
     * 发送接口 添加是否发送短信参数
     * @param params
     * @return
     */
    @POST("sms/sendCodeNew")
    Observable<BaseJson> sendCodeNew(@QueryMap HashMap<String, String> params);

    /**
     * 进入绑定界面，取得当前处于绑定中的手机号码列表
     *
     * @param params
     * @return
     */
    @POST("pt/mobile/forMy")
    @FormUrlEncoded
    Observable<BaseJson<String>> getPrivatePhones(@FieldMap HashMap<String, String> params);



    /**
     * 取得抽奖次数
     *
     * @param params
     * @return
     */
    @POST("prizeDraw/getLuckyDrawCount/forMy")
    Observable<BaseJson<String>> getLuckyDrawCount(@QueryMap HashMap<String, String> params);


    /**
     * 获取项目状态类型
     *
     * @param params
     * @return
     */
    @POST("projectGroup/getProjectType")
    @FormUrlEncoded
    Observable<BaseJson<JsonObject>> getOrderStatus(@FieldMap HashMap<String, String> params);


    /**
     * 分享项目
     *
     * @param params
     * @return
     */
    @POST("projectGroup/share")
    Observable<BaseJson<OrderShareInfo>> getShareInfo(@QueryMap HashMap<String, String> params);


    /**
     * 解绑手机号
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sub/unbindPhone/forMy")
    Observable<BaseJson<String>> unbindPhone(@FieldMap HashMap<String, String> params);
}
