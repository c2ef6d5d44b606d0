/*
 * Declares a payment-password screen: the View supplies a verification code, sendCodeNew and
 * updatePayPassword take parameter maps, and the View gets callbacks for code sent, update done,
 * code-state change and returning to main.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangePayPwdContract {
    interface View extends IView{
        void showMessage(int code,String message);
        String  getVerificationCode();
        void sendCodeSuccess();
        void updateSuccess();
        void changeCodeState();
        void toMain();

    }
    interface Model extends IModel{
        Observable<BaseJson> updatePayPassword(HashMap<String,String> map);
        Observable<BaseJson> sendCodeNew(HashMap<String,String> map);
    }
}
