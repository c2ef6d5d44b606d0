/*
 * Declares the paired view and model interfaces for a withdrawal screen. The view exposes the
 * entered amount, type, password, card number and name, and it receives the withdrawal info,
 * success and fee results. The model turns string-keyed parameter maps into Observables of
 * BaseJson wrapping either WithdrawInfo or WithdrawFee.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.WithdrawFee;
import com.zenmetro.magicwork.common.data.entity.WithdrawInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WithdrawMoneyContract {
    interface View extends IView {
        void showMessage(int type, String url);

        String getMoney();

        String getType();

        String getPassword();

        void toBankManager();

        String getCardNumber();

        String getName();

        void getWithDrawInfoSuccess(WithdrawInfo withdrawInfo);

        void withDrawSuccess();

        void extractServiceCharge(WithdrawFee data);
    }

    interface Model extends IModel {
        Observable<BaseJson<WithdrawInfo>> toBalanceWithdraw(HashMap<String, String> map);

        Observable<BaseJson<WithdrawFee>> extractServiceCharge(HashMap<String, String> map);
    }
}
