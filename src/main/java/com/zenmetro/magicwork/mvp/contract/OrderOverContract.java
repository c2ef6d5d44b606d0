/*
 * Backs an order list whose model returns ProjectGroupList entries through
 * getWorkmenProjectGroupList, the same signature as the awaiting and awaiting-payment contracts,
 * and whose view handles refresh, load-more, the empty state, coded messages and its Activity.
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

public interface OrderOverContract {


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
