/*
 * Loads one refund's detail for its screen. getRefundDetail reads the refund id from the view,
 * adds it to the shared base parameters and runs the model's request on the io scheduler with
 * retries, delivering results on the main thread. A loading indicator covers the whole call. A
 * successful envelope's result goes to the view, a failed envelope shows its message, and stream
 * errors go to the injected RxErrorHandler. onDestroy releases the held collaborators after the
 * base cleanup.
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
import com.zenmetro.magicwork.common.data.entity.RefundDetail;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.RefundDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.Model, RefundDetailContract.View> {
    /**
     * Passed to each subscriber so that stream errors, once the retries are used up, are reported
     * centrally rather than by this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RefundDetailPresenter(RefundDetailContract.Model model, RefundDetailContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The base cleanup runs first, then the injected collaborators are released so this
     * activity-scoped presenter no longer references them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getRefundDetail() {
        // Starts from the shared base parameter map and adds the refund id, which is read from the
        // view at call time.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getId());
        // retryWhen sits above the thread and UI operators, so a failed request is subscribed
        // again up to REQUEST_RETRY_COUNT times, REQUEST_RETRY_DELAY apart, while the loading
        // callbacks below fire only once for the whole call.
        mModel.getRefundDetail(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
                // doOnSubscribe runs synchronously when subscribe is called, on the caller's
                // thread, so the indicator appears before the request moves to the io scheduler.
                mRootView.showLoading();
            })
            .doFinally(() -> {
                // doFinally hides the indicator once, whether the call succeeds, fails after its
                // retries, or is disposed when the view's lifecycle ends.
                mRootView.hideLoading();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<RefundDetail>>(mErrorHandler) {

                @Override
                public void onNext(BaseJson<RefundDetail> baseJson) {
                    // A false isSuccess comes inside a delivered envelope rather than as a stream
                    // error, so it is shown here as a message and RxErrorHandler never sees it.
                    if(baseJson.isSuccess()) {
                        mRootView.getRefundDetailSuccess(baseJson.getResult());
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            });
    }
}
