/*
 * Declares a View that reports messages and receives a group name on success, and a Model with one
 * map-based request returning an untyped BaseJson Observable.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ApplyServiceInContract {
    interface View extends IView{
        void showMessage(int code,String message);
        void applyServiceInSuccess(String groupName);

    }
    interface Model extends IModel{
        Observable<BaseJson> applyServiceIn(HashMap<String,String> map);
    }
}
