/*
 * Declares a screen that rates a worker or a company. The Model fetches tag lists, the data to
 * rate, and an existing evaluation, and it submits the rating. The View supplies the chosen tag
 * ids and score as Strings and receives each result through its own success callback.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.GoToComment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface EvaluateWorkerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void evaluateSuccess();

        void showMessage(int code, String errMsg);

        void getTagsSuccess(ArrayList<DissmissalTag> dissmissalTags);

        void getUserDataSuccess(GoToComment goToComment);

        void getDtoSuccess(EvaluateInfo info);

        /**
         * Tag ids and score are both returned as Strings, so any numeric range or separator is
         * kept by the view and not by this contract.
         */
        String getTagIds();

        String getScore();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Submitting emits raw BaseJson with no payload, so success is signalled by the envelope
         * alone.
         */
        Observable<BaseJson> commitEvaluate(HashMap<String, String> map);
        Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> map);
        /**
         * The worker and company variants share parameter and result types, so the caller picks
         * between them and the compiler cannot catch a wrong choice.
         */
        Observable<BaseJson<GoToComment>> getCommentForWorker(HashMap<String, String> map);
        Observable<BaseJson<GoToComment>> getCommentForCompany(HashMap<String, String> map);
        Observable<BaseJson<EvaluateInfo>> getEvaluatedById(HashMap<String, String> map);
    }
}
