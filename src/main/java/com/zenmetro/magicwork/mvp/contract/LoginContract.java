/*
 * Declares a login screen that supports code login, password login, registration and two
 * third-party logins. Every login or register call emits UserInfo. The View can route to main,
 * certification, binding a mobile number or elsewhere.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getCodeSuccess(String requestState, String failCount);

        void showMobileErrorText();

        /**
         * Overloads the one-argument loginSuccess; the boolean decides whether a failure count is
         * shown.
         */
        void loginSuccess(UserInfo userInfo, boolean isShowFailCount);

        void registeSuccess(UserInfo userInfo);

        void loginSuccess(UserInfo userInfo);

        void toMain();

        void toCertification(UserInfo userInfo);

        /**
         * Takes a general Map plus a type String, so third-party login parameters can be handed on
         * for binding.
         */
        void toBindMobile(Map<String, String> param, String type);

        void toGoOther();

        String getPassword();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseJson<UserInfo>> codeLogin(HashMap<String, String> hashMap);

        /**
         * Requesting a code emits raw BaseJson, while getCodeSuccess gets state and failure count
         * as Strings.
         */
        Observable<BaseJson> getLoginCode(HashMap<String, String> hashMap);

        Observable<BaseJson<UserInfo>> login(HashMap<String, String> hashMap);

        Observable<BaseJson<UserInfo>> loginQQ(HashMap<String, String> qqOpenId);

        Observable<BaseJson<UserInfo>> loginWeixin(HashMap<String, String> qqOpenId);

        /**
         * Registration emits UserInfo like the logins, and it is received by registeSuccess.
         */
        Observable<BaseJson<UserInfo>> codeRegister(HashMap<String, String> hashMap);
    }
}
