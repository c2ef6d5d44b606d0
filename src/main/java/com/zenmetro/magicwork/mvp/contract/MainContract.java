/*
 * Declares the main screen after login. The Model loads the logged-in user, invite and red-packet
 * data, a contract-signing check, and sets a registration id. The View shows an invite prompt,
 * user details and red-packet results.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.PushProjectInfo;
import com.zenmetro.magicwork.common.data.entity.RedGetInfo;
import com.zenmetro.magicwork.common.data.entity.RedPkgInfo;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.UserShow;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * The int beside the invite data decides whether the prompt is shown.
         */
        void showInviteMention(PushProjectInfo inviteInfo, int isShowInvite);

        void getUserInfoSuccess(UserShow user);

        void getRedPkgInfoSuccess(RedPkgInfo body);

        /**
         * Takes a success flag with the body, so the view must check the flag before using the
         * body.
         */
        void acceptRedPkgSuccess(boolean isSuccess, RedGetInfo body);

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<UserInfo>>getLoginUserInfo(HashMap<String, String> hashMap);

        /**
         * Emits BaseJson of String, so the signing state comes back as text.
         */
        Observable<BaseJson<String>>checkIsSignContract(HashMap<String, String> hashMap);

        Observable<BaseJson<PushProjectInfo>> getInviteInfo(HashMap<String, String> hashMap);

        Observable<BaseJson<UserShow>> getUsersInfoById(HashMap<String, String> hashMap);

        Observable<BaseJson<RedPkgInfo>> getRedPkgInfo(HashMap<String, String> hashMap);

        Observable<BaseJson<RedGetInfo>> acceptRedPkg(HashMap<String, String> hashMap);

        /**
         * Emits an untyped Gson JsonObject, so readers must look fields up by name.
         */
        Observable<BaseJson<JsonObject>> getHasInviteInfo(HashMap<String, String> hashMap);

        /**
         * Emits raw BaseJson, so only the envelope says whether the id was stored.
         */
        Observable<BaseJson>setRegistrationId(HashMap<String, String> hashMap);
    }
}
