/*
 * Contract for a related-project list. getList returns a RelatedProjectInfo in a BaseJson
 * envelope, but getListSuccess takes a list of RelatedProjectItem with an int total. The list and
 * count must be taken out of the info object before the view is called.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.RelatedProjectInfo;
import com.zenmetro.magicwork.common.data.entity.RelatedProjectItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface RelatedProjectListContract {
    interface Model extends IModel {
        Observable<BaseJson<RelatedProjectInfo>> getList(HashMap<String, String> map);

    }


    interface View extends IView {
        void getListSuccess(ArrayList<RelatedProjectItem> list, int total);


        void showMessage(int code ,String message);

    }
}
