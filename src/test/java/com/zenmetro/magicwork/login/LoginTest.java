/*
 * Runs each way into an account through the real screens. A test opens a screen with ARouter and
 * startNext, types into its fields and clicks, then waits with idleUntil until LoginHelper reports
 * a login or a next screen is queued. It finally checks the kept user or the server store's
 * record. SMS codes are read back from the server store, after the image-code popup where the
 * screen asks for one. The WeChat tests put the third-party id in the system property
 * magicwork.signin.uid before the tap and clear it in finally, so no later test sees it.
 */
package com.zenmetro.magicwork.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.mvp.ui.activity.BindMobileActivity;
import com.zenmetro.magicwork.mvp.ui.activity.LoginActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SelectWorkTypeActivity;

import org.junit.Test;

/**
 * The login screen: log in by SMS code, quick register, by password, QQ/WeChat,
 * binding a phone to a new WeChat login; the separate password screen.
 */
public class LoginTest extends LoginAreaTest {

    @Test
    public void codeLoginAsksTheImageCodeThenTheSmsCode() throws Exception {
        Activity login = open("/user/login");
        // With the phone field still empty, the first tap on get-code only shows the phone prompt,
        // and the toast is checked at once with no idling.
        login.findViewById(R.id.txt_getcode).performClick();
        assertEquals("请输入手机号", message());
        type(login, R.id.et_phone, "13800000084");
        // A repeated tap on the same screen goes through clickAgain rather than performClick, as
        // every second tap in these tests does.
        clickAgain(login.findViewById(R.id.txt_getcode));
        // answerImageCode waits for this phone's image code, confirms it, then waits until the SMS
        // code exists and get-code is disabled by its countdown, and returns that code for
        // et_code.
        type(login, R.id.et_code, answerImageCode(login, "13800000084"));
        clickAgain(login.findViewById(R.id.btn_login_1));
        idleUntil(LoginHelper::isLogin);
        // The seeded phone 13800000084 belongs to user id "84", the id the kept UserInfo must
        // carry.
        assertEquals("84", LoginHelper.getUserInfo().getId());
    }

    @Test
    public void codeForAnUnknownPhoneRegistersIt() throws Exception {
        // 13812340014 has no user row yet, so the code login signs it up instead of refusing it.
        Activity login = open("/user/login");
        type(login, R.id.et_phone, "13812340014");
        login.findViewById(R.id.txt_getcode).performClick();
        type(login, R.id.et_code, answerImageCode(login, "13812340014"));
        clickAgain(login.findViewById(R.id.btn_login_1));
        // Both the new store row and a queued screen start are awaited; nextStartedPeek leaves the
        // start in place for next() and for the extra check below.
        idleUntil(() -> user("13812340014") != null && nextStartedPeek() != null);
        // The sign-up gives the new row role "3", the same role the worker choice yields in
        // RegisterTest.
        assertEquals("3", field("13812340014", "role"));
        assertEquals(SelectWorkTypeActivity.class.getName(), next());
        // The false default makes this check fail when the extra is missing, not only when it is
        // false.
        assertTrue(nextStartedPeek().getBooleanExtra("isFromRegister", false));
    }

