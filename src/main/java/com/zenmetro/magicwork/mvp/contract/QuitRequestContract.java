/*
 * Contract for a quit request. The model loads DissmissalTag choices with getTagsByType and sends
 * the request with toWorkerQuit, which returns only a BaseJson envelope. The view owns a dismissal
 * pop and a remark pop, each with show and dismiss calls. It hands back the chosen tag and entered
 * content through getSelectedTag and getContent.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface QuitRequestContract {

    interface View extends IView {


        void showMessage(int code, String message);

        DissmissalTag getSelectedTag();

        void showRemarkPop();

        void dismissRemarkPop();

        void dismissalWorkerSuccess();

        void showDismissalPop();

        void getTagsSuccess(ArrayList<DissmissalTag> list);

        void dismissDismissalPop();

        String getContent();
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> requestTagsHashMap);

        Observable<BaseJson> toWorkerQuit(HashMap<String, String> map);


    }


}
