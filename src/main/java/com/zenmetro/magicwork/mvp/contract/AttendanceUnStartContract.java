/*
 * Declares an attendance screen that uses the same getlistWorkAttendance request and
 * AttendanceManager result as AttendanceAlreadyStartContract, but whose confirmations go through
 * confirmWork and confirmAllWork. The View brackets loading with startRefresh and endRefresh,
 * shows a time dialog picked by an int type, and takes an orderOver message.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.AttendanceManager;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AttendanceUnStartContract {
    interface View extends IView{
        void showMessage(int code,String message);

        void confirmAllWorkSuccess();

       void startRefresh();
       void endRefresh();
        void getListSuccess(AttendanceManager attendanceManager);
        void confirmWorkSuccess();
       String getProjectGroupId();
       void orderOver(String msg);
        void showTimeDialog(int type);

    }
    interface Model extends IModel{
        Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(HashMap<String,String> map);
        Observable<BaseJson> confirmWork(HashMap<String,String> map);
        Observable<BaseJson>  confirmAllWork(HashMap<String,String> map);
    }
}
