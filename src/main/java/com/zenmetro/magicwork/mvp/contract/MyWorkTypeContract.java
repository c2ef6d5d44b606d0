/*
 * Manages a list of work types: the model loads MyWorkType entries and deletes one using string
 * parameters. The view receives the list, and its deleteSuccess callback carries a whole
 * MyWorkType rather than an id.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyWorkType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface MyWorkTypeContract {


    interface View extends IView {
        void showMessage(int type,String message);

        void getWorkTypeListSuccess(ArrayList<MyWorkType> myWorkTypeList);

        void deleteSuccess(MyWorkType myWorkType);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<MyWorkType>>> getMyWorkTypeList(@QueryMap HashMap<String, String> params);

        Observable<BaseJson<Object>> deleteWorkType(HashMap<String,String> map);
    }
}
