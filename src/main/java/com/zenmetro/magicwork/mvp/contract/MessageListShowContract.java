/*
 * Splits a message list screen into a view that receives one page of MsgItemInvite items plus an
 * int page total, and a model that fetches that list and marks messages read, both calls returning
 * BaseJson-wrapped Observables.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MsgItemInvite;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MessageListShowContract {

    interface View extends IView {
        void showMessage(int type,String message);

        void getMsgListSuccess(ArrayList<MsgItemInvite> msgItems, int totalPage);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<MsgItemInvite>>> getMsgList(HashMap<String, String> map);

        Observable<BaseJson> setHadRead(HashMap<String, String> map);
    }
}
