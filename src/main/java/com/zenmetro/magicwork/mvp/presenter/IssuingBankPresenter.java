/*
 * Loads the list of card-issuing banks and gives it to the view. getBankTypeList sends only the
 * common request parameters to the model and runs the result through a retrying Rx chain: io
 * scheduler, main-thread delivery, a loader shown while it runs, and disposal tied to the view's
 * lifecycle. The constructor stores the injected collaborators and onDestroy releases them.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BankCardType;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.IssuingBankContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class IssuingBankPresenter extends BasePresenter<IssuingBankContract.Model, IssuingBankContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber so stream errors are handled centrally. It is set to
     * null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by the injector. The model and view go to the base class, and the other collaborators
     * are kept here.
     */
    @Inject
    public IssuingBankPresenter(IssuingBankContract.Model model, IssuingBankContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then this presenter's own references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取发卡银行列表
     */
    public void getBankTypeList() {
      // No filter or paging parameters are added, so the whole bank list comes back in one
      // request.
      HashMap<String, String> parms = RequestHelper.getParams();
        // Retries resubscribe on io because retryWhen comes before subscribeOn. The loader is
        // hidden in doFinally whether the call succeeds, fails or is disposed.
        mModel.getBankCardTypeList(parms)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<BankCardType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<BankCardType>> object) {
                        // Only a successful response reaches getListSuccess. Otherwise the server
                        // message is shown, and since onError is not overridden, transport
                        // failures go only to the error handler.
                        if (object.isSuccess()) {
                            mRootView.getListSuccess(object.getResult());
                        } else {
                            mRootView.showMessage(object.getMessage());
                        }

                    }
                });
    }
}
