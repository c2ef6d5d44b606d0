/*
 * Contract for a movement path. getLocationMoveData returns a LocationResult list from a string
 * map. getListSuccess takes that list as it is, with no total count, unlike the list callbacks in
 * other contracts here.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.LocationResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface SeeMovePathContract {

    interface View extends IView {
        void getListSuccess(ArrayList<LocationResult> list);

        void showMessage(int code ,String message);
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<LocationResult>>> getLocationMoveData(@QueryMap HashMap<String,
                String> map);

    }


}