    /** From the app's start: logged out, the mine tab's name opens the login screen. */
    @Test
    public void passwordLoginChecksLengthFirst() throws Exception {
        // The map screen gets a current position before it starts, because this test enters
        // through the main map route.
        LocationHelper.currentLocation = new LatLng(30.2086, 120.2109);
        ARouter.getInstance().build("/main/map").navigation();
        MainActivity main = startNext();
        // Logged out, the mine tab's name queues LoginActivity; next() checks the queued class and
        // startNext then opens it.
        clickAgain(main.findViewById(R.id.tab_mine));
        clickAgain(main.findViewById(R.id.txt_name));
        assertEquals(LoginActivity.class.getName(), next());
        Activity login = startNext();
        // Ten digits: the phone check fails before the password is looked at, so its toast is the
        // one shown.
        type(login, R.id.et_phone2, "1380000008");
        login.findViewById(R.id.btn_login_2).performClick();
        assertEquals("请输入正确的手机号", message());
        type(login, R.id.et_phone2, "13800000084");
        // Five characters is one below the minimum; "123456" typed next is exactly six and passes.
        type(login, R.id.et_pwd, "12345");
        clickAgain(login.findViewById(R.id.btn_login_2));
        assertEquals("密码不得少于6位", message());
        type(login, R.id.et_pwd, "123456");
        clickAgain(login.findViewById(R.id.btn_login_2));
        idleUntil(LoginHelper::isLogin);
        // getPhone gives the phone the login kept, the one typed into et_phone2.
        assertEquals("13800000084", LoginHelper.getPhone());
    }

    @Test
    public void weChatLoginOfABoundAccount() throws Exception {
        // This id is already bound to user 84, so the WeChat tap logs straight in and no bind
        // screen comes up.
        System.setProperty("magicwork.signin.uid", "wx-openid-weisi");
        try {
            Activity login = open("/user/login");
            login.findViewById(R.id.ll_login_wx).performClick();
            idleUntil(LoginHelper::isLogin);
            assertEquals("84", LoginHelper.getUserInfo().getId());
        } finally {
            System.clearProperty("magicwork.signin.uid");
        }
    }

    @Test
    public void newWeChatLoginBindsAPhoneAndRegisters() throws Exception {
        // An id bound to no account: the tap queues BindMobileActivity instead of logging in.
        System.setProperty("magicwork.signin.uid", "wx-openid-new17");
        try {
            Activity login = open("/user/login");
            login.findViewById(R.id.ll_login_wx).performClick();
            idleUntil(() -> nextStartedPeek() != null);
            assertEquals(BindMobileActivity.class.getName(), next());
            Activity bind = startNext();
            // Sure with an empty phone shows the phone-format prompt without any request.
            bind.findViewById(R.id.btn_sure).performClick();
            assertEquals("请输入正确的手机号", message());
            type(bind, R.id.et_phone, "13812340017");
            clickAgain(bind.findViewById(R.id.txt_getcode));
            // the bind's flag comes with the code's reply (a new phone: the protocol hint shows)
            idleUntil(() -> server().store().smsCode("13812340017") != null && !bind.findViewById(R.id.txt_getcode).isEnabled());
            // No image-code popup on this screen: the SMS code is read straight from the store
            // after get-code.
            type(bind, R.id.et_code, server().store().smsCode("13812340017"));
            clickAgain(bind.findViewById(R.id.btn_sure));
            idleUntil(() -> nextStartedPeek() != null);
            // Binding a new phone ends at the work-type choice like the other sign-ups, and the
            // new row keeps the third-party id as weixinUnionid.
            assertEquals(SelectWorkTypeActivity.class.getName(), next());
            assertEquals("wx-openid-new17", field("13812340017", "weixinUnionid"));
            assertTrue(LoginHelper.isLogin());
        } finally {
            System.clearProperty("magicwork.signin.uid");
        }
    }

    @Test
    public void inputPasswordScreenLogsIn() throws Exception {
        // The username extra fills in the phone, so only the password is typed on this screen.
        ARouter.getInstance().build("/login/inputPwd")
                .withString("username", "13800000084").navigation();
        Activity input = startNext();
        type(input, R.id.edt_pwd, "654321");
        input.findViewById(R.id.tv_login).performClick();
        // The refusal of 654321 comes back from the server, so its toast is awaited with idleUntil
        // rather than checked right after the tap.
        idleUntil(() -> "手机号或密码错误".equals(message()));
        type(input, R.id.edt_pwd, "123456");
        clickAgain(input.findViewById(R.id.tv_login));
        idleUntil(LoginHelper::isLogin);
        assertEquals("84", LoginHelper.getUserInfo().getId());
    }
}
