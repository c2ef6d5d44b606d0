// Stand-in part of Umeng's share SDK (remote sign-in and share): what this machine answers in place
// of the QQ and WeChat apps, from Java system properties:
//   magicwork.social.installed  platforms whose app is installed (default "QQ,WEIXIN"; WEIXIN_CIRCLE is WEIXIN)
//   magicwork.social.outcome    how the user ends a share or sign-in: complete (default), cancel or error
//   magicwork.signin.{uid,name,gender,iconurl,province,city}  the identity a sign-in answers with
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class SocialDevice {
    static final String COMPLETE = "complete";
    static final String CANCEL = "cancel";

    private SocialDevice() {
    }

    static boolean installed(SHARE_MEDIA platform) {
        String app = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SHARE_MEDIA.WEIXIN.name() : platform.name();
        return Arrays.asList(System.getProperty("magicwork.social.installed", "QQ,WEIXIN").split("\\s*,\\s*")).contains(app);
    }

    static String outcome() {
        return System.getProperty("magicwork.social.outcome", COMPLETE);
    }

    /** The signed-in user's profile, as the platform reports it. */
    static Map<String, String> identity() {
        Map<String, String> data = new HashMap<>();
        String uid = System.getProperty("magicwork.signin.uid", "magicwork-signin-0001");
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("unionid", uid);
        data.put("name", System.getProperty("magicwork.signin.name", "本机用户"));
        data.put("gender", System.getProperty("magicwork.signin.gender", "男"));
        data.put("iconurl", System.getProperty("magicwork.signin.iconurl", ""));
        data.put("province", System.getProperty("magicwork.signin.province", "浙江"));
        data.put("city", System.getProperty("magicwork.signin.city", "杭州"));
        return data;
    }
}
