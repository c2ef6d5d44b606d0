/*
 * Contract for a settings screen. getContract returns a plain String payload for getContractBack.
 * logout returns a UserInfo envelope, but the view's logout takes no arguments, so that payload
 * cannot reach the view through that call.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SettingContract {

    interface Model extends IModel {


        Observable<BaseJson<String>> getContract(HashMap<String, String> params);


        Observable<BaseJson<UserInfo>> logout(HashMap<String, String> params);
    }


    interface View extends IView {


        void getContractBack(String result);

        void showMessage(int code, String message);

        void logout();
    }

}
