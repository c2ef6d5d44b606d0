/*
 * Declares a single fetch: the Model's getChangeWageDetail returns a BaseJson-wrapped
 * ChangeWageDetail for a parameter map, and the View's same-named method receives a
 * ChangeWageDetail, alongside showMessage for codes and text.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangeWageDetailContract {
    interface View extends IView{
        void showMessage(int code,String message);
        void getChangeWageDetail(ChangeWageDetail changeWageDetail);
    }
    interface Model extends IModel{
        Observable<BaseJson<ChangeWageDetail>> getChangeWageDetail(HashMap<String,String> map);
    }
}
