/*
 * Contract for one refund detail. The view supplies the record id through getId, and the model
 * fetches a BaseJson-wrapped RefundDetail from a string map. The result returns through
 * getRefundDetailSuccess, or through showMessage with a code.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.RefundDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RefundDetailContract {

    interface View extends IView {
        void getRefundDetailSuccess(RefundDetail responseData);
        void showMessage(int code ,String message);

        String getId();
    }

    interface Model extends IModel {

        Observable<BaseJson<RefundDetail>> getRefundDetail(HashMap<String, String> params);

    }


}
