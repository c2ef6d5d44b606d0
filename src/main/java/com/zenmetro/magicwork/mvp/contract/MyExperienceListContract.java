/*
 * Binds a work-history screen to one model call that returns MyExperienceList entries in a
 * BaseJson Observable; the view receives the whole list with no page count, plus a callback for
 * coded messages.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MyExperienceListContract {


    interface View extends IView {
        void showMessage(int code, String message);

        void getListSuccess(ArrayList<MyExperienceList> list);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<MyExperienceList>>> getWorkHistoryList(HashMap<String,String> map);
    }
}
