/*
 * Declares a company-invite list screen: the Model fetches an ArrayList of CompanyInviteInfo and
 * sends inviteApplyDo with a parameter map, while the View receives the list with an int isSuccess
 * flag and gets a String code and message back from the invite action.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanyInviteInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CompanyCheckContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int code,String message);
        void getListSuccess(ArrayList<CompanyInviteInfo> companyInviteInfos,int isSuccess);
        void inviteApplyDoBack(String code,String message);

    }

    //通常来讲,Model层只需要定义一个请求数据的方法
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<CompanyInviteInfo>>> getCompanyInviteList(HashMap<String,String> map);
        Observable<BaseJson> inviteApplyDo(HashMap<String,String> map);
    }
}
