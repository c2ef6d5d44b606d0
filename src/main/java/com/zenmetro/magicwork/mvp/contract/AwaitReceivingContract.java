/*
 * Declares a list screen whose Model fetches an ArrayList of ProjectGroupList2 through
 * getProjectGroupByWork from a map, and whose View exposes its Activity, shows a total count
 * passed as a String, and toggles swipe loading or an empty state.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface AwaitReceivingContract {
    interface View extends IView{
        void showMessage(int code,String message);
        Activity getActivity();
        void setOrderNum(String total);
        void showSwipeLoading();
        void hideSwipeLoading();
        void showEmpty();
    }
    interface Model extends IModel{
        Observable<BaseJson<ArrayList<ProjectGroupList2>>> getProjectGroupByWork(HashMap<String,String> map);
    }
}
