/*
 * Contract for searching companies. The model returns a CompanySearchInfo list for getListSuccess
 * and sends an invite with inviteInCompany, which returns only a BaseJson envelope.
 * inviteInCompanySuccess receives a message string, not a payload.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanySearchInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface SearchCompanyContract {


    interface View extends IView {
        void getListSuccess(ArrayList<CompanySearchInfo> list, int total);

        void showMessage(int code ,String message);

        void inviteInCompanySuccess(String message);
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<CompanySearchInfo>>> getCompanySearchList(HashMap<String, String> map);

        Observable<BaseJson> inviteInCompany(HashMap<String, String> map);
    }


}
