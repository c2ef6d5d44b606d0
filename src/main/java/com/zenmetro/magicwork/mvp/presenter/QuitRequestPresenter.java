/*
 * Backs a quit-request screen. It loads a list of tags to choose from and sends a quit request for
 * an id, with the chosen tag and a free-text reason. Both requests share one pipeline: delayed
 * retries, work on the IO scheduler, delivery on the main thread, a loading indicator and
 * lifecycle binding. A successful quit closes the order detail activity and then this screen.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.QuitRequestContract;
import com.zenmetro.magicwork.mvp.ui.activity.OrderDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class QuitRequestPresenter extends BasePresenter<QuitRequestContract.Model, QuitRequestContract.View> {
    /**
     * mApplication is also the context for the success toast, so it has to be set when a quit
     * response is handled; onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QuitRequestPresenter(QuitRequestContract.Model model, QuitRequestContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the held references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取标签
    public void getTagsByTag(){
        // Starts from the empty request map rather than RequestHelper.getParams, then adds fixed
        // type and parentType values as the query for this tag list.
        HashMap<String, String> data = RequestHelper.getEmptyRequestMap();
        data.put("type", "4");
        data.put("parentType", "2");
        mModel.getTagsByType(data)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DissmissalTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DissmissalTag>> result) {
                        // A failed response is ignored here with no message, so in that case the
                        // view never receives tags.
                        if (result.isSuccess()){
                            mRootView.getTagsSuccess(result.getResult());
                        }
                    }
                });
    }

    //请求退出
    public void toWorkerQuit(String id, String tagId,String reason){
        // All three arguments are put into the map as given, next to whatever getParams already
        // supplies.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", id);
        map.put("tagId", tagId);
        map.put("reason", reason);
        mModel.toWorkerQuit(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()){
                            //退出成功,关闭订单详情页
                            Toast.makeText(mApplication,"退出成功!", Toast.LENGTH_SHORT).show();
                            // The toast uses the application context, so it outlives the
                            // activities closed next. The order detail activity is closed through
                            // the AppManager obtained from the application component, not the
                            // injected mAppManager field, and then this screen finishes itself.
                            ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(OrderDetailActivity.class);
                            //当前页面也销毁
                            mRootView.killMyself();
                        }else {
                            // On failure the server message goes to the view's two-argument
                            // showMessage, with a fixed first argument of 4.
                            mRootView.showMessage(4, result.getMessage());
                        }
                    }
                });
    }

}
