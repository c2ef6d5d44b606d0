/*
 * Fetches one page of team workers for a fragment and reports it to the view with a ShowListView
 * success or failure flag. The call runs on an IO thread and delivers on the main thread. A
 * loading indicator stays up across retries, and the call is dropped when the view's lifecycle
 * ends.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.common.data.entity.TeamWorkerInfoItem;
import com.zenmetro.magicwork.mvp.contract.MyTeamFContract;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的团队列表：type 1 企业工人，2 合作过的
 */
@FragmentScope
public class MyTeamFPresenter extends BasePresenter<MyTeamFContract.Model, MyTeamFContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyTeamFPresenter(MyTeamFContract.Model model, MyTeamFContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取团队工人列表，每页20条；失败时提示并以 GET_DATA_FAIL 回调
     */
    public void getMyTeamList(String page, String type) {
        // Base parameters go in first, so the keys below replace any entries of the same name. The
        // page is passed through unchanged, so the caller owns page numbering.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", type);
        params.put("page", page);
        params.put("size", "20");
        // retryWhen sits above doOnSubscribe, so a failed call is re-subscribed up to the
        // configured count and delay while the loading indicator is shown only once. Only the last
        // error reaches onError.
        mModel.getMyTeamList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<TeamWorkerInfoItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<TeamWorkerInfoItem>> response) {
                        // A reply that is not marked successful still ends the load: the server
                        // message is shown and the view gets a null list with the fail flag, just
                        // as it would for a network error.
                        if (response.isSuccess()) {
                            mRootView.getMyTeamListSuccess(response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.getMyTeamListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error first; the fail flag then lets the
                        // list leave its loading state.
                        super.onError(t);
                        mRootView.getMyTeamListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
