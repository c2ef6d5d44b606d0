/*
 * Shares web pages through the UMeng SDK. createShareWeb builds the page card, and shareWithUrl
 * sends it to one platform and reports results to the listener. init returns one lazily created,
 * stateless instance.
 */
package com.zenmetro.magicwork.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享：网页链接分享到微信、朋友圈、QQ
 */
public class UMengShareUtil {
    private static UMengShareUtil instance;

    /**
     * synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized UMengShareUtil init() {
        if (instance == null) instance = new UMengShareUtil();
        return instance;
    }

    /**
     * 分享的网页：标题、描述和缩略图（图标地址为空时不带图）
     */
    public UMWeb createShareWeb(Activity activity, String url, String content, String title, String icon) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // The icon goes through GlideUtil.checkImageUrl, so a relative path gets the image server
        // root.
        if (!TextUtils.isEmpty(icon)) web.setThumb(new UMImage(activity, GlideUtil.checkImageUrl(icon)));
        return web;
    }

    public void shareWithUrl(Activity activity, SHARE_MEDIA media, UMWeb web, UMShareListener listener) {
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(listener).share();
    }
}
