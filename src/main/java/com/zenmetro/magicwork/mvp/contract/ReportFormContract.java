/*
 * Contract for a report screen built from two loads. getTopInfo returns a ReportFormTopInfo, the
 * type getTopInfoBack takes. getReportFormList returns a ReportFormListInfo, which setMonthSalary
 * takes whole, while getReportFormListSuccess takes a ReportFormItem list and total drawn from it.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ReportFormItem;
import com.zenmetro.magicwork.common.data.entity.ReportFormListInfo;
import com.zenmetro.magicwork.common.data.entity.ReportFormTopInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ReportFormContract {
    interface View extends IView {

        void getReportFormListSuccess(ArrayList<ReportFormItem> list, int total);


        void getTopInfoBack(ReportFormTopInfo reportFormTopInfo);

        void setMonthSalary(ReportFormListInfo data);

        void showMessage(int code,String message);
    }

    interface Model extends IModel {
        Observable<BaseJson<ReportFormListInfo>> getReportFormList(HashMap<String,
                String> map);

        Observable<BaseJson<ReportFormTopInfo>> getTopInfo(HashMap<String, String> params);
    }


}
