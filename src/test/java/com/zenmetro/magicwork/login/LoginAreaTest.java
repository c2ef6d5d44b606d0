package com.zenmetro.magicwork.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.AppTest;
import com.zenmetro.magicwork.MagicWorkApp;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.PassWordHelper;
import com.zenmetro.magicwork.stubs.server.Store;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the login area's tests: the agreement accepted, typing into a screen's or its popup's
 * views, the image code popup answered, the server's users, the last message.
 */
public abstract class LoginAreaTest extends AppTest {

    @Before
    public void agreed() {
        agree();
    }

    protected static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return startNext();
    }

    /** Types into the EditText with this id on the screen or its popups. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    protected static View view(Activity activity, int id) {
        for (View root : windowRoots(activity)) {
            View view = root.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + id + " in " + texts(activity));
    }

    /**
     * Types the image code the popup shows for the phone and confirms it; waits for the SMS code
     * and for the screen to take the reply (its code button counts down).
     */
    protected static String answerImageCode(Activity activity, String mobile) {
        idleUntil(() -> server().store().imageCode(mobile) != null);
        type(activity, R.id.et_img_code, server().store().imageCode(mobile));
        view(activity, R.id.tv_img_code_sure).performClick();
        idleUntil(() -> server().store().smsCode(mobile) != null && !view(activity, R.id.txt_getcode).isEnabled());
        return server().store().smsCode(mobile);
    }

    /** Signs in through the app's own login (users/login) and keeps the user as the login screen does. */
    protected static UserInfo login(String mobile) throws Exception {
        Activity login = open("/user/login");
        type(login, R.id.et_phone2, mobile);
        type(login, R.id.et_pwd, "123456");
        clickAgain(login.findViewById(R.id.btn_login_2));
        idleUntil(LoginHelper::isLogin);
        nextStarted();
        return LoginHelper.getUserInfo();
    }

    /** Clicks a shown text after an earlier click (see clickAgain). */
    protected static void clickTextAgain(Activity activity, String text) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(510);
        clickText(activity, text);
    }

    protected static JsonObject user(String mobile) {
        return server().store().first("users", "mobile", mobile);
    }

    protected static String field(String mobile, String field) {
        return Store.text(user(mobile), field);
    }

    protected static String hash(String password) {
        return PassWordHelper.MD5(MagicWorkApp.instance, password);
    }

    protected static String message() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class name of the screen the app started last (left for startNext). */
    protected static String next() {
        return nextStartedPeek().getComponent().getClassName();
    }
}
