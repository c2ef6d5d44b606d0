/*
 * Declares an invite-friend screen. The Model loads an InviteResult and sets an entered invite
 * code. The View returns both the typed-in code and the user's own code.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.InviteResult;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InviteFriendContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getResultSuccess(InviteResult result);

        void showMessage(int code, String errMsg);

        /**
         * Two separate getters: the code the user typed goes to setInviteCode, while
         * getMyInviteCode is the user's own code.
         */
        String getInputInviteCode();

        /**
         * Gets the bound code back as a String after a successful bind.
         */
        void bindInviteCodeSuccess(String code);

        String getMyInviteCode();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseJson<InviteResult>> getInviteResult(HashMap<String, String> map);

        Observable<BaseJson> setInviteCode(HashMap<String, String> map);
    }
}
