/*
 * Splits a team list into a model that fetches TeamWorkerInfoItem entries from a string parameter
 * map and a view that receives them with an int count and reports coded messages.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.TeamWorkerInfoItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MyTeamFContract {


    interface View extends IView {
        void showMessage(int code, String type);

        void getMyTeamListSuccess(ArrayList<TeamWorkerInfoItem> teams,int count);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<TeamWorkerInfoItem>>> getMyTeamList(HashMap<String,String> params);
    }
}
