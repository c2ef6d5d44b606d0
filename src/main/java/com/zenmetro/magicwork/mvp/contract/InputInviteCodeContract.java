/*
 * Declares a screen that binds an invite code. The View supplies the code as a String and can
 * clear a given TextView. The Model call emits raw BaseJson.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InputInviteCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        String getInviteCode();

        void toMain();

        /**
         * Takes the TextView to clear as an argument, so the caller chooses which widget is reset.
         */
        void clearText(TextView tv);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseJson> bindInviteCode(HashMap<String, String> hashMap);
    }
}
