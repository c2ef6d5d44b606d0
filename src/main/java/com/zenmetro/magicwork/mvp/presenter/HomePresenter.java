/*
 * Runs the home screen of a map-and-list hiring app. Most request methods build a parameter map
 * from RequestHelper.getParams(), call one HomeContract.Model endpoint, and hand the outcome to
 * HomeContract.View on the main thread. Most requests share one pipeline: retry with the
 * configured count and delay, work on an I/O thread, deliver on the main thread, show and hide the
 * loading indicator, bind to the view's lifecycle, and send errors to the injected RxErrorHandler
 * through ErrorHandleSubscriber. The map part keeps state between calls: getNearbyMarker clears
 * the marker lists, sets the search bound and timestamp, and fetches projects near a point, then
 * showMarker redraws the worker and project overlays from those lists. onStart must run before any
 * cloud search because it creates the CloudSearch instance, and onDestroy drops the injected
 * helpers.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.cloud.CloudItem;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.MagicWorkApp;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail;
import com.zenmetro.magicwork.common.data.entity.CloudOverlayProject;
import com.zenmetro.magicwork.common.data.entity.CloudOverlayWorker;
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail;
import com.zenmetro.magicwork.common.data.entity.PopWorkerDetail;
import com.zenmetro.magicwork.common.data.entity.ProjectInMap;
import com.zenmetro.magicwork.common.data.entity.ProjectInfo;
import com.zenmetro.magicwork.common.data.entity.SelectOrder;
import com.zenmetro.magicwork.common.data.entity.WorkerType;
import com.zenmetro.magicwork.common.data.tag.MainTag;
import com.zenmetro.magicwork.common.data.tag.PushTag;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.ClickUtil;
import com.zenmetro.magicwork.common.utils.DialogUtil;
import com.zenmetro.magicwork.common.utils.SpUtils;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.mvp.contract.HomeContract;
import com.zenmetro.magicwork.mvp.ui.activity.SelectWorkTypeActivity;
import com.zenmetro.magicwork.mvp.ui.widget.SelectOrderPicker;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * One instance per fragment scope, built by Dagger; it is also the CloudSearch listener, so AMap
 * cloud search results arrive at onCloudSearched and onCloudItemDetailSearched.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> implements CloudSearch.OnCloudSearchListener {
    /**
     * Injected helpers. onDestroy sets all four to null, so no request method should run after
     * onDestroy: a new ErrorHandleSubscriber would receive a null handler, and the success toasts
     * would receive a null Application.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    //云图查询工具
    private CloudSearch mCloudSearch;
    /**
     * The overlays now on the map. showMarker removes the old overlay before it adds a
     * replacement, so markers from an earlier search are not left stacked under the new ones.
     */
    private CloudOverlayWorker mPoiCloudOverlayWorker;
    private CloudOverlayProject mPoiCloudOverlayProject;
    //查询工人的query
    private CloudSearch.Query mWorkQuery;
    //查询公司的query
    private CloudSearch.Query mProjectQuery;
    //查询的边界
    private CloudSearch.SearchBound bound;
    //工人标记集合
    private ArrayList<CloudItem> mWorkers = new ArrayList<>();
    //项目标记集合
    private ArrayList<ProjectInMap> mProjects = new ArrayList<>();
    //标记 标记显示过程
    private boolean isMarkAdding = false;
    //本次搜索的时间戳
    private String searchTime = "";

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The base presenter keeps the model and view as mModel and mRootView, which every method
        // below uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onStart() {
        // The CloudSearch is made here and not in the constructor because it needs the view's
        // Activity; any cloud search started before onStart would find mCloudSearch null.
        super.onStart();
        //初始化CloudSearch
        mCloudSearch = new CloudSearch(mRootView.getActivity());
        // This registration sends asynchronous search results to the two listener methods at the
        // end of the class.
        mCloudSearch.setOnCloudSearchListener(this);
    }

    @Override
    public void onDestroy() {
        // After this, the presenter holds no reference to the handler, app manager, image loader
        // or Application; only the base class state remains.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 显示工种选择框
     */
    public void showSelectWorkType() {
        // One endpoint serves both picker levels: here the id is fixed to "0" and the result goes
        // to showSelectWorkType, while showSecondWorkType sends a chosen parent's id and passes
        // that parent back with the result.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", "0");
        // retryWhen resubscribes upstream on error, so doOnSubscribe, which sits below it, fires
        // once and the loading indicator stays up through all retries. doFinally hides the
        // indicator when the stream completes, fails for good, or is disposed by the lifecycle
        // binding. The last observeOn puts onNext on the main thread.
        mModel.getAllWorkerType(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<ArrayList<WorkerType>> baseJson) {
                                // A response the server marks unsuccessful is not an Rx error: it
                                // arrives here and only its message is shown, while network
                                // failures and exhausted retries go to mErrorHandler instead.
                                if (baseJson.isSuccess()) {
                                    mRootView.showSelectWorkType(baseJson.getResult());
                                } else {
                                    mRootView.showMessage(baseJson.getMessage());
                                }
                            }
                        }
                );
    }

    /**
     * 显示二级工种选择框
     */
    public void showSecondWorkType(WorkerType parent) {
        HashMap<String, String> params = RequestHelper.getParams();
        // A null parent or a null parent id returns before any request is made, so no loading
        // indicator appears and the view gets no callback.
        if (parent == null) {
            return;
        }
        if (parent.getId() == null) {
            return;
        }
        // Appending "" turns the id into text whatever its type; an id of 12 is sent as "12".
        params.put("id", parent.getId() + "");
        mModel.getAllWorkerType(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<ArrayList<WorkerType>> baseJson) {
                                if (baseJson.isSuccess()) {
                                    // The parent goes out with the child list, so the view gets
                                    // both levels in a single callback.
                                    mRootView.showSecondWorkTypePicker(baseJson.getResult(), parent);
                                } else {
                                    mRootView.showMessage(baseJson.getMessage());
                                }
                            }
                        }
                );
    }

    /**
     * 获取列表
     *
     * @param page
     * @param type
     * @param workTypeId
     */
    public void getList(String page, final String type, String workTypeId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The page size is fixed at 20, and page is sent exactly as the caller gives it.
        params.put("size", "20");
        params.put("page", page);
        params.put("type", type);
        // A null or empty workTypeId is sent as an empty string, not left out, so the key is
        // always present.
        params.put("workTypeId", TextUtils.isEmpty(workTypeId) ? "" : workTypeId);
        // LocationHelper.currentLocation must already be set; if it is null, this line throws
        // before any request is made.
        params.put("lat", LocationHelper.currentLocation.latitude + "");
        params.put("lon", LocationHelper.currentLocation.longitude + "");
        // doOnSubscribe and doFinally are empty, so the list loads without the global loading
        // indicator.
        mModel.getList(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectInfo>> baseJson) {
                        if (baseJson.isSuccess()) {
                            if (baseJson.getResult() != null) {
                                // getListSuccess is called on every path, with a success or fail
                                // flag and the requested type. A successful response with a null
                                // result becomes an empty list, so the view never gets null on
                                // success.
                                mRootView.getListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS(), type);
                            } else {
                                mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS(), type);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                            // On an unsuccessful response the server's result is passed as it is
                            // and may be null; the onError path below passes an empty list
                            // instead.
                            mRootView.getListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL(), type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler first, and only then
                        // is the view told that the load failed.
                        super.onError(t);
                        mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL(), type);
                    }
                });
    }

    /**
     * 工头申请加入工价
     *
     * @param id
     */
    public void joinApplication(final String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        // pgjId alone and projectGroupId with jobIds are the parameter sets for the same
        // joinApplication endpoint; the overloads differ only in what they send and how they
        // report the outcome.
        params.put("pgjId", id);
        // Used by applyForProject. On success, applySuccess gets the same pgjId that was sent, so
        // the view can find the row the tap came from; on failure the message goes through the
        // two-argument showMessage with 4.
        mModel.joinApplication(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.applySuccess(id);
                        } else {
                            mRootView.showMessage(4, baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 首页列表的申请按钮：登录并实名后，被邀请的订单同意加入，其余申请加入（已申请的不再提交）
     */
    public void applyForProject(ProjectInfo item, int position) {
        // Both checks must pass, or the method returns with no request. The || stops early, so
        // checkAuth is not called when checkLoginStatus fails.
        if (!UIUtilsKt.checkLoginStatus(mRootView.getActivity()) || !UIUtilsKt.checkAuth(mRootView.getActivity())) {
            return;
        }
        // pgaStatus "1" with appStatus "2" accepts through joinInviterAuth(pgaId, "1"). pgaStatus
        // "1" with any other appStatus does nothing. Any other pgaStatus, null included, applies
        // through joinApplication(pgjId). Putting the literal first keeps a null status from
        // throwing.
        if ("1".equals(item.getPgaStatus())) {
            if ("2".equals(item.getAppStatus())) {
                joinInviterAuth(item.getPgaId(), "1");
            }
        } else {
            joinApplication(item.getPgjId());
        }
    }

    /**
     * 确定或拒绝工人加入工价
     *
     * @param id
     */
    public void joinInviterAuth(final String id, final String status) {
        HashMap<String, String> params = RequestHelper.getParams();
        // status is sent through unchanged, and it also picks the toast text after success.
        params.put("id", id);
        params.put("status", status);
        mModel.joinInviterAuth(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Only "1" shows the join toast; any other status shows the refusal
                            // toast. The whole list is then reloaded through refreshList, while
                            // the one-argument overload removes a single invite mention.
                            ToastUtil.showToast(mApplication, status.equals("1") ? "加入成功" : "拒绝成功");
                            mRootView.refreshList();
                        } else {
                            mRootView.showMessage(4, baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * Redraws both overlays from mWorkers and mProjects. isMarkAdding makes a call that comes
     * while a redraw is running return at once, and the finally block clears the flag even when
     * drawing throws, so one failed draw does not block all later ones.
     */
    public void showMarker() {
        if (isMarkAdding) {
            return;
        }
        isMarkAdding = true;

        try {
            //更新本页地图位置显示的marker
            mRootView.addMarkerInScreenCenter(null);
            Timber.i("工人数量:" + mWorkers.size());
            Timber.i("云图公司数量:" + mProjects.size());
            // An empty worker list leaves any earlier worker overlay on the map; only a list with
            // items removes the old overlay and puts up a new one.
            if (mWorkers != null && mWorkers.size() > 0) {
                if (mPoiCloudOverlayWorker != null) {
                    mPoiCloudOverlayWorker.removeFromMap();
                }
                // Each time, the overlay is rebuilt from the whole list, so items drawn before and
                // items added since are drawn together.
                mPoiCloudOverlayWorker = new CloudOverlayWorker(mRootView.getActivity(), mRootView.getAMap(), mWorkers);
                mPoiCloudOverlayWorker.addToMap();
            } else {
                Timber.i("对不起，没有搜索到工人相关数据！");
            }
            // Projects follow the same rule: with an empty list, the previous project overlay
            // stays in place.
            if (mProjects != null && mProjects.size() > 0) {
                if (mPoiCloudOverlayProject != null) {
                    mPoiCloudOverlayProject.removeFromMap();
                }
                mPoiCloudOverlayProject = new CloudOverlayProject(mRootView.getActivity(), mRootView.getAMap(), mProjects);
                mPoiCloudOverlayProject.addToMap();
            } else {
                Timber.i("对不起，没有搜索到工地相关数据！");
            }
        } catch (Exception e) {
            // Any exception while drawing is logged and swallowed here, and the finally block
            // still resets the guard flag.
            Timber.e(e.getMessage());
        } finally {
            isMarkAdding = false;
        }
    }

    /**
     * 搜索附近的标记
     */
    public void getNearbyMarker(LatLonPoint point) {
        // Both lists are emptied so results from the last area don't mix in. The overlays stay on
        // the map until showMarker replaces them with non-empty results.
        mWorkers.clear();
        mProjects.clear();
        // The bound is a circle with radius 10000 around the view's current latitude and
        // longitude, not around point; point is used only for the project request.
        bound = new CloudSearch.SearchBound(new LatLonPoint(mRootView.getLatitude(), mRootView.getLongitude()), 10000);
        getAroundMarker(point);
    }

    /**
     * 搜索相关数据
     */
    private void getAroundMarker(LatLonPoint point) {
        // The current time in milliseconds, kept as text, marks this search; workSearch sends it
        // as the searchtime filter.
        searchTime = System.currentTimeMillis() + "";
        projectSearch(point);
    }

    /**
     * 从服务器端获取项目信息
     */

    private void projectSearch(LatLonPoint point) {
        // Longitude goes out under the key "log", and range is fixed at "5000", half of the 10000
        // radius that getNearbyMarker gives the cloud bound.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("name", LoginHelper.getBelongCompanyUsersId());
        params.put("comId", LoginHelper.getBelongCompanyUsersId());
        params.put("comType", LoginHelper.getComType());
        params.put("lat", point.getLatitude() + "");
        params.put("log", point.getLongitude() + "");
        params.put("address", "1");
        params.put("range", "5000");
        mModel.getProjectInMap(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectInMap>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectInMap>> baseJson) {
                        if (baseJson.isSuccess()) {
                            if (baseJson.getResult() != null) {
                                // Results are appended, not assigned, so mProjects must be cleared
                                // first, as getNearbyMarker does. An unsuccessful response or a
                                // null result adds nothing and does not redraw.
                                mProjects.addAll(baseJson.getResult());
                                showMarker();
                            }
                        }
                    }
                });
    }

    /**
     * 绘制工人云图
     */
    private void workSearch(String keyword) {
        // bound must be set first by getNearbyMarker. The view's work type fills the second Query
        // argument and, when not empty, the _name filter; the _address, searchtime and comId
        // filters are always added, and comId becomes "0" when the company id is empty.
        try {
            mWorkQuery = new CloudSearch.Query(keyword, mRootView.getWorkType(), bound);
            if (!TextUtils.isEmpty(mRootView.getWorkType())) {
                mWorkQuery.addFilterString("_name", mRootView.getWorkType());
            }
            mWorkQuery.addFilterString("_address", "1");
            mWorkQuery.addFilterString("searchtime", searchTime);
            mWorkQuery.addFilterString("comId", !TextUtils.isEmpty(LoginHelper.getBelongCompanyUsersId()) ? LoginHelper.getBelongCompanyUsersId() : "0");
            // searchCloudAsyn returns at once; its result arrives later at onCloudSearched through
            // the listener set in onStart.
            mCloudSearch.searchCloudAsyn(mWorkQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求云图的回调函数
     */
    @Override
    public void onCloudSearched(CloudResult result, int rcode) {

    }

    /**
     * 从服务器获取项目的信息
     *
     * @param o
     */
    public void getMarkerInfo(Object o) {
        // Only a ProjectInMap marker starts a request; any other object, null included, is
        // ignored. The marker's getAddress value is what goes out as projectId.
        if (o instanceof ProjectInMap) {
            showMarkerProjectInfo(((ProjectInMap) o).getAddress());
        }
    }

    /**
     * 根据工人ID请求从服务器获取的工人信息
     *
     * @param usersId
     */
    private void showMarkerWorkerInfo(final String usersId) {
        // The usersId that was sent is passed to showWorkerPop with the details, so the view gets
        // back the id it asked about.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", usersId);
        mModel.getWorkmanForJobInfo(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PopWorkerDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PopWorkerDetail> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showWorkerPop(baseJson.getResult(), usersId);
                        } else {
                            mRootView.showMessage(3, baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 根据Id请求从服务器获取的工程信息
     *
     * @param compId
     */
    public void showMarkerProjectInfo(final String compId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // doFinally sets MainTag.PROJECT_ID to empty whether the request succeeds, fails or is
        // disposed, so a stored project id is used by one lookup only.
        params.put("projectId", compId);
        mModel.getProjectGroupById(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> {
                    mRootView.hideLoading();
                    MainTag.PROJECT_ID = "";
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PopProjectDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<PopProjectDetail>> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showProjectInfo(baseJson.getResult(), compId);
                        } else {
                            mRootView.showMessage(3, baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 主页上传定位信息
     */
    public void updateLatLng(String lat, String lon, String address) {
        // No upload happens unless the user is logged in and address is not empty.
        if (!LoginHelper.isLogin() || TextUtils.isEmpty(address)) {
            return;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("latitude", lat);
        params.put("longitude", lon);
        params.put("address", address);
        // There is no loading indicator, and the response is read but nothing is done with it, so
        // success and failure look the same to the user.
        mModel.updateLatLng(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        baseJson.isSuccess();
                    }
                });
    }

    /**
     * 申请加入工程组
     *
     * @param position
     * @param mProjectInfo
     */
    public void joinApplication(int position, PopProjectDetail mProjectInfo) {
        // The request goes ahead only when ClickUtil.isFastClick() returns true; otherwise the tap
        // is dropped with no message.
        if (!ClickUtil.isFastClick()) {
            return;
        }
        // A negative position means no work type was chosen. position is used for nothing but this
        // check; the pgjId sent always comes from mProjectInfo.
        if (position < 0) {
            mRootView.showMessage(4, "请选择您要加入的工种");
            return;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pgjId", mProjectInfo.getPgjId());
        // This chain has no retry and no loading indicator. On success it closes the project pop
        // after the confirmation message.
        mModel.joinApplication(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("申请成功!");
                            mRootView.dismissProjectPop();
                        } else {
                            mRootView.showMessage(3, baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 根据推送类型判断进入哪个模块
     *
     * @param mPushTag
     */
    public void swithPushType(PushTag mPushTag) {
        // Only type "18" does any work; "6" returns early, and every other type, null included,
        // drops through with nothing done.
        if ("6".equals(mPushTag.getType())) {
            return;
        }
        if ("18".equals(mPushTag.getType())) {
            getChangeWageDetail(mPushTag);
        }
    }

    private void getChangeWageDetail(PushTag mPushTag) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The push id is both the request id and the id passed with the result to
        // showChangeWageDialog. On failure the message appears as a toast on the Activity, not
        // through showMessage.
        params.put("id", mPushTag.getId());
        mModel.getChangeWageDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ChangeWageDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ChangeWageDetail> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showChangeWageDialog(baseJson.getResult(), mPushTag.getId());
                        } else {
                            ToastUtil.showToast(mRootView.getActivity(), baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取相关权限
     */
    public void getPermission() {
        // Asks for coarse location through RxPermissions. Every outcome stores true or false under
        // "ACCESS_COARSE_LOCATION" in SpUtils for later reads, but only a grant calls initMap.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                mRootView.initMap();
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtil.showToast(mRootView.getActivity(), "手机定位权限被拒绝,可能会影响到您的使用,请前往设置进行修改");
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", false);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", false);
                // When the user has chosen never to be asked again, the dialog names the path to
                // this app's permission screen. left() opens the system app-details settings for
                // this package, and right() does nothing more.
                DialogUtil.INSTANCE.showCommonDialog(mRootView.getActivity(), "提示", "为了更好地给您提供服务，应用需要获取手机定位权限；" +
                                "请前往设置->应用->" + MagicWorkApp.instance.getString(R.string.app_name) + "->权限，开启手机定位权限"
                        , "确定", "取消", new DialogUtil.ClickDialog() {
                            @Override
                            public void right() {
                            }

                            @Override
                            public void left() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + MagicWorkApp.instance.getPackageName()));
                                mRootView.getActivity().startActivity(intent);
                            }
                        }, false, true);
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 弹出预报名窗口 根据工种获取公司与加入时间
     */
    public void getProjectGroupByWorkTypeId(PopWorkerDetail.WorkTypeDtoListBean bean, PopupWindow pop, String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // wtId and wtsId come from the chosen work-type bean, and usersId names the worker whose
        // pop is open. The order picker opens on success and only then is pop dismissed, so after
        // a failure the pop stays up.
        params.put("wtId", bean.getWtId() + "");
        params.put("wtsId", bean.getWtsId() + "");
        params.put("usersId", usersId);
        mModel.getProjectGroupByWorkTypeId(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SelectOrder>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SelectOrder>> payWage) {
                        if (payWage.isSuccess()) {
                            mRootView.showSelectOrder(payWage.getResult(), usersId);
                            pop.dismiss();
                        } else {
                            mRootView.showMessage(payWage.getMessage());
                        }
                    }
                });
    }

    /**
     * 预报名接口
     *
     * @param id
     * @param inviterId
     * @param mSelectOrderPicker
     */
    public void joinInviter(String id, String inviterId, SelectOrderPicker mSelectOrderPicker) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", "" + id);
        params.put("usersId", "" + inviterId);
        // The "" prefix turns a null id or inviterId into the text "null" instead of a missing
        // value.
        mModel.joinInviter(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson payWage) {
                        // The picker is dismissed only on success, so after a failure the user can
                        // still choose again.
                        if (payWage.isSuccess()) {
                            mSelectOrderPicker.dismiss();
                            mRootView.showMessage(2, "邀请成功！");
                        } else {
                            mRootView.showMessage(4, payWage.getMessage());
                        }
                    }
                });
    }

    /**
     * 验证该工人是否有认证工种
     */
    public void verofyIsHaveWorkType() {
        HashMap<String, String> params = RequestHelper.getParams();
        // Only a successful result of "0" opens the prompt; any other successful result does
        // nothing.
        mModel.verifyIsHaveWorkType(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            if (TextUtils.equals(baseJson.getResult(), "0")) {
                                //没有认证工种
                                DialogUtil.INSTANCE.showCommonDialog(mRootView.getActivity(), "提示", "您还没有认证工种，请先去认证工种", "确定","", new DialogUtil.ClickDialog() {
                                    @Override
                                    public void right() {
                                        // Role "3" selects the worker show type and any other role
                                        // selects the leader show type; the route opens only when
                                        // the dialog's right button is pressed.
                                        ARouter.getInstance().build("/select/workType")
                                                .withInt("show_type", LoginHelper.getRole().equals("3") ? SelectWorkTypeActivity.Companion.getSHOW_TYPE_WORKER() : SelectWorkTypeActivity.Companion.getSHOW_TYPE_WORKER_LEADER())
                                                .withBoolean("isFromRegister", false)
                                                .navigation();
                                    }

                                    @Override
                                    public void left() {
                                    }
                                }, false, true);
                            }
                        } else {
                            mRootView.showMessage(4, baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * This form always sends status "1". On success it removes the matching invite mention by id,
     * while the two-argument form reloads the whole list.
     */
    public void joinInviterAuth(String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("status", "1");
        mModel.joinInviterAuth(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            ToastUtil.showToast(mApplication, "加入成功");
                            mRootView.removeInviteMention(id);
                        } else {
                            mRootView.showMessage(4, baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取提示列表
     */
    public void promptGetList() {
        // Sends only the shared params. A successful result string goes to getPromptListSuccess,
        // and an unsuccessful response is ignored.
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.promptGetList(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getPromptListSuccess(baseJson.getResult());
                        }
                    }
                });
    }


    /**
     * 工头申请加入工价，支持一次性选择多个工种
     *
     * @param id
     */
    public void joinApplication(String group, String id) {
        // group and id are sent as projectGroupId and jobIds just as they are; the caller decides
        // how several job ids are joined into the one string.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId", group);
        params.put("jobIds", id);
        mModel.joinApplication(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success only a toast appears; the view is not refreshed and gets
                            // no callback here.
                            ToastUtil.showToast(mApplication, "申请加入成功,请耐心等待审核");

                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * 首页验证工种
     */
    public void checkWorkerType() {
        // The raw result string goes to checkWorkerTypeBack, and the view decides what it means.
        mModel.checkWorkerType(RequestHelper.getParams()).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.checkWorkerTypeBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads without the loading indicator. The JsonObject result goes to the view unparsed, and an
     * unsuccessful response is ignored.
     */
    public void getIsShowActivitys() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getIsShowActivitys(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getIsShowActivitysSuccess(baseJson.getResult());
                        }
                    }
                });
    }

    @Override
    public void onCloudItemDetailSearched(CloudItemDetail cloudItemDetail, int i) {

    }
}
