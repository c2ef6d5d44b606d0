/*
 * Declares a bank-card screen whose View supplies card id, name, number and type as strings and
 * receives name, success and close callbacks, and whose Model has two map-driven requests
 * returning RxJava Observables of BaseJson.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddBankCardContract {
    interface View extends IView{
        void showMessage(int code,String message);

        String getCardId();
        String getCardName();
        String getCardNumber();
        String getTypes();
        void close();
        void showName(String name);
        void showAddSuccess();


    }
    interface Model extends IModel{
        /**
         * Unlike addBankCard, this request types its BaseJson payload as String.
         */
        Observable<BaseJson<String>> toAddBankCard(HashMap<String,String> map);
        Observable<BaseJson> addBankCard(HashMap<String,String> map);
    }
}
