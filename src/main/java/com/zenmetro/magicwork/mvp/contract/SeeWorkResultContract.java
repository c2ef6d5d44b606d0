/*
 * Contract for one work-result detail. The view supplies getProjectGroupMemberSettlementDetailedId
 * and the login user id, and the model fetches a BaseJson-wrapped WorkResultDetail from a string
 * map. The result returns through getDetailSuccess, or through showMessage with a code.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.WorkResultDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SeeWorkResultContract {
    interface View extends IView {
        void getDetailSuccess(WorkResultDetail data);
        void showMessage(int code,String message);

        String getProjectGroupMemberSettlementDetailedId();

        String getLoginUserId();
    }

    interface Model extends IModel {

        Observable<BaseJson<WorkResultDetail>> getWorkResultDetail(HashMap<String, String> params);
    }


}
