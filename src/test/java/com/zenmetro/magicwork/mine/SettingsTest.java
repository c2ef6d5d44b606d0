/*
 * Follows the settings screens from their ARouter paths: pay password by grid and by SMS code,
 * login password change, logout, contract, feedback and customer service. Each test logs in an
 * account, drives the screens with the base class's clicks and taps, and checks toasts, the next
 * started intent and the stub server's store. Passwords are compared as PassWordHelper.MD5 hashes.
 * open, user, text and type are small helpers for routing, store lookup and single views.
 */
package com.zenmetro.magicwork.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.MagicWorkApp;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.PassWordHelper;
import com.zenmetro.magicwork.mvp.ui.activity.WebNewActivity;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;
import com.zenmetro.magicwork.stubs.server.Store;

import org.junit.Test;

/**
 * Settings, log out, account settings, passwords, feedback and customer service,
 * opened as the settings screen opens them.
 */
public class SettingsTest extends MineAreaTest {

    private static <T extends Activity> T open(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation();
        return startNext();
    }

    private static JsonObject user(String mobile) {
        return server().store().first("users", "mobile", mobile);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void payPasswordGridAsksTwiceBeforeChangingIt() throws Exception {
        agree();
        login("13800000022");
        // he has a pay password, which the two grids change
        user("13800000022").addProperty("payPasswordHash", PassWordHelper.MD5(MagicWorkApp.instance, "123456"));
        // Six digits in the first grid move on to a second grid screen for the repeat.
        Activity first = open("/user/changePayPwdInput");
        ((GridPasswordView) first.findViewById(R.id.grid_pwd)).setPassword("135790");
        Activity second = startNext();
        GridPasswordView grid = second.findViewById(R.id.grid_pwd);
        // A mismatched repeat is refused with a toast, and the grid is cleared for another try.
        grid.setPassword("135791");
        assertEquals("2次输入的密码不一致", message());
        assertEquals("", grid.getPassWord());

        grid.setPassword("135790");
        idleUntil(second::isFinishing);
        assertEquals("设置成功", message());
        // The stored hash must equal PassWordHelper.MD5 of the new password, the same helper that
        // seeded the old one.
        assertEquals(PassWordHelper.MD5(MagicWorkApp.instance, "135790"), Store.text(user("13800000022"), "payPasswordHash"));
    }

    @Test
    public void customerServiceCallsTheNumberShown() throws Exception {
        agree();
        Activity service = open("/user/customerServices");
        // The number shown is the one dialled: after confirming, the next started intent carries a
        // tel: URI, and the service screen stays open.
        assertTrue(texts(service).contains("4008001234"));
        tap(service, R.id.call);
        click(service, "确定");
        assertEquals("tel:4008001234", nextStarted().getDataString());
        assertFalse(service.isFinishing());
    }

    @Test
    public void loginPasswordChangesFromAccountSettings() throws Exception {
        agree();
        login("13800000023");
        Activity setting = open("/user/setting");
        click(setting, "账号设置");
        Activity account = startNext();
        assertEquals("138****0023", text(account, R.id.tv_id));
        click(account, "修改登录密码");
        Activity change = startNext();
        tap(change, R.id.tv_code);
        // The image code box is in a dialog window, so every window root is searched; the last
        // root that has the id wins, and the next line throws NullPointerException if none has it.
        EditText imageCode = null;
        for (android.view.View root : windowRoots(change)) {
            if (root.findViewById(R.id.et_img_code) != null) {
                imageCode = root.findViewById(R.id.et_img_code);
            }
        }
        imageCode.setText("abcd");
        click(change, "确定");
        // The image code is accepted and an SMS code is sent to the account.
        idleUntil(() -> "成功发送验证码".equals(message()));

        // The SMS code is read from the store, which keeps the last code sent to this mobile.
        type(change, R.id.edt_code, server().store().smsCode("13800000023"));
        type(change, R.id.edt_pwd, "qwe789");
        tap(change, R.id.btn_commit);
        idleUntil(() -> "修改成功,请重新登录".equals(message()));
        // The two-argument login must give null for the old password and a result for the new one.
        assertNull(login("13800000023", "123456"));
        assertNotNull(login("13800000023", "qwe789"));
    }

    @Test
    public void payPasswordBySmsCodeNeedsTwoMatchingEntries() throws Exception {
        agree();
        login("13800000023");
        Activity account = open("/user/idSetting");
        click(account, "修改/设置支付密码");
        Activity pay = startNext();
        tap(pay, R.id.tv_code);
        // Sending the code shows the masked mobile number in the toast.
        idleUntil(() -> "成功发送验证码到138****0023".equals(message()));
        type(pay, R.id.edt_code, server().store().smsCode("13800000023"));
        type(pay, R.id.edt_pwd_1, "246810");
        type(pay, R.id.edt_pwd_2, "246811");
        tap(pay, R.id.tv_commit);
        assertEquals("2次输入的密码不一致", message());
        // Both fields are emptied after a mismatch; their concatenation is empty only if both are.
        assertEquals("", text(pay, R.id.edt_pwd_1) + text(pay, R.id.edt_pwd_2));

        type(pay, R.id.edt_pwd_1, "246810");
        type(pay, R.id.edt_pwd_2, "246810");
        // clickAgain is used for the second submit on the same view.
        clickAgain(pay.findViewById(R.id.tv_commit));
        idleUntil(pay::isFinishing);
        assertEquals("修改成功", message());
        assertEquals(PassWordHelper.MD5(MagicWorkApp.instance, "246810"), Store.text(user("13800000023"), "payPasswordHash"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        agree();
        UserInfo user = login("13800000022");
        Activity setting = open("/user/setting");
        click(setting, "退出登录");
        click(setting, "确定");
        idleUntil(setting::isFinishing);
        assertFalse(LoginHelper.isLogin());
        assertNull(LoginHelper.getUserInfo());
        // The server's session is dropped as well as the app's stored login.
        assertNull(server().store().sessionUser(user.getSessionId()));
    }

    @Test
    public void contractUnsignedOffersTheSigningPage() throws Exception {
        agree();
        login("13800000022");
        Activity setting = open("/user/setting");
        click(setting, "劳务合同");
        assertTrue(texts(setting).contains("您还未签订劳务合同"));
        click(setting, "立即签署");
        Intent sign = nextStarted();
        assertEquals(WebNewActivity.class.getName(), sign.getComponent().getClassName());
        // The signing page is WebNewActivity opened with a type extra of 0.
        assertEquals("0", sign.getStringExtra("type"));
    }

    @Test
    public void feedbackNeedsTextAndIsStored() throws Exception {
        agree();
        login("13800000022");
        Activity setting = open("/user/setting");
        click(setting, "意见反馈");
        Activity feedback = startNext();
        click(feedback, "提交");
        // An empty submission is refused with a toast asking for the feedback text.
        assertEquals("请输入您的意见", message());
        type(feedback, R.id.edt_question, "打卡页面希望显示本月出勤天数");
        // The counter shows the typed length, 14 characters, against a limit of 100.
        assertTrue(texts(feedback).contains("14/100"));
        // The button is found by its text in the whole decor view and clicked with clickAgain,
        // since the first submit already clicked it.
        clickAgain(findText(feedback.getWindow().getDecorView(), "提交"));
        idleUntil(feedback::isFinishing);
        assertEquals("提交成功", message());
        // The stored opinion belongs to user 22.
        assertEquals("22", Store.text(server().store().first("opinions", "content", "打卡页面希望显示本月出勤天数"), "usersId"));
    }
}
