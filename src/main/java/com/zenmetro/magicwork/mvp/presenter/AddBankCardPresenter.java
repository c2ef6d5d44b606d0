/*
 * Presenter for adding a bank card. addBankCard checks the view's inputs, builds a request map and
 * submits it through the model. toAddBankCard fetches a single string through the model and hands
 * it to the view. Both requests use the same pipeline: retry with delay, network work on the io
 * scheduler, results on the Android main thread, a loading indicator around the request, disposal
 * tied to the view's lifecycle, and errors routed to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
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
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.AddBankCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.Model,AddBankCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddBankCardPresenter(AddBankCardContract.Model model, AddBankCardContract.View rootView
    , RxErrorHandler handler, Application application, ImageLoader imageLoader
    , AppManager appManager){
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first. After that the error handler and the other injected references are
     * null, so no new request should be started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Validation stops at the first missing input. For example, with an empty card number and no
     * bank chosen, the user sees only the card-number prompt and no request is sent.
     * TextUtils.isEmpty treats null the same as an empty string.
     */
    public void addBankCard() {
        if (TextUtils.isEmpty(mRootView.getCardNumber())){
            mRootView.showMessage("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(mRootView.getCardId())){
            mRootView.showMessage("请选择开户银行");
            return;
        }
        // Starts from the base parameters returned by RequestHelper and adds account, bankId and
        // type. The card number and bank id are read from the view again here rather than reused
        // from the checks above. The type value is sent as the view returns it, without any check.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("account",mRootView.getCardNumber());
        params.put("bankId",mRootView.getCardId());
        params.put("type",mRootView.getTypes());

        // retryWhen wraps only the model's request, so each retry re-runs just the network call.
        // doOnSubscribe and doFinally sit below it and are subscribed once, so the loading
        // indicator is shown once and hidden once however many attempts are made. showLoading runs
        // on the thread that calls addBankCard, because doOnSubscribe sits below subscribeOn.
        // Results and the finally action arrive on the main thread. The lifecycle binding disposes
        // the chain when the view ends, which also runs doFinally.
        mModel.addBankCard(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The success flag in the response decides the outcome. On success the
                        // view shows a confirmation and then closes. Otherwise the screen stays
                        // open and shows the server's message. Transport errors never reach
                        // onNext: once the retries are used up, they go to mErrorHandler.
                        if (baseJson.isSuccess()){
                            mRootView.showAddSuccess();
                            mRootView.close();
                        }else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only the base parameters, through the same retry, threading, loading and lifecycle
     * pipeline as addBankCard.
     */
    public void toAddBankCard() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.toAddBankCard(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // On success the string in the response's result is passed to showName. On
                        // failure the server's message is shown instead.
                        if (baseJson.isSuccess()){
                            mRootView.showName(baseJson.getResult());
                        }else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }
}
