package com.zenmetro.magicwork.web;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tencent.bugly.beta.Beta;
import com.zenmetro.magicwork.AppTest;
import com.zenmetro.magicwork.R;

import org.junit.Test;

/**
 * The upgrade check. The SDKs' start checks for a newer version (Bugly stand-in, asking the
 * backend stand-in's published versions); the settings screen shows it, and its check finds none
 * once the newer version is withdrawn.
 */
public class UpgradeTest extends AppTest {

    private static Activity settings() throws Exception {
        ARouter.getInstance().build("/user/setting").navigation();
        return startNext();
    }

    @Test
    public void settingsShowTheNewerVersionUntilACheckFindsNone() throws Exception {
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", "2");
        version.addProperty("versionName", "1.1.0");
        version.addProperty("fileSize", 5767168L);
        server().store().insert("appVersions", version);
        try {
            agree();
            idleUntil(() -> Beta.getUpgradeInfo() != null);
            Activity settings = settings();
            assertTrue(texts(settings).toString(), texts(settings).contains("有新版本: v1.1.0 大小:5.50M"));
        } finally {
            server().store().table("appVersions").remove(version);
        }
        Activity settings = settings();
        clickAgain(settings.findViewById(R.id.ll_check_update));
        idleUntil(() -> Beta.getUpgradeInfo() == null);
        assertTrue(texts(settings()).contains("检查更新"));
    }
}
