/*
 * Contract whose model is empty and whose view needs only showMessage with a code and text.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SessionListContract {
    interface View extends IView {

        void showMessage(int code ,String message);
    }

    interface Model extends IModel {

    }


}
