/*
 * Downloads an image on a new thread, decodes it, inserts it into the MediaStore gallery, and then
 * reports success or failure with a toast posted to the UI thread.
 */
package com.zenmetro.magicwork.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import timber.log.Timber;

/**
 * 保存网络图片到相册
 */
public class ScannerUtils {
    /**
     * 后台下载 url 的图片，插入系统相册，完成后提示
     */
    public static void saveImageToGallery(Activity activity, String url) {
        // Runs off the main thread because Android forbids network access there.
        new Thread(() -> {
            boolean saved = false;
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // saved stays false when the bytes do not decode to an image or insertImage
                // returns null.
                saved = bitmap != null && MediaStore.Images.Media.insertImage(
                        activity.getContentResolver(), bitmap, "magicwork_" + System.currentTimeMillis(), null) != null;
            } catch (IOException e) {
                Timber.w(e, "saveImageToGallery");
            }
            String message = saved ? "图片已保存到相册" : "图片保存失败";
            // The toast is posted back to the UI thread, since the worker thread cannot show it.
            activity.runOnUiThread(() -> ToastUtil.showToast(activity, message));
        }).start();
    }
}
