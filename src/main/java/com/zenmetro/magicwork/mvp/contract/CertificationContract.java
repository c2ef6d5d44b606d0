/*
 * Declares a real-name screen: the View supplies a name and an identity card number, the Model's
 * authRealName and getAwardInfo each take a parameter map, and the AwardInfo result reaches the
 * View through getAwardInfoBack.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.AwardInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CertificationContract {
    interface View extends IView{
        void showMessage(int code,String message);
        void registerSuccess();
       String getName();
       String getIdentityCard();
       void getAwardInfoBack(AwardInfo awardInfo);

    }
    interface Model extends IModel{
        Observable<BaseJson> authRealName(HashMap<String,String> map);
        Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String,String> map);
    }
}
