/*
 * Contract for a settlement record list. The model returns a SettlementRecordInfo in a BaseJson
 * envelope, and the view takes a list of SettlementRecordMain with an int total. The list and
 * total must be pulled from the info object between the two sides.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.SettlementRecordInfo;
import com.zenmetro.magicwork.common.data.entity.SettlementRecordMain;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface SettlementRecordContract {
    interface View extends IView {

        void getSettlementRecordListSuccess(ArrayList<SettlementRecordMain> list, int total);

        void showMessage(int code ,String message);
    }

    interface Model extends IModel {
        Observable<BaseJson<SettlementRecordInfo>> getSettlementRecordList(HashMap<String, String> map);
    }


}
