/*
 * Keeps the logged-in user's session and profile on the device in three places: single fields in
 * SpUtils preferences, whole objects in ACache, and an in-memory copy in MagicWorkApp.userInfo.
 * saveUserInfo fills both stores after login, and the small getters read single fields back, so
 * they only see what was last saved or set. isLogin, and so RequestHelper and PushReceiver, depend
 * on the jsessionid stored here. The two logout methods undo this state in the same order and then
 * navigate. getPlatformInfo starts third-party authorization through UMShareAPI.
 */
package com.zenmetro.magicwork.common.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.MagicWorkApp;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.UserShow;
import com.zenmetro.magicwork.common.utils.ACache;
import com.zenmetro.magicwork.common.utils.SpUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录信息处理工具类
 */
public class LoginHelper {


    /**
     * 保存用户信息
     *
     * @param userInfo 用户信息
     */
    public static void saveUserInfo(UserInfo userInfo) {
        // The whole object goes to ACache and memory first. Selected fields are then copied into
        // SpUtils so that getters such as getPhone, getUserId and isLogin can read them without
        // deserializing.
        LoginHelper.updateUserInfo(userInfo);
        // soleId and jsessionid are the pair RequestHelper attaches to requests, and a non-empty
        // jsessionid is what isLogin treats as logged in.
        SpUtils.getInstance().put("soleId", userInfo.getSoleId());
        SpUtils.getInstance().put("jsessionid", userInfo.getSessionId());
        SpUtils.getInstance().put("phoneNum", userInfo.getMobile());
        SpUtils.getInstance().put("inviteCode", userInfo.getInviteCode());
        SpUtils.getInstance().put("userId", userInfo.getId());
        SpUtils.getInstance().put("isAuth", userInfo.getIsAuth());
        SpUtils.getInstance().put("wxId", userInfo.getWeixinUnionid());
        SpUtils.getInstance().put("qqId", userInfo.getQqUnionid());
        SpUtils.getInstance().put("isAgreedProtocol", userInfo.getIsAgreedProtocol());
        // imId, imToken and role are written only when non-empty, so a response that lacks them
        // keeps the values stored earlier instead of blanking them.
        if (!TextUtils.isEmpty(userInfo.getImId())) {
            SpUtils.getInstance().put("imId", userInfo.getImId());
        }
        if (!TextUtils.isEmpty(userInfo.getImToken())) {
            SpUtils.getInstance().put("imToken", userInfo.getImToken());
        }
        if (!TextUtils.isEmpty(userInfo.getRole())) {
            SpUtils.getInstance().put("role", userInfo.getRole());
        }
    }

    /**
     * 获取用户信息，优先取内存中的，否则从本地缓存读取
     */
    public static UserInfo getUserInfo() {
        // The memory copy wins. On a miss the object is loaded from ACache and kept in memory. If
        // nothing is stored the result is null and the field stays null, so the next call reads
        // the disk again.
        if (MagicWorkApp.userInfo != null) {
            return MagicWorkApp.userInfo;
        }
        MagicWorkApp.userInfo = (UserInfo) ACache.get(MagicWorkApp.instance).getAsObject("acache_key_user_info");
        return MagicWorkApp.userInfo;
    }

    /**
     * 更新本地缓存的用户信息
     *
     * @param userInfo 用户信息，传null时不做处理
     */
    public static void updateUserInfo(UserInfo userInfo) {
        // Disk is written before memory, and afterwards both hold the same object that getUserInfo
        // returns.
        if (userInfo == null) return;
        ACache.get(MagicWorkApp.instance).put("acache_key_user_info", userInfo);
        MagicWorkApp.userInfo = userInfo;
    }

    /**
     * 从本地缓存获取个人页信息
     */
    public static UserShow getMineInfo() {
        // Unlike user info, there is no in-memory copy, so every call reads ACache.
        return (UserShow) ACache.get(MagicWorkApp.instance).getAsObject("acache_key_mine_info");
    }

    /**
     * 更新本地缓存的个人页信息
     *
     * @param userShow 个人页信息，传null时不做处理
     */
    public static void updateMineInfo(UserShow userShow) {
        if (userShow == null) return;
        ACache.get(MagicWorkApp.instance).put("acache_key_mine_info", userShow);
    }

    /**
     * 缓存正在计时的项目信息，传null时清除缓存
     *
     * @param clockProjectInfo
     */
    public static void setProjectClockInfo(ClockProjectInfo clockProjectInfo) {
        // A null argument clears the cached entry instead of storing null.
        if (null == clockProjectInfo) {
            ACache.get(MagicWorkApp.instance).remove("acache_key_project_clock_info");
            return;
        }
        ACache.get(MagicWorkApp.instance).put("acache_key_project_clock_info", clockProjectInfo);
    }

    /**
     * Neither logout method removes this key, so the entry is kept across a logout.
     */
    public static ClockProjectInfo getProjectClockInfo(){
        return (ClockProjectInfo) ACache.get(MagicWorkApp.instance).getAsObject("acache_key_project_clock_info");
    }

    /**
     * 用户是否已经阅读并确认用户协议
     * @return 0 表示未阅读，1表示阅读过
     */
    public static int getIsAgreedProtocol() {
        // Falls back to 0 when the key was never written, including after logout clears the
        // preferences.
        return SpUtils.getInstance().getInt("isAgreedProtocol",0);
    }

    /**
     * 更新用户协议阅读字段
     * @param isAgreed
     */
    public static void updateIsAgreedProtocol(int isAgreed) {
        SpUtils.getInstance().put("isAgreedProtocol", isAgreed);
    }

