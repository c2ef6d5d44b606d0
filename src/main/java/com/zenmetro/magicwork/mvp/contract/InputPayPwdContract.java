/*
 * Declares a pay-password step for a balance withdrawal. The Model checks whether a pay password
 * exists, verifies it and performs the withdrawal. The View has separate callbacks for success,
 * error, a failure count and each verification outcome.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InputPayPwdContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void balanceSuccess();
        void balanceError();
        /**
         * The failure count arrives as a String, so any numeric comparison needs parsing first.
         */
        void balanceFail(String failCount);
        void showMessage(int code, String errMsg);
        void verifyIsHavePayPassword(String msg);
        void verifyPayPasswordError();

        void verifyPayPasswordSuccess(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson> balanceWithdraw(HashMap<String, String> map);

        /**
         * Both checks emit BaseJson of String, whose text is handed on to verifyIsHavePayPassword
         * or verifyPayPasswordSuccess.
         */
        Observable<BaseJson<String>> verifyIsHavePayPassword(HashMap<String, String> hashMap);

        Observable<BaseJson<String>> verifyPayPassword(HashMap<String, String> hashMap);
    }
}
