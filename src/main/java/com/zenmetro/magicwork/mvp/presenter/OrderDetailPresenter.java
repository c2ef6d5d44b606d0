/*
 * Drives an order detail screen: each public method builds a parameter map from
 * RequestHelper.getParams(), makes one model request, and passes the BaseJson reply to the view.
 * All four requests use the same RxJava pipeline: retry with delay, the call on the io scheduler,
 * results on the main thread, a loading indicator around the call, and disposal tied to the view's
 * lifecycle. A reply whose isSuccess() is false is shown as its message. Transport errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber. Apart from getOrderDetail, each
 * method calls toMain on the view after a successful reply.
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
import com.zenmetro.magicwork.common.data.entity.OrderDetail;
import com.zenmetro.magicwork.common.data.tag.PushTag;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.mvp.contract.OrderDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below so failed requests are handled in one place; it
     * is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used as the context for ToastUtil toasts after successful actions, so a toast does not need
     * the view's own context.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger injects this constructor through OrderDetailPresenter_Factory; model and view go to
     * BasePresenter and the other four are kept in fields.
     */
    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the destroyed
        // presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String id, boolean isGroup, String status) {
        // The server receives whatever getParams already holds plus the keys added below.
        HashMap params = RequestHelper.getParams();
        // isGroup picks the id key. For example, ("12", true, null) sends projectGroupId "12" with
        // status "1", because TextUtils.isEmpty treats null and "" alike. ("12", false, "3") sends
        // projectGroupJobId "12" and ignores status.
        if (isGroup) {
            params.put("projectGroupId", id);
            if (!TextUtils.isEmpty(status)) {
                params.put("status", status);
            } else {
                params.put("status", "1");
            }
        } else {
            params.put("projectGroupJobId", id);
        }
        // isGroup is also passed to the model. retryWhen sits upstream of the loading operators,
        // so a retry resubscribes only the model call: showLoading runs once, and hideLoading runs
        // once when the stream completes, fails after the last retry, or is disposed.
        mModel.getOrderDetail(params, isGroup)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderDetail> orderDetailBaseJson) {
                        // A reply that arrives but is not successful is not an error to RxJava, so
                        // it is shown here and never reaches mErrorHandler.
                        if (orderDetailBaseJson.isSuccess()) {
                            mRootView.showOrderDetail(orderDetailBaseJson.getResult());
                        } else {
                            mRootView.showMessage(orderDetailBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 接单或拒绝接单
     * status 为 "1" 时为同意，其它为拒绝
     */
    public void joinInviterAuth(String id, String status) {
        // status also picks the toast text after success: "1" gives the first message and any
        // other value gives the second. status must be non-null, because equals is called on it
        // when the reply succeeds.
        HashMap params = RequestHelper.getParams();
        params.put("id", id);
        params.put("status", status);
        mModel.joinInviterAuth(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            ToastUtil.showToast(mApplication, status.equals("1") ? "加入成功" : "拒绝成功");
                            // Two events go to the default EventBus before toMain runs: a PushTag
                            // with type "6" under tag "push", then one carrying this order's id
                            // under tag "oprateOrder".
                            PushTag pushTag = new PushTag();
                            pushTag.setType("6");
                            EventBus.getDefault().post(pushTag, "push");
                            PushTag pushTag1 = new PushTag();
                            pushTag1.setId(id);
                            EventBus.getDefault().post(pushTag1, "oprateOrder");
                            mRootView.toMain();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 申请加入
     */
    public void joinApplication(String id) {
        // This endpoint takes the id under pgjId, not the projectGroupId key used by the group
        // requests.
        HashMap params = RequestHelper.getParams();
        params.put("pgjId", id);
        mModel.joinApplication(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Success shows a fixed message through the view and then returns to
                            // the main screen.
                            mRootView.showMessage("申请成功，请等待公司确认通过");
                            mRootView.toMain();
                        } else {
                            // On error code "1054" killMyself is called and the server message is
                            // still shown afterwards. Other codes only show the message.
                            // getErrorCode must be non-null on a failed reply, since equals is
                            // called on it.
                            if (baseJson.getErrorCode().equals("1054")) {
                                // 错误码 1054 时关闭当前页面
                                mRootView.killMyself();
                            }
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 退出接单
     */
    public void outTheOrder(String id) {
        // Sends the id under projectGroupId, the same key getOrderDetail uses for group orders.
        HashMap params = RequestHelper.getParams();
        params.put("projectGroupId", id);
        mModel.outTheOrder(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The toast uses the application context, so it is shown even though
                            // toMain follows straight after.
                            ToastUtil.showToast(mApplication, "退出成功");
                            mRootView.toMain();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
