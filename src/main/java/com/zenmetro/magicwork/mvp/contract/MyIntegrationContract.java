/*
 * Pages through IntegralDetail records: the view reports its current page number as a String, the
 * model loads records from a string parameter map, and the view gets the list back with no total
 * count.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.IntegralDetail;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MyIntegrationContract {


    interface View extends IView {
        void showMessage(int type, String message);

        void getListSuccess(ArrayList<IntegralDetail> balanceDetail);

        String getPageNum();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<IntegralDetail>>> getIntegralDetailList(HashMap<String,String> map);
    }
}
