// Stand-in for Baidu OCR's CameraNativeHelper (native quality-control model): there is no native
// library on this host, so init answers onError with code 10 (library not loaded).
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class CameraNativeHelper {
    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    private static final int NATIVE_LIBRARY_NOT_LOADED = 10;

    private CameraNativeHelper() {
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(NATIVE_LIBRARY_NOT_LOADED,
                new UnsatisfiedLinkError("no native OCR model on this host")));
    }

    public static void release() {
    }
}
