/*
 * Pairs a View that adds only showMessage with an empty Model, so no requests are declared.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ChangePayPwdInputContract {
    interface View extends IView{
        void showMessage(int code,String message);
    }
    interface Model extends IModel{
    }
}
