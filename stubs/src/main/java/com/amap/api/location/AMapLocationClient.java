// Stand-in for AMap's AMapLocationClient (location SDK, a device): delivers this machine's position
// (DevicePosition, from the magicwork.location.* settings) to the listener on the main looper,
// once or every interval as the option says.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable deliver = this::deliver;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The first fix arrives on the next main-looper turn, to the listener set by then. */
    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started) return;
        AMapLocation fix = DevicePosition.current();
        if (!option.needAddress) {
            fix.country = fix.province = fix.city = fix.cityCode = fix.district = fix.adCode = fix.address = fix.poiName = "";
        }
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(deliver, option.interval);
        }
        if (listener != null) listener.onLocationChanged(fix);
    }
}
