/*
 * Connects an order-message list to its data: the model loads messages, fetches a project group's
 * status as a String, and marks messages read. The view drives pull-to-refresh and load-more
 * indicators, shows an empty state and opens order details from a project id and an order id.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MessageOrder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MessageOrderContract {


    interface View extends IView {
        void showMessage(int code, String type);

        void showSwipeLoading();

        void hideSwipeLoading();

        void setEmpty();

        void startLoadMore();

        void endLoadMore();

        void toOrderDetail(String projectId, String orderId);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<MessageOrder>>> getUsersMessageList(HashMap<String, String> map);

        Observable<BaseJson<String>> getProjectGroupStatus(HashMap<String, String> map);

        Observable<BaseJson> setMsgHadRead(HashMap<String, String> map);
    }
}
