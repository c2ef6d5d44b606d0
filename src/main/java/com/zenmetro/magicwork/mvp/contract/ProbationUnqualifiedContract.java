/*
 * Contract for a probation-unqualified flow in which the view supplies the request inputs through
 * getters instead of arguments. Those inputs are the project group id, getdismissalWorkerId, the
 * content, the selected tag and the login user id. The model loads DissmissalTag lists by type and
 * has two submissions. probationUnqualified returns a bare BaseJson, while
 * submitProbationUnqualified returns a ProbationUnqualified, the type that submitSuccess takes.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.ProbationUnqualified;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProbationUnqualifiedContract {


    interface Model extends IModel {

        Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> map);

        Observable<BaseJson> probationUnqualified(HashMap<String, String> map);

        Observable<BaseJson<ProbationUnqualified>> submitProbationUnqualified(HashMap<String, String> map);

    }


    interface View extends IView {


        String getProjectGroupId();

        String getdismissalWorkerId();

        String getContent();


        void showMessage(int code, String message);


        DissmissalTag getSelectedTag();

        String getLoginUserId();

        void dismissDismissalPop();

        void getTagsSuccess(ArrayList<DissmissalTag> list);


        void probationUnqualifiedSuccess();

        void submitSuccess(ProbationUnqualified probationUnqualified);
    }


}
