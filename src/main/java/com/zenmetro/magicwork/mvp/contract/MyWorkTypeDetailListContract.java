/*
 * Pairs a work-type detail screen with a model that loads work-history entries as MyExperienceList
 * items and submits work-type experience from a string map; the view gets the list, a commit
 * confirmation and coded messages.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MyWorkTypeDetailListContract {


    interface View extends IView {
        void showMessage(int code, String type);

        void getListSuccess(ArrayList<MyExperienceList> experienceLists);

        void commitSuccess();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<MyExperienceList>>> getWorkHistoryList(HashMap<String,String> map);

        Observable<BaseJson> submitWorkTypeExperience(HashMap<String,String> map);
    }
}
