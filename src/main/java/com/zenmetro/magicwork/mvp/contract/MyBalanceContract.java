/*
 * Links a balance screen to two lookups: wallet details as a MyWallet and the user's bank card as
 * a BankCard, each in a BaseJson Observable; the view shows the wallet and has a separate callback
 * for the no-card case.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BankCard;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyWallet;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyBalanceContract {


    interface View extends IView {
        void showMessage(int code, String message);

        void getMyWalletSuccess(MyWallet wallet);

        void noCard();
    }

    interface Model extends IModel {
        Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> params);

        Observable<BaseJson<BankCard>> getMyBankCard(HashMap<String, String> params);
    }
}
