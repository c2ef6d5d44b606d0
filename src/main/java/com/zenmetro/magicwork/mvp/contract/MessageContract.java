/*
 * Declares both sides of a message screen: the model loads a MsgInfoShow summary and marks either
 * one message or all messages read, and the view shows that summary, reports coded messages and
 * routes to a message by its id and type.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MsgInfoShow;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MessageContract {

    interface View extends IView {
        void showMessage(int type,String message);

        void getPromptListSuccess(MsgInfoShow msgInfoShow);

        void goTypeMsg(String messageId, String messageType);
    }

    interface Model extends IModel {
        Observable<BaseJson<MsgInfoShow>> promptGetList(HashMap<String, String> map);

        Observable<BaseJson> setHadRead(HashMap<String, String> map);

        Observable<BaseJson> usersMAllRead(HashMap<String, String> map);
    }
}
