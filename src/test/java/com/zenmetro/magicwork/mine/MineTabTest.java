/*
 * Drives the mine tab and the screens it opens under Robolectric against the stub server, and
 * checks both what the screens show and what the server's store holds afterwards. mineTab routes
 * to the main screen, switches to the mine tab and then fires the tab's refresh listener by
 * reflection. loggedOutMineTab does the same without a login, then empties the queue of started
 * activities so later checks see only what the tab itself starts. row and user look up a list row
 * by its text and a user record by mobile number. Each test that needs an account calls agree and
 * login before it opens any screen.
 */
package com.zenmetro.magicwork.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WebNewActivity;
import com.zenmetro.magicwork.mvp.ui.fragment.MineFragment;
import com.zenmetro.magicwork.stubs.server.Store;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The mine tab reached from the main screen: its header and avatar, my work types, a work type's
 * detail, the logout when the account logs in on another device, and the invite page.
 */
public class MineTabTest extends MineAreaTest {

    /**
     * The main screen as the app shows it after its start, on its mine tab, pulled down to
     * refresh (the main screen's first user info can come here before the tab has its page).
     */
    private static MainActivity mineTab() throws Exception {
        // Set before the route is followed, so the main screen sees this location from its start.
        LocationHelper.currentLocation = new LatLng(30.2086, 120.2109);
        ARouter.getInstance().build("/main/map").navigation();
        MainActivity main = startNext();
        clickAgain(main.findViewById(R.id.tab_mine));
        // The refresh runs after the tab is selected, so the load it starts lands on a page that
        // already exists.
        pullDown(main);
        return main;
    }

    /** The mine tab with nobody logged in, once it shows so; the main screen's own start (its permission request) is passed by. */
    private static MainActivity loggedOutMineTab() throws Exception {
        agree();
        MainActivity main = mineTab();
        // The tab has settled into its logged-out state once this login/register text shows.
        idleUntil(() -> texts(main).contains("登录/注册"));
        // Empties the queue of started activities, including the main screen's permission request,
        // so a later nextStartedPeek returning null means the tab started nothing.
        while (nextStarted() != null) {
        }
        return main;
    }

