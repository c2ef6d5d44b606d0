package com.zenmetro.magicwork.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmetro.magicwork.AppTest;
import com.zenmetro.magicwork.MagicWorkApp;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.PassWordHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

/**
 * Base of the mine area's tests: a login as the login screen keeps it, clicks by the text a
 * screen or its popups and dialogs show, the last message.
 */
public abstract class MineAreaTest extends AppTest {

    /** Signs in with the backend stand-in (users/login) and keeps the user as the login screen does (LoginHelper.saveUserInfo); null when refused. */
    protected static UserInfo login(String mobile, String password) throws IOException {
        String hash = PassWordHelper.MD5(MagicWorkApp.instance, password);
        HttpURLConnection connection = (HttpURLConnection) new URL(server().baseUrl()
                + "users/login?mobile=" + mobile + "&password=" + hash).openConnection();
        connection.setRequestMethod("POST");
        BaseJson<UserInfo> reply = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8),
                new TypeToken<BaseJson<UserInfo>>() {}.getType());
        if (reply.isSuccess()) {
            LoginHelper.saveUserInfo(reply.getResult());
        }
        return reply.getResult();
    }

    protected static UserInfo login(String mobile) throws IOException {
        return login(mobile, "123456");
    }

    /** Clicks a view of the screen as a tap does, after what the last tap posted has run. */
    protected static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Taps the shown view with this text in the topmost window that shows it: the view, or as a touch the clickable row around it. */
    protected static void click(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = windowRoots(activity);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), text);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text + " in " + texts(activity));
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message the app showed last (its toasts). */
    protected static String message() {
        return ShadowToast.getTextOfLatestToast();
    }
}
