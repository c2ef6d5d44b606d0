/*
 * Contract for viewing a profile. It uses the same three model calls and the same three show
 * callbacks as PersonalInfo1_0_1Contract, without that contract's editing or upload methods.
 * getPersonalInfo yields a PersonInfoHead for showPersonalInfo, and getUserInfo yields a
 * PersonalInfoLeft for showLPersonalInfo. getPraiseInfo returns EvaluateInfo lists for
 * showPersonalPraiseInfo, and errors go to showMessage.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface UserInfoContract {
    interface Model extends IModel {
        Observable<BaseJson<PersonInfoHead>> getPersonalInfo(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<EvaluateInfo>>> getPraiseInfo(HashMap<String, String> params);

        Observable<BaseJson<PersonalInfoLeft>> getUserInfo(HashMap<String, String> params);
    }


    interface View extends IView {

        void showLPersonalInfo(PersonalInfoLeft result);

        void showPersonalInfo(PersonInfoHead result);

        void showPersonalPraiseInfo(ArrayList<EvaluateInfo> list, boolean refresh);


        void showMessage(int code ,String message);

    }


}
