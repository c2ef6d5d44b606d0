/*
 * Declares the view and model for a paged list of evaluations. The view supplies the logged-in
 * user id and the page number as strings, and it shows an empty state by an int type. The model
 * returns a page as an Observable of BaseJson wrapping an ArrayList of EvaluateListInfo.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WorkerEvaluateListContract {
    interface View extends IView {
        void showMessage(int type, String url);

        String getLoginUserId();

        String getPageNum();

        void refresh();

        void getListSuccess(ArrayList<EvaluateListInfo> evaluateInfo);

        void showEmptyView(int type);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<EvaluateListInfo>>> getUsersEvaluated(HashMap<String, String> map);
    }
}
