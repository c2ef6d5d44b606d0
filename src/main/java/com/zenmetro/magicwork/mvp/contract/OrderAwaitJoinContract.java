/*
 * Declares a screen whose view only reports coded messages and whose model has no methods.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderAwaitJoinContract {


    interface View extends IView {
        void showMessage(int type,String message);
    }

    interface Model extends IModel {
    }
}
