/*
 * Declares a one-request screen: getCompanyInfo takes a parameter map and returns CompanyBasicInfo
 * inside BaseJson, which the View receives through getCompanyInfoSuccess, with showMessage for
 * codes and text.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanyBasicInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CompanyBasicInfoContract {
    interface View extends IView {
        void showMessage(int code, String message);
        void getCompanyInfoSuccess(CompanyBasicInfo companyBasicInfo);
    }

    //通常来讲,Model层只需要定义一个请求数据的方法
    interface Model extends IModel {
        Observable<BaseJson<CompanyBasicInfo>> getCompanyInfo(HashMap<String,String> map);
    }
}
