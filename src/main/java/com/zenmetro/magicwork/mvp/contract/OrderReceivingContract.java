/*
 * Drives an order-receiving list: the model fetches pending orders as a single OrderReceiving
 * object and records agreement to a protocol. The view manages refresh and load-more indicators,
 * an empty state and the order count, and moves to an awaiting screen for a given project.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.OrderReceiving;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderReceivingContract {


    interface View extends IView {
        void showMessage(int code, String type);

        void showSwipeLoading();

        void hideSwipeLoading();

        void setEmpty();

        void startLoadMore();

        void endLoadMore();

        void toAwaitReceiving(String project);

        /**
         * Takes the count as a String, plus a flag that tells whether it came from the server.
         */
        void setOrderCount(String count,boolean isServer);

        void agreeProtocolSuccess();

        Activity getActivity();

        boolean getIsJobSearching();
    }

    interface Model extends IModel {
        Observable<BaseJson<OrderReceiving>> getWorkmenProjectGroupPendingROrderList(HashMap<String, String> map);

        Observable<BaseJson<Object>> agreeProtocol(HashMap<String,String> map);
    }
}
