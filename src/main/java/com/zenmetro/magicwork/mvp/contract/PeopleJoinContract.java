/*
 * Handles join requests for a project group: the view supplies the group id and the people ids as
 * strings, the model lists members and either ignores or agrees to a join, and the view gets a
 * status string back.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.PeopleManagerInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface PeopleJoinContract {


    interface View extends IView {
        void showMessage(int type, String message);

        void getListBack(ArrayList<PeopleManagerInfo> peoples, int totalPage);

        String getprojectGroupId();

        void ignoreOrAgreeSuccess(String status);

        String getPeopleIds();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getProjectGroupMemberList(HashMap<String,String> params);

        Observable<BaseJson<String>> ignoreOrAgreeJoinGroup(HashMap<String,String> params);
    }
}
