/*
 * Presenter that binds a chosen role to a user account through the model and reports the outcome
 * to the view. bindingRole builds a request map from the user's identifiers and the role key, then
 * runs the model call on the IO scheduler with delayed retries. The response is handled on the
 * main thread, tied to the view's lifecycle, with loading shown for the duration. A successful
 * response hands the returned UserInfo to the view, and any other response shows the server's
 * message.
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
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.SelectRoleThirdPartyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SelectRoleThirdPartyPresenter extends BasePresenter<SelectRoleThirdPartyContract.Model, SelectRoleThirdPartyContract.View> {
    /**
     * Passed to the subscriber when bindingRole subscribes. onDestroy nulls the field, but
     * subscribers already created keep their own reference.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public SelectRoleThirdPartyPresenter(SelectRoleThirdPartyContract.Model model, SelectRoleThirdPartyContract.View rootView, RxErrorHandler handler, Application context, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = context;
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
     * Expects a non-null userInfo, because its fields are read before any request is sent.
     */
    @SuppressWarnings("ConstantConditions")
    public void bindingRole(UserInfo userInfo, String roleKey) {
        // Starts from the helper's base map and adds three keys. The values come straight from the
        // arguments without checks.
        HashMap map = RequestHelper.getEmptyRequestMap();
        map.put("soleId", userInfo.getSoleId());
        map.put("jsessionid", userInfo.getSessionId());
        map.put("role", roleKey);
        // retryWhen sits above the schedulers, so each retry resubscribes to the model call on the
        // IO thread. A failure is delivered only after the configured retry count is used up.
        mModel.bindingRole(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    // Non-success responses do not reach onError. They are shown as a message
                    // instead, while transport errors go to mErrorHandler.
                    @Override
                    public void onNext(BaseJson<UserInfo> userInfo) {
                        if (userInfo.isSuccess()) {
                            mRootView.BindingRoleSuccess(userInfo.getResult());
                        } else {
                            mRootView.showMessage(userInfo.getMessage());
                        }
                    }
                });
    }
}
