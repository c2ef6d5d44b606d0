/*
 * Contract for choosing work types. getWorkTypeList returns MainWorkType choices,
 * addRegisteWorkTypes returns only an envelope, and getAwardInfo loads an AwardInfo for
 * getAwardInfoBack. The view also has setFailView beside showSubmitSuccess and commitComplete, and
 * two navigation calls, toMain and goNext.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.AwardInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MainWorkType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;

public interface SelectWorkTypeContract {
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<MainWorkType>>> getWorkTypeList(HashMap<String, String> map);

        Observable<BaseJson> addRegisteWorkTypes(@FieldMap HashMap<String, String> map);

        Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String, String> map);


    }


    interface View extends IView {

        void showSubmitSuccess();


        void commitComplete();

        void setFailView();

        /**
         * Unlike most list callbacks in these contracts, this one takes the whole BaseJson rather
         * than the unwrapped list, so the view reads the envelope itself.
         */
        void getListSuccess(BaseJson<ArrayList<MainWorkType>> responseResult);

        Activity getActivity();

        void toMain();

        void goNext();

        void getAwardInfoBack(AwardInfo awardInfo);
    }
}
