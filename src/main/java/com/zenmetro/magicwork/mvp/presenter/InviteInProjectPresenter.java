/*
 * Sends a user's reply to a project invitation. agreeOrRefusedInProject builds the request from
 * the common parameters plus the user, status and project ids, then takes one of two paths chosen
 * by byUser. With byUser false it sends the request on an io thread with no retry, loading or
 * lifecycle binding, and it drops both the result and any error. With byUser true it retries,
 * shows loading, delivers on the main thread, closes the view on success and shows the server
 * message otherwise.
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
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.InviteInProjectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 答复项目邀请
 */
@ActivityScope
public class InviteInProjectPresenter extends BasePresenter<InviteInProjectContract.Model, InviteInProjectContract.View> {
    /**
     * Given to the user-path subscriber so that its stream errors go to the shared RxErrorHandler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteInProjectPresenter(InviteInProjectContract.Model model, InviteInProjectContract.View rootView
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
        // Clears the injected references after the base cleanup so they are not held past the
        // activity's end.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * status 1 同意，2 拒绝。byUser 为用户点击：显示加载，成功后关闭页面，失败时提示；否则（页面关闭时自动拒绝）
     * 只发送请求，不再回到页面
     */
    public void agreeOrRefusedInProject(String usersId, String status, String projectId, boolean byUser) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("usersId", usersId);
        params.put("status", status);
        params.put("projectId", projectId);
        // This path touches no view, so it can run while the page is closing. The subscription is
        // not bound to the lifecycle and both callbacks are empty, so no outcome reaches the page.
        if (!byUser) {
            mModel.agreeOrRefusedInProject(params)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                    }, throwable -> {
                    });
            // Returning here keeps the user path below from sending the same request a second
            // time.
            return;
        }
        // The user path retries and is bound to the view's lifecycle, so closing the page disposes
        // the request.
        mModel.agreeOrRefusedInProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // killMyself is called only on success; on failure the page stays open and
                        // shows the server message.
                        if (response.isSuccess()) {
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
