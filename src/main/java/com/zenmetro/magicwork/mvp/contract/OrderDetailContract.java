/*
 * Serves an order detail screen: the model loads an OrderDetail, sends join-application and
 * inviter-authorization requests, and sends a request to leave the order. The view shows the
 * detail, reports messages and can return to the main screen.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.OrderDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderDetailContract {
    interface View extends IView {

        void showMessage(int code, String message);

        void showOrderDetail(OrderDetail orderDetail);

        Activity getActivity();

        void toMain();
    }

    interface Model extends IModel {
        /**
         * Takes isAwaitPay next to the parameter map, so each caller picks the lookup variant on
         * every call.
         */
        Observable<BaseJson<OrderDetail>> getOrderDetail(HashMap<String,String> params,boolean isAwaitPay);

        Observable<BaseJson> joinApplication(HashMap<String,String> map);

        Observable<BaseJson> joinInviterAuth(HashMap<String,String> map);

        Observable<BaseJson> outTheOrder(HashMap<String,String> params);
    }
}
