/*
 * Contract for reward and income lists. getAwardDetailList returns an AwardData, but the view
 * takes UsersRewardRecords with a total, so the presenter converts between the two types.
 * getIncomeListData returns IncomeList items. The view has two separate IncomeList callbacks,
 * getIncomeWaitListSuccess and getIncomeGetedListSuccess, each also taking a total.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.AwardData;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.IncomeList;
import com.zenmetro.magicwork.common.data.entity.UsersRewardRecords;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface RewardListContract {

    interface Model extends IModel {

        Observable<BaseJson<AwardData>> getAwardDetailList(HashMap<String,
                String> map);

        Observable<BaseJson<ArrayList<IncomeList>>> getIncomeListData(HashMap<String, String> params);
    }

    interface View extends IView {
        void getRewardListSuccess(ArrayList<UsersRewardRecords> list, int total);

        void getIncomeWaitListSuccess(ArrayList<IncomeList> list, int total);

        void getIncomeGetedListSuccess(ArrayList<IncomeList> list, int total);

        void showMessage(int code ,String message);
    }
}
