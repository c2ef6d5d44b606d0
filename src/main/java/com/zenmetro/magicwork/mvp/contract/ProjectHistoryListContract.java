/*
 * Contract for a project-history list. The model returns a ProjectHistoryListInfo inside BaseJson,
 * but the view takes a list of ProjectHistoryItem plus an int total. The presenter therefore has
 * to pull both values out of the info object between the two sides.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectHistoryItem;
import com.zenmetro.magicwork.common.data.entity.ProjectHistoryListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProjectHistoryListContract {
    interface Model extends IModel {
        Observable<BaseJson<ProjectHistoryListInfo>> getProjectHistoryList(HashMap<String,
                String> map);

    }


    interface View extends IView {
        void getProjectHistoryListSuccess(ArrayList<ProjectHistoryItem> list, int total);


        void showMessage(int code ,String message);

    }
}
