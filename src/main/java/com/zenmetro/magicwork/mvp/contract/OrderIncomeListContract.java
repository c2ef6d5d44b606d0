/*
 * Loads order income as one OrderIncomeInfo object from a string map; the view receives it
 * together with an int page total and the total income as a String.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.OrderIncomeInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderIncomeListContract {


    interface View extends IView {
        void showMessage(int type, String message);

        void getIncomeListSuccess(OrderIncomeInfo orderIncomeInfo, int totalPage, String totalIncome);
    }

    interface Model extends IModel {
        Observable<BaseJson<OrderIncomeInfo>> getIncomeData(HashMap<String, String> params);

    }
}
