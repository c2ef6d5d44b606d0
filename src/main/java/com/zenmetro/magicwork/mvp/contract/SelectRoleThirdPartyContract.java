/*
 * Contract for binding a role. bindingRole returns a UserInfo envelope. The view offers four
 * callbacks that take a UserInfo: BindingRoleSuccess, toCertification, toSelectWorkType and
 * loginSuccess. It also has toMain, isLeader and isWorker, which take no arguments.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SelectRoleThirdPartyContract {
    interface Model extends IModel {

        Observable<BaseJson<UserInfo>> bindingRole(HashMap<String, String> params);
    }


    interface View extends IView {

        void isLeader();

        void isWorker();

        void BindingRoleSuccess(UserInfo data);


        void toCertification(UserInfo data);

        void toSelectWorkType(UserInfo data);

        void toMain();

        void loginSuccess(UserInfo userInfo);
    }
}
