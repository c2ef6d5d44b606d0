/*
 * Declares a password login screen. The View supplies the user name and password and toggles or
 * clears the password field. The Model login emits a UserInfo for loginSuccess.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InputPwdContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void changePwdState();

        void clearPwdText();

        String getPwd();

        String getUserName();

        void loginSuccess(UserInfo userInfo);

        void toMain();

        void toForgetPwd();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Emits UserInfo, the same type loginSuccess takes, so the result passes straight through.
         */
        Observable<BaseJson<UserInfo>> login(HashMap<String, String> hashMap);
    }
}
