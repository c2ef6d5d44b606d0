/*
 * Feeds a company profile screen from three model calls, for company info, praise info and a
 * request to leave the company, each taking a string parameter map and returning a BaseJson
 * Observable.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo;
import com.zenmetro.magicwork.common.data.entity.MyCompanyPraises;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyCompanyContract {


    interface View extends IView {
        void showMessage(int code, String type);

        void showPersonalInfo(MyCompanyInfo companyInfo);

        /**
         * The boolean box is passed along with the praise data, and what it changes is left to the
         * implementing view.
         */
        void showPersonalPraiseInfo(MyCompanyPraises praises, boolean box);

        void applyOutCompanySuccess();
    }

    interface Model extends IModel {
        Observable<BaseJson<MyCompanyInfo>> getCompanyInfo(HashMap<String,String> params);

        Observable<BaseJson<MyCompanyPraises>> getPraiseInfo(HashMap<String,String> params);

        Observable<BaseJson> applyOutCompany(HashMap<String,String> params);
    }
}
