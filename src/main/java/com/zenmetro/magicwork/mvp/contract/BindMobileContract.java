/*
 * Declares a mobile-binding screen whose View supplies third-party profile fields, login type,
 * role, mobile number and verification code as strings, and whose Model sends a code and binds the
 * third-party account, returning UserInfo. The View can then route to certification, role
 * selection, work-type selection or the main screen.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface BindMobileContract {
    interface View extends IView{
        void  loginSuccess(UserInfo userInfo);
        /**
         * This overload adds a newUser flag to the same UserInfo result.
         */
        void  loginSuccess(UserInfo userInfo,boolean newUser);
        void toCertification(UserInfo userInfo);
        void toSelectRole(UserInfo userInfo);
        void toSelectWorkType(UserInfo userInfo);
        void toMain();
        void sendCodeSuccess(String code);
        String getProvince();
        String getCity();
        String getSex();
        String getNickname();
        String getPic();
        String getUid();
        String getLoginType();
        String getRole();
        String getVerificationCode();
        String getMobileText();

    }
    interface Model extends IModel{
        Observable<BaseJson> sendCodeNew(HashMap<String,String> map);
        Observable<BaseJson<UserInfo>> bindingThirdParty(HashMap<String,String> map);
    }
}
