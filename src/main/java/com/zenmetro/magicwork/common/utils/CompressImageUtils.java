/*
 * Prepares an image for upload by downsampling it and re-encoding it as JPEG into a new file in
 * the app cache directory, then returns that file's path. A bounds-only decode picks a
 * power-of-two sample size, and a full decode applies it. If decoding or compression fails, the
 * original bytes are copied unchanged into the same target. An IOException from either write
 * reaches the caller as a FileNotFoundException.
 */
package com.zenmetro.magicwork.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传前压缩图片：长边缩到 1280 以内、JPEG 质量 80，写到缓存目录的新文件（上传后由调用方删除）
 */
public class CompressImageUtils {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public static String getCompressImagePath(String path) throws FileNotFoundException {
        File source = new File(path);
        if (!source.isFile()) throw new FileNotFoundException(path);
        // The millisecond prefix gives each call its own target name, unless two calls on the same
        // source land in the same millisecond.
        File target = new File(MyAppLifecycles.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + source.getName());

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles until the longer side divided by the sample size is at most 1280. A 4000x3000
        // image tests 4000, 2000, then 1000 and ends at 4. If the bounds decode fails, both sizes
        // are -1, so the loop ends at 1.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Opening the stream creates or truncates target. When compression fails, the copy below
        // reopens and truncates it again, so no partial JPEG is left behind.
        try (OutputStream out = new FileOutputStream(target)) {
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                return target.getPath();
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        // 不能解码的文件原样复制
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return target.getPath();
    }
}
