/*
 * Loads the items still waiting to be evaluated for one project group and shows them through a
 * list adapter. getToBeEvaluatedByProjectGourpId builds the request parameters and passes them to
 * the model. The request runs on an IO thread with retries, and the result comes back on the main
 * thread. A successful result replaces the contents of the injected list in place, and then the
 * adapter is told to redraw. The view gets the adapter again when the list ends up empty, and
 * onDestroy clears every reference the presenter holds.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.EvaluateListContract;
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EvaluateListPresenter extends BasePresenter<EvaluateListContract.Model, EvaluateListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Injected list that each successful load refills with clear and addAll, so the same list
     * object is kept the whole time the presenter is alive.
     */
    List<EvaluateList> mDatas;
    /**
     * Notified after each change to mDatas, and handed to the view when the loaded list is empty.
     */
    EvaluateListAdapter mAdapter;

    @Inject
    public EvaluateListPresenter(EvaluateListContract.Model model, EvaluateListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager, EvaluateListAdapter adapter, List<EvaluateList> datas) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = datas;
        this.mAdapter = adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Clearing the adapter and list here means no callback may use them after the presenter is
        // destroyed.
        mAdapter = null;
        mDatas = null;
    }

    /**
     * 按照项目组ID 获取待评价的列表
     *
     * @param id 项目组ID
     */
    public void getToBeEvaluatedByProjectGourpId(String id) {

        // Starts from the shared base parameter map from RequestHelper.getParams and adds the
        // project group id under the key pgId.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pgId", id);
        // A failed request is retried up to REQUEST_RETRY_COUNT times, waiting REQUEST_RETRY_DELAY
        // between tries. The swipe loader is shown on subscribe and hidden in doFinally, which
        // runs on completion, error or disposal. The lifecycle binding ties the subscription to
        // the view.
        mModel.getToBeEvaluatedByProjectGroupId(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<EvaluateList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<EvaluateList>> data) {
                        // When the server reports failure, only its message is shown and the
                        // current list stays unchanged.
                        if (data.isSuccess()) {
                            // Copying into a fresh list turns a null result into an empty one. For
                            // example, a null result clears mDatas and leads to the empty state
                            // below.
                            ArrayList<EvaluateList> evalutList = new ArrayList<>();
                            if (data.getResult() != null) {
                                evalutList.addAll(data.getResult());
                            }

                            // Clearing and refilling, instead of assigning a new list, keeps the
                            // list object the presenter was given.
                            mDatas.clear();
                            mDatas.addAll(evalutList);
                            mAdapter.notifyDataSetChanged();

                            // The empty check runs after the adapter has been notified, so the
                            // view shows its empty state over a list that has already been
                            // cleared.
                            if (mDatas.size() == 0) {
                                mRootView.showEmpty(mAdapter);
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }

                    }
                });
    }
}
