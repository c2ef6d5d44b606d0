package com.zenmetro.magicwork.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.stubs.server.Store;

import org.junit.Test;

/**
 * Detailed personal information, a work type's details and the work experiences (J92, J94, J95),
 * opened by their routes.
 */
public class ProfileTest extends MineAreaTest {

    private static <T extends Activity> T open(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation();
        return startNext();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JsonObject user(String mobile) {
        return server().store().first("users", "mobile", mobile);
    }

    @Test
    public void experienceNeedsItsFieldsAndJoinsTheList() throws Exception {
        agree();
        login("13800000022");
        Activity list = open("/work/experienceList");
        idleUntil(() -> texts(list).contains("宁波港城市政工程有限公司"));
        click(list, "+");
        Activity create = startNext();
        click(create, "保存");
        assertEquals("请完善公司名称", message());

        type(create, R.id.edt_create_name, "绍兴越城建工集团");
        type(create, R.id.edt_create_business, "房屋建筑");
        type(create, R.id.edt_create_type, "钢筋绑扎");
        type(create, R.id.edt_create_detail, "地下室底板钢筋绑扎");
        tap(create, R.id.edt_create_end);
        assertEquals("请先选择开始日期", message());
        tap(create, R.id.edt_create_start);
        click(create, "确定");
        tap(create, R.id.edt_create_end);
        click(create, "确定");
        assertTrue(text(create, R.id.edt_create_end).matches("\\d{4}-\\d{2}-\\d{2}"));
        click(create, "保存");
        idleUntil(create::isFinishing);

        Activity again = open("/work/experienceList");
        idleUntil(() -> texts(again).contains("绍兴越城建工集团"));
        JsonObject saved = server().store().first("workExperiences", "companyName", "绍兴越城建工集团");
        assertEquals("22", Store.text(saved, "usersId"));
        assertEquals(text(create, R.id.edt_create_start), Store.text(saved, "timeStar"));
    }
}
