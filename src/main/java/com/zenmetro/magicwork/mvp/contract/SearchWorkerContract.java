/*
 * Contract for finding workers and inviting them. The two searches, getWorkerByPhoneOrName and
 * getWorkerForCompany, return the same SearchResult list type, so either can feed searchSuccess,
 * and searchError gives the view a separate failure path. getInvitationChoiceJob loads Job choices
 * for showSelectJobDialog, and getInviteResult yields an InviteResult for getResultSuccess.
 * getJoinInvite returns a bare envelope, while joinInviteSuccess takes a message. The view also
 * opens and closes an invite dialog.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.InviteResult;
import com.zenmetro.magicwork.common.data.entity.Job;
import com.zenmetro.magicwork.common.data.entity.SearchResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface SearchWorkerContract {


    interface View extends IView {
        void searchSuccess(ArrayList<SearchResult> list, int total);

        void showMessage(int code ,String message);

        void searchError();

        void showSelectJobDialog(ArrayList<Job> list, String title);

        void getResultSuccess(InviteResult result);

        void showUMengInviteDialog();

        void joinInviteSuccess(String message);

        void dismissUMengInviteDialog();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrName(HashMap<String, String> map);

        Observable<BaseJson<ArrayList<SearchResult>>> getWorkerForCompany(HashMap<String, String> map);

        Observable<BaseJson<InviteResult>> getInviteResult(HashMap<String, String> map);

        Observable<BaseJson> getJoinInvite(@QueryMap HashMap<String, String> map);

        Observable<BaseJson<ArrayList<Job>>> getInvitationChoiceJob(HashMap<String, String> map);
    }


}
