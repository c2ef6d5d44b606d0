/*
 * Declares a login-password change screen whose View supplies getPassword and getMD5Password
 * values plus a verification code, and whose Model sends a code and updates the password, with
 * callbacks for code sent, update done, code-state change and returning to main.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangeLoginPwdContract {
    interface View extends IView{
        void showMessage(int code,String message);
        void sendCodeSuccess();
        void updateSuccess();
        void changeCodeState();
        String getMD5Password();
        String getPassword();
        String getVerificationCode();
        void toMain();

    }
    interface Model extends IModel{
        Observable<BaseJson> updatePwd(HashMap<String,String> map);
        Observable<BaseJson> sendCodeNew(HashMap<String,String> map);
    }
}
