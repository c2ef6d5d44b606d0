/*
 * Like AboutUsContract, declares only a showMessage callback on the View and no Model requests.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CheckingManagerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        void showMessage(int code, String message);
    }

    //通常来讲,Model层只需要定义一个请求数据的方法
    interface Model extends IModel {
    }
}
