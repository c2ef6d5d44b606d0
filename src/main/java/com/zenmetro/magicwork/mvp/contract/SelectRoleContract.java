/*
 * Contract with an empty model and a view that is only told which role applies, through isLeader
 * or isWorker.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SelectRoleContract {
    interface Model extends IModel {

    }


    interface View extends IView {

        void isLeader();

        void isWorker();
    }
}
