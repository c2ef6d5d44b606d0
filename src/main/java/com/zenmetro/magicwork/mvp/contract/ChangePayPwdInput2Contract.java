/*
 * Declares a payment-password entry screen whose View supplies getPayPwd, getMD5Password and
 * getFirstPwd values and exposes compareDefult and updateSuccess, while the Model sends the same
 * updatePayPassword map request as ChangePayPwdContract.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangePayPwdInput2Contract {
    interface View extends IView{
        void showMessage(int code,String message);
        String getPayPwd();
        String getMD5Password();
        String getFirstPwd();
        void  compareDefult();
        void updateSuccess();
    }
    interface Model extends IModel{
        Observable<BaseJson> updatePayPassword(HashMap<String,String> map);
    }
}
