/*
 * Declares a screen that invites a worker into a team. The Model pages the team list, loads the
 * jobs to choose from and sends the invitation. The View shows a job dialog and reports paging and
 * invite results.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.InviteItemInfo;
import com.zenmetro.magicwork.common.data.entity.Job;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface InviteWorkerJoinContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * The team id travels with the job list, so the dialog can send the invitation without a
         * further lookup.
         */
        void showSelectJobDialog(ArrayList<Job> checkedList, String MyTeamId);

        void showMessage(int code, String errMsg);

        void postDelayKill();

        /**
         * The page number comes with the items, so the view can append later pages instead of
         * replacing the list.
         */
        void getMyTeamListSuccess(ArrayList<InviteItemInfo> inviteItemInfo, int curPage);

        void joinInviteSuccess(String id);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Unlike the other calls, it takes a String id next to the map, so that id is passed
         * separately from the map entries.
         */
        Observable<BaseJson<ArrayList<InviteItemInfo>>> getMyTeamList(HashMap<String, String> hashMap, String id);

        Observable<BaseJson<ArrayList<Job>>> getInvitationChoiceJob(HashMap<String, String> hashMap);

        Observable<BaseJson> inviteWorkerJoin(HashMap<String, String> hashMap);
    }
}
