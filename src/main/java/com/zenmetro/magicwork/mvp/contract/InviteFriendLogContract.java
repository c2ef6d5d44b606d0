/*
 * Declares an invite-history screen. One Model call emits an ArrayList of InviteLogParent, which
 * the View receives through getListSuccess.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.InviteLogParent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface InviteFriendLogContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives the unwrapped list, not the BaseJson envelope.
         */
        void getListSuccess(ArrayList<InviteLogParent> inviteLogChild);

        void showMessage(int code, String errMsg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<InviteLogParent>>> getInviteListResult(HashMap<String, String> map);
    }
}
