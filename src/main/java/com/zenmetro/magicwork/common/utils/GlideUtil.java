/*
 * Loads images into ImageViews with Glide. It also turns relative paths into full URLs by
 * prefixing either the image server root or the web root. joinSetImage chains the two steps.
 */
package com.zenmetro.magicwork.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenmetro.magicwork.app.GlobalConfiguration;

/**
 * 图片加载与地址补全
 */
public class GlideUtil {
    public static void setImage(Context context, String url, @DrawableRes int placeholder, ImageView imageView) {
        // The same drawable is shown while loading and stays in place when loading fails.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void setImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 相对地址补全图片服务器地址后加载
     */
    public static void joinSetImage(Context context, String url, ImageView imageView) {
        setImage(context, checkImageUrl(url), imageView);
    }

    /**
     * 相对地址前补图片服务器地址，完整地址原样返回
     */
    public static String checkImageUrl(String url) {
        return join(GlobalConfiguration.IMAGE_URL, url);
    }

    /**
     * 相对地址前补网页根地址，完整地址原样返回
     */
    public static String checkWebUrl(String url) {
        return join(GlobalConfiguration.sDomain, url);
    }

    private static String join(String root, String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file://")) {
            return url;
        }
        if (root.endsWith("/") && url.startsWith("/")) return root + url.substring(1);
        if (!root.endsWith("/") && !url.startsWith("/")) return root + "/" + url;
        return root + url;
    }
}
