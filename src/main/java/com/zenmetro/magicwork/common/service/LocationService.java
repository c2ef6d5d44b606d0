/*
 * Runs AMap location inside a service and posts each good fix to the server. onCreate configures
 * the client and routes every fix to submitLocation. onDestroy stops the client and frees it.
 * Fixes that arrive while the user is logged out are dropped, and submit results are only logged.
 */
package com.zenmetro.magicwork.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;

import java.util.HashMap;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * 后台定位：登录后每分钟定位一次，把位置提交为工作轨迹（MainActivity 在首次取到用户信息后启动）
 */
public class LocationService extends Service {
    /**
     * 60 * 1000 ms, so one fix is requested every 60 seconds.
     */
    private static final long INTERVAL = 60 * 1000;

    private AMapLocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(INTERVAL);
        // Needed because submitLocation sends location.getAddress().
        option.setNeedAddress(true);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(option);
        // Set before startLocation, so the first fix already reaches submitLocation.
        locationClient.setLocationListener(this::submitLocation);
        locationClient.startLocation();
    }

    private void submitLocation(AMapLocation location) {
        // A nonzero error code marks a failed fix, which is not sent.
        if (location == null || location.getErrorCode() != 0 || !LoginHelper.isLogin()) {
            return;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        // Locale.US keeps the decimal point a dot on every device, and six decimals turn 31.2304
        // into "31.230400".
        params.put("latitude", String.format(Locale.US, "%.6f", location.getLatitude()));
        params.put("longitude", String.format(Locale.US, "%.6f", location.getLongitude()));
        params.put("address", location.getAddress());
        // The request runs on the IO scheduler, and its success or failure is only logged.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(OrderService.class)
                .submitLocationData(params)
                .subscribeOn(Schedulers.io())
                .subscribe(json -> Timber.d("submitTrajectory: %s", json.isSuccess()),
                        e -> Timber.w(e, "submitTrajectory"));
    }

    @Override
    public void onDestroy() {
        // Frees the client once and sets the field to null, so a repeated call does nothing.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
