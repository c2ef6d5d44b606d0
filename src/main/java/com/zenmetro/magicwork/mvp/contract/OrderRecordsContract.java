/*
 * Shows a project's records: the model loads Record entries and looks up an appeal as a
 * QueryAppeal, and the view toggles refresh loading, shows the appeal in a popup and shows an
 * empty state.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.QueryAppeal;
import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.mvp.ui.adapter.RecordsAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderRecordsContract {


    interface View extends IView {
        void showMessage(int code, String type);

        void showSwipeLoading();

        void hideSwipeLoading();

        /**
         * Receives the RecordsAdapter itself, so this contract depends on a UI adapter class and
         * not only on data types.
         */
        void showEmpty(RecordsAdapter adapter);

        void showPop(QueryAppeal orderRecord);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<Record>>> getProjectRecordsById(HashMap<String, String> map);

        Observable<BaseJson<QueryAppeal>> queryAppealById(HashMap<String, String> map);
    }
}
