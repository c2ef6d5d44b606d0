/*
 * Describes a system-message list: the model pages through MessageSystem entries and marks them
 * read, and the view toggles refresh and load-more indicators, shows an empty state, reports
 * messages with an int code and hands back its Activity.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MessageSystem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MessageSystemContract {


    interface View extends IView {
        void showMessage(int code, String type);

        void showSwipeLoading();

        void hideSwipeLoading();

        void setEmpty();

        void startLoadMore();

        void endLoadMore();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<MessageSystem>>> getSystemMessageList(HashMap<String, String> map);

        Observable<BaseJson> setMsgHadRead(HashMap<String, String> map);
    }
}
