/*
 * Groups reward requests: loading RewardInfo, binding a withdrawal openid, checking for a payment
 * password and withdrawing, each a BaseJson Observable built from a string map.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.RewardInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyRewardContract {


    interface View extends IView {
        void showMessage(int code, String message);

        void getRewardInfoBack(RewardInfo rewardInfo);

        void bindWithdrawOpenidBack();

        /**
         * Takes a plain boolean, while checkHavePayPwd returns an untyped BaseJson, so that
         * boolean has to be read out of the response before this callback is called.
         */
        void checkHavePayPwdSuccess(boolean isHavePayPwd);
    }

    interface Model extends IModel {
        Observable<BaseJson<RewardInfo>> getRewardInfo(HashMap<String,String> params);

        Observable<BaseJson> bindWithdrawOpenid(HashMap<String,String> params);

        Observable<BaseJson> checkHavePayPwd(HashMap<String,String> params);

        Observable<BaseJson> withdrawToWx(HashMap<String,String> params);
    }
}