    //判断是否已经认证
    public static Boolean hadAuth() {
        // True only when the stored string is exactly "1". Any other value, such as "0" or "2",
        // gives false.
        String hadAuth = SpUtils.getInstance().getString("isAuth");
        return hadAuth.equals("1") ? true : false;
    }

    /**
     * Stored as a String because hadAuth compares it with "1". saveUserInfo also overwrites it
     * from getIsAuth().
     */
    public static void setAuth(String auth) {
        SpUtils.getInstance().put("isAuth", auth);
    }

    /**
     * The listener is null, so the result of revoking is not reported to anyone.
     */
    public static void deleteOauth(Activity activity, SHARE_MEDIA media) {
        UMShareAPI.get(activity).deleteOauth(activity, media, null);
    }

    public static String getPhone() {
        return SpUtils.getInstance().getString("phoneNum");
    }

    public static void setPhone(String phone) {
        SpUtils.getInstance().put("phoneNum", phone);
    }

    /**
     * Same rule as hadAuth. This key is only written by setIsSignContract, never by saveUserInfo.
     */
    public static boolean isSignContract() {
        String hadAuth = SpUtils.getInstance().getString("isSignContract");
        return hadAuth.equals("1") ? true : false;
    }

    public static String getIsSignContract() {
        return SpUtils.getInstance().getString("isSignContract");
    }

    public static void setIsSignContract(String auth) {
        SpUtils.getInstance().put("isSignContract", auth);
    }

    public static String getBelongCompanyUsersId() {
        return SpUtils.getInstance().getString("belongCompanyUsersId");
    }

    public static void setBelongCompanyUsersId(String belongCompanyUsersId) {
        SpUtils.getInstance().put("belongCompanyUsersId", belongCompanyUsersId);
    }

    /**
     * @return 用户所在公司类型
     */
    public static String getComType() {
        return SpUtils.getInstance().getString("comType");
    }

    public static void setComType(String comType) {
        SpUtils.getInstance().put("comType", comType);
    }


    /**
     * QQ needs a single doOauthVerify call, which reports to the caller's listener. WEIXIN takes
     * two steps, so the caller's listener receives the user-info result rather than the
     * authorization result. Any other SHARE_MEDIA value does nothing.
     */
    public static void getPlatformInfo(Activity activity, SHARE_MEDIA mMedia, UMAuthListener umAuthListener) {
        switch (mMedia) {
            case QQ:
                UMShareAPI.get(activity).doOauthVerify(activity, mMedia, umAuthListener);
                break;
            case WEIXIN:
                // 微信先授权，授权成功后再获取用户信息
                UMShareAPI.get(activity).doOauthVerify(activity, mMedia, new UMAuthListener() {
                    // The start, error and cancel callbacks are empty. If Weixin authorization
                    // fails or is cancelled, the caller's listener is never called.
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // Runs only after authorization succeeds, fetching the profile with the
                        // same activity and media.
                        UMShareAPI.get(activity).getPlatformInfo(activity, mMedia, umAuthListener);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
                break;
        }
    }

    /**
     * 获取微信用户唯一授权ID，使用之前需要判参空
     * @return
     */
    public static String getWXID() {
        // The value comes from getWeixinUnionid in saveUserInfo and may be empty.
        return SpUtils.getInstance().getString("wxId");
    }

    public static String getQQId() {
        return SpUtils.getInstance().getString("qqId");
    }

    public static String getImToken() {
        return SpUtils.getInstance().getString("imToken");
    }

    public static String getImId() {
        return SpUtils.getInstance().getString("imId");
    }

    public static String getRole() {
        return SpUtils.getInstance().getString("role");
    }

    //判断是否登陆过
    public static boolean isLogin() {
        // TextUtils.isEmpty counts both null and "" as logged out. Logout clears the preferences,
        // which makes this false.
        String jsessionid = SpUtils.getInstance().getString("jsessionid");
        return !TextUtils.isEmpty(jsessionid);
    }

    //登出但是不跳转到登录页面
    public static void logout(Activity activity) {
        // Clearing the preferences first removes jsessionid, so isLogin turns false. The memory
        // copy is nulled so that getUserInfo cannot return the old user from memory.
        SpUtils.getInstance().clear();
        ACache.get(MagicWorkApp.instance).remove("acache_key_user_info");
        ACache.get(MagicWorkApp.instance).remove("acache_key_mine_info");
        MagicWorkApp.userInfo = null;
        deleteOauth(activity, SHARE_MEDIA.QQ);
        deleteOauth(activity, SHARE_MEDIA.WEIXIN);
        // Closes the activities tracked by the framework before the new route is opened.
        ArmsUtils.killAll();
        // Sets the push registration id to "0" as part of the reset.
        UIUtilsKt.setJpushRegisterId("0");
        ARouter.getInstance().build("/main/map").navigation();
    }

    //登出跳转到登录页面
    public static void logoutToLogin(Activity activity) {
        // Does the same steps as logout and differs only in the route opened at the end. Keep the
        // two in step when changing either one.
        SpUtils.getInstance().clear();
        ACache.get(MagicWorkApp.instance).remove("acache_key_user_info");
        ACache.get(MagicWorkApp.instance).remove("acache_key_mine_info");
        MagicWorkApp.userInfo = null;
        deleteOauth(activity, SHARE_MEDIA.QQ);
        deleteOauth(activity, SHARE_MEDIA.WEIXIN);
        ArmsUtils.killAll();
        UIUtilsKt.setJpushRegisterId("0");
        ARouter.getInstance().build("/user/login").navigation();
    }

    /**
     * Written by saveUserInfo from getId(). PushReceiver passes it to getOrderStatus.
     */
    public static String getUserId() {
        return SpUtils.getInstance().getString("userId");
    }
}
