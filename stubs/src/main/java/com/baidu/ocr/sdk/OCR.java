// Stand-in for Baidu OCR's OCR client (native + remote recognition service): recognition is not
// available on this host, so every request answers onError on the main looper and the screens
// keep their manual entry.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    /** Error code of every answer here: the recognition service cannot be reached. */
    private static final int SERVICE_UNAVAILABLE = -1;

    private static OCR instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** No licence is loaded on this host. */
    public String getLicense() {
        return null;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        unavailable(listener);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        unavailable(listener);
    }

    private void unavailable(OnResultListener<?> listener) {
        handler.post(() -> listener.onError(new OCRError(SERVICE_UNAVAILABLE, "识别服务不可用，请手动输入")));
    }
}
