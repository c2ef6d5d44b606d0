package com.zenmetro.magicwork.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.MagicWorkApp;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.helper.PassWordHelper;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;
import com.zenmetro.magicwork.stubs.server.Store;

import org.junit.Test;

/**
 * Account settings, passwords, feedback and customer service (J98-J103), opened as the settings
 * screen opens them.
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
    public void payPasswordGridAsksTwiceBeforeSetting() throws Exception {
        agree();
        login("13800000022");
        Activity first = open("/user/changePayPwdInput");
        ((GridPasswordView) first.findViewById(R.id.grid_pwd)).setPassword("135790");
        Activity second = startNext();
        GridPasswordView grid = second.findViewById(R.id.grid_pwd);
        grid.setPassword("135791");
        assertEquals("2次输入的密码不一致", message());
        assertEquals("", grid.getPassWord());

        grid.setPassword("135790");
        idleUntil(second::isFinishing);
        assertEquals("设置成功", message());
        assertEquals(PassWordHelper.MD5(MagicWorkApp.instance, "135790"), Store.text(user("13800000022"), "payPasswordHash"));
    }

    @Test
    public void customerServiceCallsTheNumberShown() throws Exception {
        agree();
        Activity service = open("/user/customerServices");
        assertTrue(texts(service).contains("4008001234"));
        tap(service, R.id.call);
        click(service, "确定");
        assertEquals("tel:4008001234", nextStarted().getDataString());
        assertFalse(service.isFinishing());
    }
}