    /** Pulls the mine tab down to refresh it. */
    private static void pullDown(MainActivity main) throws ReflectiveOperationException {
        // Only a MineFragment among the main screen's fragments is refreshed; if none is attached,
        // the loop does nothing.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener
                // with no getter, so reflection reads it and calls onRefresh directly, running the
                // same refresh a pull gesture would.
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.getView().findViewById(R.id.refreshLayout))).onRefresh();
            }
        }
    }

    /** The row of a list that shows this text. */
    private static View row(Activity activity, int list, String text) {
        // Only rows the RecyclerView has laid out as children are searched, so a row scrolled out
        // of view is not found.
        RecyclerView rows = activity.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (findText(rows.getChildAt(i), text) != null) {
                return rows.getChildAt(i);
            }
        }
        // The failure message lists every text on the screen, showing what was there instead.
        throw new AssertionError("no row shows " + text + " in " + texts(activity));
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work such as a dialog has
        // appeared before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject user(String mobile) {
        // Reads the first users record with this mobile from the server store, so assertions see
        // what was saved rather than what is shown.
        return server().store().first("users", "mobile", mobile);
    }

    @Test
    public void workTypeIsDeletedFromTheMineTab() throws Exception {
        agree();
        login("13800000021");
        MainActivity main = mineTab();
        idleUntil(() -> texts(main).contains("陈明"));
        assertTrue(texts(main).contains("138****0021"));
        // The work type entry opens the account's list of work types; 未提交审核 shows once its rows
        // have loaded.
        click(main, "工种");
        Activity types = startNext();
        idleUntil(() -> texts(types).contains("未提交审核"));
        // The row's delete control asks for confirmation, and the dialog's 删除 button confirms it.
        row(types, R.id.rv_work_type, "砌筑").findViewById(R.id.txt_delete).performClick();
        click(types, "删除");
        idleUntil(() -> "删除成功".equals(message()));
        assertFalse(texts(types).contains("砌筑"));
        // After the deletion the user record keeps a single work type id, stored as a JSON array
        // of strings.
        assertEquals("[\"11\"]", user("13800000021").get("workTypeIds").toString());
    }

    @Test
    public void workTypeDetailCapsTheYearsAndGoesBackUnderReview() throws Exception {
        agree();
        login("13800000021");
        ARouter.getInstance().build("/user/myWorkType").navigation();
        Activity types = startNext();
        idleUntil(() -> texts(types).contains("模板木工"));
        row(types, R.id.rv_work_type, "模板木工").findViewById(R.id.ll_content).performClick();
        Activity detail = startNext();
        idleUntil(() -> texts(detail).contains("审核通过"));
        EditText years = detail.findViewById(R.id.et_years);
        // A type that has passed review opens with its years filled in and the field locked; the
        // title bar's right button unlocks it.
        assertEquals("10", years.getText().toString());
        assertFalse(years.isEnabled());

        tap(detail, R.id.txt_right);
        // Typing 60 is cut back to 50, the highest value the field keeps, with a toast naming that
        // limit.
        years.setText("60");
        assertEquals("50", years.getText().toString());
        assertEquals("工作年限最多输入50", message());
        // A bare decimal point is rewritten as 0. so the text begins with a digit.
        years.setText(".");
        assertEquals("0.", years.getText().toString());
        years.setText("12");
        // Committing 12 years saves record 8 with workAge 12 and auditStatus 0, so the type goes
        // back under review.
        clickAgain(detail.findViewById(R.id.btn_commit));
        idleUntil(detail::isFinishing);
        assertEquals("提交成功", message());
        JsonObject saved = server().store().byId("usersWorkTypes", "8");
        assertEquals("12", Store.text(saved, "workAge"));
        assertEquals("0", Store.text(saved, "auditStatus"));

        ARouter.getInstance().build("/user/myWorkType").navigation();
        Activity again = startNext();
        idleUntil(() -> texts(again).contains("审核中"));
        View underReview = row(again, R.id.rv_work_type, "模板木工");
        // Under review, the delete text reads 不可删除, and clicking it must not open the confirmation
        // dialog.
        assertEquals("不可删除", ((TextView) underReview.findViewById(R.id.txt_delete)).getText().toString());
        underReview.findViewById(R.id.txt_delete).performClick();
        // Idling lets any dialog the click would post appear before the check that none did.
        idle();
        assertFalse(texts(again).contains("是否删除此工种？"));
    }

    @Test
    public void avatarPickedOnTheMineTabIsUploaded() throws Exception {
        agree();
        login("13800000021");
        // Both permissions are granted up front, so the avatar click goes straight to picking a
        // picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = mineTab();
        idleUntil(() -> texts(main).contains("陈明"));
        clickAgain(main.findViewById(R.id.img_head));
        idle();
        // The picker was started for a result; answering that request with a file URI plays the
        // user's choice back to the main screen.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("head", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // These exact bytes must come back unchanged from the server's file store.
        Files.write(picture.toPath(), bytes);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleUntil(() -> "上传成功".equals(message()));
        String headPic = Store.text(user("13800000021"), "headPic");
        // The part of headPic after its last slash names the stored file, whose bytes must equal
        // those written.
        assertArrayEquals(bytes, server().store().fileBytes(headPic.substring(headPic.lastIndexOf('/') + 1)));
    }

    @Test
    public void loginOnAnotherDeviceLogsThisOneOut() throws Exception {
        agree();
        login("13800000021");
        MainActivity main = mineTab();
        idleUntil(() -> texts(main).contains("陈明"));
        server().store().openSession(user("13800000021")); // the same account logs in elsewhere
        // This refresh reaches the server with the session that the second login replaced, and the
        // tab is expected to log out and show the login prompt.
        pullDown(main);
        idleUntil(() -> texts(main).contains("登录/注册"));
        assertFalse(LoginHelper.isLogin());
        assertFalse(texts(main).contains("138****0021"));
    }

    @Test
    public void loggedOutMineTabAsksToLogInFirst() throws Exception {
        MainActivity main = loggedOutMineTab();
        click(main, "工种");
        // Instead of opening the work types, the tab asks whether to log in, and no activity is
        // started.
        assertTrue(texts(main).contains("你还处于未登录状态,是否需要登录？"));
        assertNull(nextStartedPeek());
    }

    @Test
    public void inviteTileOpensTheInvitePageTheBackendServes() throws Exception {
        MainActivity main = loggedOutMineTab();
        // Sleeps for real time, not looper time, before the tile is clicked.
        Thread.sleep(510);
        click(main, "邀请好友");
        WebNewActivity web = startNext();
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which is how the
        // page address is read.
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/page/toActivity"));
        // The page is then fetched over a real HTTP connection, so the stub server must be serving
        // it; the \A delimiter makes Scanner read the whole body as one token.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        String html = new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // The served page must call both window.hg.toShare('2') and window.hg.saveQrcode().
        assertTrue(html, html.contains("window.hg.toShare('2')") && html.contains("window.hg.saveQrcode()"));
    }
}
