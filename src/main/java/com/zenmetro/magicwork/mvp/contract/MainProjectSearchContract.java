/*
 * Pairs a project-search screen with its data source: the model fetches a list of ProjectInfo
 * records and sends join-application and inviter-authorization requests, each returned as a
 * BaseJson-wrapped Observable, and the view receives the list with a page total or a status text.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MainProjectSearchContract {


    interface View extends IView {
        void showMessage(int type, String message);

        void getListSuccess(ArrayList<ProjectInfo> projectInfos, int totalPage);

        void applySuccess(String totalPage);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<ProjectInfo>>> getList(HashMap<String,String> map);

        Observable<BaseJson> joinApplication(HashMap<String,String> map);

        Observable<BaseJson> joinInviterAuth(HashMap<String,String> map);
    }
}
