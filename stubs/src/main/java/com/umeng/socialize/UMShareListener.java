// Stand-in for Umeng's UMShareListener (share SDK). Parameters stay un-annotated: the app overrides
// them both as SHARE_MEDIA and as SHARE_MEDIA?.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
