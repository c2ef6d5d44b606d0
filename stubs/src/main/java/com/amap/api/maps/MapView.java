// Stand-in for AMap's MapView (maps SDK, a renderer): a plain view with the map's lifecycle calls;
// it draws no map, hands its touches to its AMap and hosts the info window.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap().restoreState(savedInstanceState);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null) map.saveState(outState);
    }

    public void onDestroy() {
        if (map != null) map.destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getMap().onTouch(event);
        return true;
    }
}
