/*
 * Declares a list screen of items awaiting evaluation. The Model emits an ArrayList of
 * EvaluateList in a BaseJson. The View offers a swipe-loading indicator, messages and an empty
 * state.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateListAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface EvaluateListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        /**
         * Paired with hideSwipeLoading; every show needs a matching hide on both success and
         * failure paths, or the indicator stays visible.
         */
        void showSwipeLoading();

        void hideSwipeLoading();

        void showMessage(int code, String msg);

        /**
         * Takes the concrete EvaluateListAdapter, so this contract depends on the UI adapter class
         * and not only on entities.
         */
        void showEmpty(EvaluateListAdapter baseQuickAdapter);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<EvaluateList>>> getToBeEvaluatedByProjectGroupId(HashMap<String, String> map);
    }
}
