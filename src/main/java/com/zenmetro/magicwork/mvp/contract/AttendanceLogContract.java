/*
 * Declares an attendance-record screen: the View supplies a date string and a project group id and
 * receives the fetched log list, and the Model returns that list as a BaseJson-wrapped ArrayList
 * of AttendanceLog from a parameter map.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.AttendanceLog;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface AttendanceLogContract {
    interface View extends IView{
        void showMessage(int code,String message);
        String getDate();
        void getLogSuccess(ArrayList<AttendanceLog> logs);
        void changeDate();
        String getProjectGroupId();

    }
    interface Model extends IModel{
        Observable<BaseJson<ArrayList<AttendanceLog>>> getAttendanceRecord(HashMap<String,String> map);
    }
}
