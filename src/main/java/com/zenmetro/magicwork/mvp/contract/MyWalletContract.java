/*
 * Fetches wallet details as a MyWallet inside a BaseJson Observable for a view that displays them
 * and reports messages with an int code.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyWallet;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyWalletContract {


    interface View extends IView {
        void showMessage(int code, String message);

        void getMyWalletSuccess(MyWallet wallet);
    }

    interface Model extends IModel {
        Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> params);
    }
}
