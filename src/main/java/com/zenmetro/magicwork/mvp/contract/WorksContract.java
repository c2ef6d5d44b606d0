/*
 * Declares the view and model for a works screen that covers account entries and project clock-in.
 * The model requests an account list, project clock info and a clock action from string-keyed
 * parameter maps. The clock action's response is a raw BaseJson with no typed payload.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo;
import com.zenmetro.magicwork.common.data.entity.WorkAccountInfo;
import com.zenmetro.magicwork.common.data.entity.WorkAccountItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WorksContract {
    interface View extends IView {
        void showMessage(int type, String url);

        Activity getActivity();

        /**
         * Takes the item list and an int total as separate arguments rather than the whole
         * WorkAccountInfo, so the caller has to unpack the response before calling.
         */
        void getAcountListBack(ArrayList<WorkAccountItem> content, int totalNoPayMoney);

        void getProjectClockInfoBack(ClockProjectInfo data);

        void clockDoSuccess();
    }

    interface Model extends IModel {
        Observable<BaseJson<WorkAccountInfo>> getAcountList(HashMap<String, String> map);

        Observable<BaseJson<ClockProjectInfo>> getProjectClockInfo(HashMap<String, String> map);

        Observable<BaseJson> clockDo(HashMap<String, String> map);
    }
}
