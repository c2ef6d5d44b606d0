/*
 * Contract for registration. The view exposes the mobile number, the verification code, and both
 * getPwd and getMd5Pwd forms of the password. The model sends a code with sendCodeNew and
 * registers with register. register returns a UserInfo, which is the type toCertification takes.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RegisterContract {
    interface Model extends IModel {

        Observable<BaseJson<UserInfo>> register(HashMap<String, String> map);

        Observable<BaseJson> sendCodeNew(HashMap<String, String> map);
    }

    interface View extends IView {
        void sendCodeSuccess();

        void changeCodeState();

        void toCertification(UserInfo userInfo);

        String getMobile();

        String getVerificationCode();

        String getPwd();

        String getMd5Pwd();

    }
}
