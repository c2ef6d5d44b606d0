// Stand-in for Umeng's UMShareAPI (remote third-party sign-in): answers on the main looper with the
// identity from the magicwork.signin.* settings, or with the outcome magicwork.social.outcome names
// (see SocialDevice); a platform whose app is not installed answers onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return SocialDevice.installed(platform);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) handler.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
    }

    /** Answers come back through the listeners directly; no platform activity returns a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops the answers not delivered yet. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    private void answer(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        handler.post(() -> {
            listener.onStart(platform);
            String outcome = SocialDevice.outcome();
            if (!SocialDevice.installed(platform)) {
                listener.onError(platform, action, new IllegalStateException(platform + " is not installed"));
            } else if (SocialDevice.COMPLETE.equals(outcome)) {
                listener.onComplete(platform, action, SocialDevice.identity());
            } else if (SocialDevice.CANCEL.equals(outcome)) {
                listener.onCancel(platform, action);
            } else {
                listener.onError(platform, action, new IllegalStateException("sign-in failed: " + outcome));
            }
        });
    }
}
