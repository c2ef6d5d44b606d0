/*
 * Declares a bank-card management screen where the Model fetches one BankCard, deletes a card and
 * checks for a payment password, each from a parameter map, and the View receives each result.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BankCard;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface BankCardManagerContract {

    interface View extends IView{

        void showMessage(int code,String message);
        void showSelectPop(String banckCardId);
        void deleteSuccess();
        void getMyBankCardSuccess(BankCard bankCard);
        /**
         * Receives the check as a boolean, although the Model request returns an untyped BaseJson.
         */
        void checkHavePayPwdSuccess(boolean haveBack);
    }
    interface Model extends IModel{

        Observable<BaseJson> deleteBankCard(HashMap<String,String> map);
        Observable<BaseJson<BankCard>> getMyBankCard(HashMap<String,String> map);
        Observable<BaseJson> checkHavePayPwd(HashMap<String,String> map);
    }

}
