/*
 * Wraps the AMap location client in a lazily created singleton whose methods return this for
 * chaining. A caller runs initLocation, then one of the setLocationListener overloads, then
 * startLocation, and finally stopLocation or destroyLocation; skipping initLocation leaves
 * locationClient null. The default options ask for a single high-accuracy fix with a
 * reverse-geocoded address. A shared static listener is also provided that only writes each result
 * to the log.
 */
package com.zenmetro.magicwork.common.helper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;

import timber.log.Timber;

/**
 * 高德定位封装
 */
@SuppressWarnings("unused")
public class LocationHelper {
    private static final String TAG = "LocationHelper";
    public static LatLng currentLocation;//当前实时位置

    //回调监听
    public static AMapLocationListener locationListener = new AMapLocationListener() {

        // Builds a readable report of one result and logs it at info level under TAG: coordinates,
        // accuracy and address when the error code is 0, otherwise the error code, info and
        // detail. A null result gets a log line of its own.
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (loc.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");

                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                Timber.tag(TAG).i("解析定位结果 : " + sb.toString());
            } else {
                Timber.tag(TAG).i("定位失败，loc is null");
            }
        }
    };

    private static LocationHelper mLocationHelper;
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    private LocationHelper() {

    }

    /**
     * Synchronized so concurrent first calls create only one instance; destroyLocation does not
     * clear it, so later calls return the same object.
     */
    public static synchronized LocationHelper getInstance() {
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelper();
        }
        return mLocationHelper;
    }

    /**
     * 初始化
     */
    public LocationHelper initLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(MyAppLifecycles.getContext());
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);

        // Each call builds a fresh client from the context held by MyAppLifecycles and replaces
        // the stored one, so listeners must be set after this call.
        return this;
    }

    /**
     * 设置监听
     */
    public LocationHelper setLocationListener(AMapLocationListener aMapLocationListener) {
        //设置定位回调监听
        locationClient.setLocationListener(aMapLocationListener);
        // Uses locationClient without a null check, so calling this before initLocation or after
        // destroyLocation throws a NullPointerException.
        return this;
    }

    /**
     * 当前位置的回调（只收到定位成功的结果）
     */
    public interface LocationCallback {
        void currentLocation(AMapLocation location);
    }

    /**
     * 设置监听，只回调定位成功的结果
     */
    public LocationHelper setLocationListener(LocationCallback callback) {
        // The cast picks the AMapLocationListener overload; a bare lambda fits both one-method
        // interfaces, so the call would be ambiguous. Null results and any non-zero error code are
        // dropped, so callback only sees successful fixes.
        return setLocationListener((AMapLocationListener) location -> {
            if (location != null && location.getErrorCode() == 0) {
                callback.currentLocation(location);
            }
        });
    }

    /**
     * 默认配置
     */
    private AMapLocationClientOption getDefaultOption() {
        // Single-fix mode is on, so startLocation asks for one result; the HTTP timeout is 30000
        // ms, or 30 s. setLocationProtocol is static, so it sets the protocol for every client in
        // the process, not only this option.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否gps优先
        mOption.setGpsFirst(false);
        //设置网络请求超时时间为30秒
        mOption.setHttpTimeOut(30000);
        //设置定位间隔为2秒
        mOption.setInterval(2000);
        //设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        //设置是否单次定位
        mOption.setOnceLocation(true);
        //设置是否等待wifi刷新
        mOption.setOnceLocationLatest(false);
        //设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mOption.setWifiScan(true);
        //设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);

        return mOption;
    }

    /**
     * 开始定位
     */
    public LocationHelper startLocation() {
        //启动定位
        locationClient.startLocation();
        // Like setLocationListener, this needs initLocation first, because locationClient is used
        // unchecked.
        return this;
    }

    /**
     * 结束定位
     */
    public LocationHelper stopLocation() {
        // 停止定位
        if (locationClient != null) {
            // Null-checked, so calling stop before init or after destroy just returns this.
            locationClient.stopLocation();
        }
        return this;
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        // Frees the client and clears both fields; initLocation must run again before a listener
        // is set or location is started.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
