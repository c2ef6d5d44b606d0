/*
 * Declares an attendance screen whose View brackets loading with startRefresh and endRefresh,
 * supplies the project group id, and receives an AttendanceManager list plus callbacks for single
 * and all-at-once off-work confirmations. The Model mirrors these with one list request and two
 * confirmation requests, each taking a parameter map.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.AttendanceManager;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AttendanceAlreadyStartContract {
    interface View extends IView{
        void showMessage(int code,String message);
       void startRefresh();
       void endRefresh();
        void getListSuccess(AttendanceManager attendanceManager);
        void confirmGoOffWorkSuccess();
        void confirmAllGoOffWorkSuccess();
        String getProjectGroupId();

    }
    interface Model extends IModel{
        Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(HashMap<String,String> map);
        Observable<BaseJson> confirmGoOffWork(HashMap<String,String> map);
        Observable<BaseJson> confirmAllGoOffWork(HashMap<String,String> map);
    }
}
