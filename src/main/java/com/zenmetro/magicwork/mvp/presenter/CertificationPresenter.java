/*
 * Presenter for real-name verification. certification validates the name and ID number held by the
 * view and submits them; getAwardInfo fetches award details for display. Both use the shared
 * request chain: params from RequestHelper, retry with delay, io scheduler, main-thread callbacks,
 * a loader around the request, and disposal bound to the view's lifecycle. A reply counts as a
 * success only when isSuccess is true and its error code is "0"; anything else shows the server
 * message.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.AwardInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.IDCardUtils;
import com.zenmetro.magicwork.mvp.contract.CertificationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> {

    /**
     * Given to each ErrorHandleSubscriber at subscribe time; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CertificationPresenter(CertificationContract.Model model, CertificationContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Validation checks the name first, then the ID. The first failure shows its prompt through
     * the two-argument showMessage, and no request is sent.
     */
    public void certification() {
        if (TextUtils.isEmpty(mRootView.getName())) {
            mRootView.showMessage(4, "姓名不能为空");
        } else if (!IDCardUtils.IDCardValidate(mRootView.getIdentityCard())) {
            mRootView.showMessage(4, "请输入正确的身份证号");
        } else {
            HashMap params = RequestHelper.getParams();
            params.put("name", mRootView.getName());
            params.put("idCard", mRootView.getIdentityCard());
            // Retries on error up to REQUEST_RETRY_COUNT times, with REQUEST_RETRY_DELAY between
            // tries. Network work runs on io and the callbacks on the main thread.
            mModel.authRealName(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .doFinally(() -> {
                        // doFinally hides the loader on success, error or disposal alike.
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.<BaseJson>bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            // Both tests must pass. A reply with isSuccess true but any other
                            // error code counts as a failure and shows its message.
                            if (baseJson.isSuccess() && baseJson.getErrorCode().equals("0")) {
                                mRootView.registerSuccess();
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    });
        }

    }

    /**
     * Takes no input from the view. On success the award info goes to getAwardInfoBack, under the
     * same two-part success test as certification.
     */
    public void getAwardInfo() {
        HashMap params = RequestHelper.getParams();
        mModel.getAwardInfo(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<BaseJson<AwardInfo>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AwardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AwardInfo> baseJson) {
                        if (baseJson.isSuccess() && baseJson.getErrorCode().equals("0")) {
                            mRootView.getAwardInfoBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }
}
