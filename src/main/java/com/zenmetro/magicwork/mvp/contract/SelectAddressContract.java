/*
 * Contract with an empty model, so it defines no requests. The view offers showEmpty, showMessage
 * and its Activity.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SelectAddressContract {
    interface Model extends IModel {

    }


    interface View extends IView {
        void showEmpty();

        void showMessage(int code ,String message);

        Activity getActivity();
    }
}
