/*
 * Presenter for the bank card screen. It loads the user's card, deletes a card by id, and asks
 * whether a payment password is set. Each public method takes params from RequestHelper and calls
 * the matching model method. The reply then goes through the same chain in each case: retry with
 * delay, run on the io scheduler, deliver on the Android main thread, show and hide the loader,
 * and dispose with the view's lifecycle. BaseJson replies are mapped to view callbacks, and stream
 * errors go to the injected RxErrorHandler.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BankCard;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.BankCardManagerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BankCardManagerPresenter extends BasePresenter<BankCardManagerContract.Model, BankCardManagerContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber in this class when a request starts; onDestroy sets it
     * to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BankCardManagerPresenter(BankCardManagerContract.Model model, BankCardManagerContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        // BasePresenter keeps the model and view as mModel and mRootView, which every request
        // method here uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected helpers are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A successful reply passes its result to getMyBankCardSuccess. A failed reply with error code
     * "6007" also calls getMyBankCardSuccess, but with null, so the view must accept a null card.
     * Any other failure shows the server message.
     */
    public void getBankCardInfo() {
        final HashMap params = RequestHelper.getParams();
        // RetryWithDelay resubscribes on error up to REQUEST_RETRY_COUNT times, waiting
        // REQUEST_RETRY_DELAY between tries, before the error reaches the subscriber. Network work
        // runs on io, and callbacks run on the main thread, where view calls are made.
        mModel.getMyBankCard(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The subscribe call triggers this, so the loader appears before the request
                    // goes out.
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the loader is hidden
                    // even when the lifecycle binding cancels the request.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<BaseJson<BankCard>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BankCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BankCard> bankCardBaseJson) {
                        if (bankCardBaseJson.isSuccess()) {
                            mRootView.getMyBankCardSuccess(bankCardBaseJson.getResult());
                        } else if (bankCardBaseJson.getErrorCode().equals("6007")) {
                            mRootView.getMyBankCardSuccess(null);
                        } else {
                            mRootView.showMessage(bankCardBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * The id is sent under the key "id" alongside the common params. Success only calls
     * deleteSuccess, with no payload; failure shows the server message.
     */
    public void deleteBankCard(String id) {
        final HashMap params = RequestHelper.getParams();
        params.put("id", id);
        mModel.deleteBankCard(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<BaseJson>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.deleteSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Success reports true, and a failed reply with error code "6008" reports false. Any other
     * failure only shows the server message, so checkHavePayPwdSuccess is not called at all in
     * that case.
     */
    public void checkHavePayPwd() {
        final HashMap params = RequestHelper.getParams();
        mModel.checkHavePayPwd(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<BaseJson>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.checkHavePayPwdSuccess(true);
                        } else if (baseJson.getErrorCode().equals("6008")) {
                            mRootView.checkHavePayPwdSuccess(false);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
