/*
 * Exercises the web screen and the object it exposes to pages as hg, calling that object's methods
 * directly instead of running page script. Page life-cycle events are fired by hand through the
 * shadow WebView's client. What the screen sends back to the page is read as the last loaded URL,
 * a javascript: call that is URL-decoded before it is checked. System properties switch the share
 * outcome for single calls and are cleared in finally blocks so they do not carry into later
 * tests.
 */
package com.zenmetro.magicwork.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.utils.SpUtils;
import com.zenmetro.magicwork.mine.MineAreaTest;
import com.zenmetro.magicwork.mvp.ui.activity.WebNewActivity;
import com.zenmetro.magicwork.mvp.ui.widget.jsbridge.BridgeWebView;
import com.zenmetro.magicwork.stubs.server.Store;

import java.net.URLDecoder;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web screen and its H5 bridge (window.hg): a page of the /common/webview callers asks the
 * app for the session, the activity page gets its list and details and shares, the
 * contract page is signed.
 */
public class WebBridgeTest extends MineAreaTest {

    private static WebNewActivity.AndroidInterface hg(WebNewActivity screen) {
        // The interface registered under hg on the screen's BridgeWebView, cast to the activity's
        // own type so its methods can be called.
        return (WebNewActivity.AndroidInterface) shadow(screen).getJavascriptInterface("hg");
    }

    private static ShadowWebView shadow(WebNewActivity screen) {
        return shadowOf((BridgeWebView) screen.findViewById(R.id.webview));
    }

    /** What the page last ran through the bridge, decoded. */
    private static String lastScript(WebNewActivity screen) throws Exception {
        // The javascript: URL is percent-encoded, so it is decoded as UTF-8 before JSON fields or
        // Chinese text can be searched in it.
        return URLDecoder.decode(shadow(screen).getLastLoadedUrl(), "UTF-8");
    }

    private static void pageFinished(WebNewActivity screen) {
        BridgeWebView web = screen.findViewById(R.id.webview);
        // Fires onPageFinished by hand with the view's current URL; the tests then wait for the
        // screen's first javascript call to the page.
        shadow(screen).getWebViewClient().onPageFinished(web, web.getUrl());
    }

    @Test
    public void aPageAsksTheAppForTheSession() throws Exception {
        agree();
        login("13800000051");
        ARouter.getInstance().build("/common/webview").withString("url", "http://127.0.0.1/h5/help.html").navigation();
        WebNewActivity screen = startNext();
        assertEquals("http://127.0.0.1/h5/help.html", shadow(screen).getLastLoadedUrl());
        BridgeWebView web = screen.findViewById(R.id.webview);
        // onPageStarted with the loaded origin marks the current page, and the session handed back
        // must equal the stored jsessionid.
        shadow(screen).getWebViewClient().onPageStarted(web, "http://127.0.0.1/h5/help.html", null);
        JsonObject user = JsonParser.parseString(hg(screen).getUserInfo()).getAsJsonObject();
        assertEquals(SpUtils.getInstance().getString("jsessionid"), user.get("jsessionid").getAsString());

        // a page of another origin that the help page leads to gets no session
        shadow(screen).getWebViewClient().onPageStarted(web, "http://elsewhere.example/h5/help.html", null);
        // For the other origin, getUserInfo gives an empty JSON object.
        assertEquals("{}", hg(screen).getUserInfo());
    }

    @Test
    public void theActivityPageListsDetailsAndShares() throws Exception {
        agree();
        login("13800000051");
        // Opened at the configured domain's toActivity path with type 1; after pageFinished the
        // screen calls setListViewInfo with the activity list.
        ARouter.getInstance().build("/order/common_web_new")
                .withString("url", GlobalConfiguration.sDomain + "/page/toActivity").withString("type", "1").navigation();
        WebNewActivity screen = startNext();
        pageFinished(screen);
        idleUntil(() -> shadow(screen).getLastLoadedUrl().startsWith("javascript:setListViewInfo("));
        assertTrue(lastScript(screen), lastScript(screen).contains("幻工五周年活动"));

        // obtainInfo takes the page's JSON request and answers with setViewInfo carrying the same
        // id.
        hg(screen).obtainInfo("{\"id\":\"1\",\"type\":\"1\"}");
        idleUntil(() -> shadow(screen).getLastLoadedUrl().startsWith("javascript:setViewInfo("));
        assertTrue(lastScript(screen), lastScript(screen).contains("\"id\":\"1\""));

        // With only WeChat reported installed, share target 1 fails with the install-QQ message,
        // so that target leads to the QQ check.
        System.setProperty("magicwork.social.installed", "WEIXIN");
        try {
            hg(screen).toShare("1");
            idleUntil(() -> "请先安装QQ".equals(message()));
        } finally {
            System.clearProperty("magicwork.social.installed");
        }
        // The cancel outcome makes share target 2 report the cancel message.
        System.setProperty("magicwork.social.outcome", "cancel");
        try {
            hg(screen).toShare("2");
            idleUntil(() -> "取消分享".equals(message()));
        } finally {
            System.clearProperty("magicwork.social.outcome");
        }
    }

    @Test
    public void theContractPageIsSigned() throws Exception {
        agree();
        login("13800000050");
        ARouter.getInstance().build("/order/common_web_new")
                .withString("url", "http://protocols.company.example/signH5_app/index.html?isShowBtn=true")
                .withString("type", WebNewActivity.Companion.getSHOW_TYPE_SIGN()).navigation();
        WebNewActivity screen = startNext();
        // The sign page's URL gets the session appended as its last parameter, jsessionid.
        assertTrue(shadow(screen).getLastLoadedUrl(), shadow(screen).getLastLoadedUrl()
                .endsWith("&jsessionid=" + SpUtils.getInstance().getString("jsessionid")));
        pageFinished(screen);
        idleUntil(() -> shadow(screen).getLastLoadedUrl().startsWith("javascript:setNativeData("));
        // The native data pushed to the page carries the contract code that the sign call then
        // uses.
        assertTrue(lastScript(screen), lastScript(screen).contains("\"orderCode\":\"HT000050\""));

        hg(screen).toSign("HT000050");
        idleUntil(() -> "文件签署成功".equals(message()));
        // Signing writes isSignContract 1 to the user record; the screen finishes once the clock
        // is advanced by 1000.
        assertEquals("1", Store.text(server().store().byId("users", "50"), "isSignContract"));
        advance(1000);
        assertTrue(screen.isFinishing());
    }
}
