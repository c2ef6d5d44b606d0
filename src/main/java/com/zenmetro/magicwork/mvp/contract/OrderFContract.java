/*
 * Pages through project-group orders: the model fetches ProjectGroupList entries from a string
 * parameter map, and the view gets each batch with the total page count, reports coded messages
 * and exposes its Activity.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderFContract {

    interface View extends IView {
        void showMessage(int type, String message);

        void getOrdersBack(ArrayList<ProjectGroupList> orderReceivings, int totalPage);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<ProjectGroupList>>> getProjectGroupList(HashMap<String,String> params);
    }
}
