/*
 * Contract for one withdraw detail. The view supplies the record id through getId and exposes its
 * Activity, and the model fetches a BaseJson-wrapped WithdrawDetail from a string map. The result
 * returns through getWithdrawDetailSuccess, or through showMessage with a code.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.WithdrawDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WithdrawDetailContract {

    interface View extends IView {

        void getWithdrawDetailSuccess(WithdrawDetail data);
        void showMessage(int code ,String message);

        String getId();


        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<BaseJson<WithdrawDetail>> getWithdrawDetail(HashMap<String, String> params);

}


}
