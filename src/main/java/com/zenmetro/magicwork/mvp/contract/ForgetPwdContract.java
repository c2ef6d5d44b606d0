/*
 * Declares a password-reset screen. A code is sent first, then the reset call emits a UserInfo
 * that the View can take as a login. The mobile, code and password values come from the View's
 * String getters.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ForgetPwdContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void sendCodeSuccess();

        void loginSuccess(UserInfo userInfo);

        String getMobile();

        String getPassword();

        String getVerificationCode();

        /**
         * Returns a second form of the password next to getPassword; which one goes into the reset
         * map is decided by the caller.
         */
        String getMd5Pwd();

        void toMain();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseJson> sendCodeNew(HashMap<String, String> map);

        /**
         * Emits UserInfo rather than raw BaseJson, so a successful reset also yields the user data
         * passed to loginSuccess.
         */
        Observable<BaseJson<UserInfo>> forgetPwd(HashMap<String, String> map);
    }
}
