/*
 * Declares a paged evaluation list with worker-type tabs: the Model loads all WorkerType entries,
 * which suit addTabs, and a CompanyEvaluate result per parameter map. The View supplies the login
 * user id, toggles swipe loading, load-more and empty states, and shows or hides a bottom area
 * depending on whether results are empty.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanyEvaluate;
import com.zenmetro.magicwork.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CompanyEvaluateContract {
    interface View extends IView{
        void hideSwipeLoading();

        void showEmpty();

        String getLoginUserId();

        void addTabs(ArrayList<WorkerType> workerTypes);

        void loadDataSuccess(CompanyEvaluate companyEvaluate,boolean hide);

        void startLoadMore();

        void loadMoreComplete();

        void showSwipeLoading();

        void endLoadMore();

        void showOrHideBottom(boolean isEmpty);
    }
    interface Model extends IModel{
        Observable<BaseJson<CompanyEvaluate>> getUsersEvaluatedByUserId(HashMap<String,String> map);
        Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String,String> map);
    }
}
