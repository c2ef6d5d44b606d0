/*
 * Describes an awaiting-orders list whose model returns ProjectGroupList entries from a string
 * map, while the view handles refresh and load-more indicators, an empty state, coded messages and
 * access to its Activity.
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

public interface OrderAwaitContract {


    interface View extends IView {
        void showMessage(int code, String type);

        void showSwipeLoading();

        void hideSwipeLoading();

        void setEmpty();

        void startLoadMore();

        void endLoadMore();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<ProjectGroupList>>> getWorkmenProjectGroupList(HashMap<String, String> map);
    }
}
