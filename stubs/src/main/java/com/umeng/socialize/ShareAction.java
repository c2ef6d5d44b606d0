// Stand-in for Umeng's ShareAction (remote share): logs what is shared (tag "ShareAction") and
// reports the outcome magicwork.social.outcome names to the listener on the main looper (see
// SocialDevice); a platform whose app is not installed answers onError.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    /**
     * The activity is ignored in this stub, unlike Umeng's ShareAction, which keeps it to open the
     * chosen platform's share screen.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA platform = this.platform;
        final UMWeb web = this.web;
        final UMShareListener listener = this.listener;
        handler.post(() -> {
            if (listener != null) listener.onStart(platform);
            String outcome = SocialDevice.outcome();
            Throwable error = null;
            if (!SocialDevice.installed(platform)) {
                error = new IllegalStateException(platform + " is not installed");
            } else if (web == null) {
                error = new IllegalStateException("nothing to share");
            } else if (SocialDevice.COMPLETE.equals(outcome)) {
                Log.i("ShareAction", platform + ": " + web.getTitle() + " | " + web.getDescription() + " | " + web.toUrl());
                if (listener != null) listener.onResult(platform);
                return;
            } else if (SocialDevice.CANCEL.equals(outcome)) {
                if (listener != null) listener.onCancel(platform);
                return;
            } else {
                error = new IllegalStateException("share failed: " + outcome);
            }
            if (listener != null) listener.onError(platform, error);
        });
    }
}
