/*
 * Backs the project search screen. getList searches nearby projects by name one page at a time,
 * joinApplication asks to join a project, and joinInviterAuth accepts or rejects an invitation.
 * Every request starts from the common RequestHelper parameters, runs on the io scheduler with
 * retries, and shows the view's loading indicator until doFinally. Each chain is disposed with the
 * view's lifecycle. getList always reports a ShowListView status to the view, even after an error,
 * while the two join calls show failures as a view message. A successful invitation answer is
 * posted on EventBus instead of being sent to the view.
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
import com.zenmetro.magicwork.common.data.entity.ProjectInfo;
import com.zenmetro.magicwork.common.data.tag.PushTag;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.mvp.contract.MainProjectSearchContract;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 通过此Presenter可以操作Model和View并处理逻辑
 */
@ActivityScope
public class MainProjectSearchPresenter extends BasePresenter<MainProjectSearchContract.Model, MainProjectSearchContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Used as the toast context in joinInviterAuth and cleared in onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MainProjectSearchPresenter(MainProjectSearchContract.Model model, MainProjectSearchContract.View rootView
        , RxErrorHandler handler, Application application, ImageLoader imageLoader
        , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point, a request would hand a null handler to its subscriber, and
        // joinInviterAuth would give its toast a null context.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 按名称搜索附近项目
     * @param page
     * @param pgName
     */
    public void getList(String page, String pgName) {
        // Page size is fixed at "20" and page is sent as given, so the caller keeps track of the
        // next page. type is always "2".
        HashMap map = RequestHelper.getParams();
        map.put("type","2");
        map.put("size","20");
        map.put("page",page);
        map.put("pgName",pgName);
        // Latitude and longitude are read from LocationHelper.currentLocation at call time and
        // sent as strings, so a current location has to be set before searching.
        map.put("lat",""+ LocationHelper.currentLocation.latitude);
        map.put("lon",""+ LocationHelper.currentLocation.longitude);
        mModel.getList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectInfo>> response) {
                        // A failed reply shows its message and passes its result, which may be
                        // null, with the fail status. A successful reply passes its list. A
                        // successful reply with a null list passes an empty ArrayList instead, so
                        // the view never gets null with the success status.
                        if (!response.isSuccess()){
                            mRootView.showMessage(response.getMessage());
                            mRootView.getListSuccess(response.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        }else if (response.getResult()!=null){
                            mRootView.getListSuccess(response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }else {
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }

                    // Reached only after the retries are used up. super.onError reports the error
                    // through the handler, and then the view gets null with the fail status, so
                    // the list still receives a result.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 申请加入项目
     * @param id
     */
    public void joinApplication(String id) {
        HashMap map = RequestHelper.getParams();
        map.put("pgjId",id);
        mModel.joinApplication(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // On success, the view gets back the same id that was sent as "pgjId". On
                        // failure, the server message is shown through showMessage with the value
                        // 4.
                        if (response.isSuccess()){
                            mRootView.applySuccess(id);
                        }else {
                            mRootView.showMessage(4, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 被邀请者直接进行项目接受或拒绝
     */
    public void joinInviterAuth(String id, String status) {
        HashMap map = RequestHelper.getParams();
        map.put("id",id);
        map.put("status",status);
        mModel.joinInviterAuth(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()){
                            // status must not be null. "1" shows the joined toast, and any other
                            // value shows the rejected toast.
                            ToastUtil.showToast(mApplication,status.equals("1") ? "加入成功" : "拒绝成功");
                            PushTag pushTag = new PushTag();
                            pushTag.setId(id);
                            // The invitation id is posted under the tag "oprateOrder" for EventBus
                            // subscribers of that tag. The view itself is not called on success.
                            EventBus.getDefault().post(pushTag,"oprateOrder");
                        }else {
                            mRootView.showMessage(4, response.getMessage());
                        }
                    }
                });
    }
}
