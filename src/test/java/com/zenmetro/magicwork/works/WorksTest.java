package com.zenmetro.magicwork.works;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.AppTest;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.utils.SpUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the works and attendance tests: logs a seed user in through the backend stand-in (as the
 * login screen stores it) and finds views by the text they show.
 */
public abstract class WorksTest extends AppTest {

    /** Logs the seed user in (password 123456) and keeps the session as the app does. */
    protected static UserInfo login(String mobile) {
        JsonObject answer = post("users/login?mobile=" + mobile + "&password=" + md5("zenmetro_magicwork_pwd_salt123456"));
        UserInfo user = new Gson().fromJson(answer.get("result"), UserInfo.class);
        SpUtils.getInstance().put("soleId", user.getSoleId());
        SpUtils.getInstance().put("jsessionid", user.getSessionId());
        SpUtils.getInstance().put("userId", user.getId());
        return user;
    }

    /** The shown TextViews with exactly this text, in layout order. */
    protected static List<TextView> views(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
