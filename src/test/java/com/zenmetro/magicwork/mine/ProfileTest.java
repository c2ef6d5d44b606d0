/*
 * Opens the résumé, personal info and work experience screens by their ARouter paths after agree
 * and login, fills in their fields, and checks the toasts they show and the records the stub
 * server's store holds. open routes to a path and returns the activity that route starts; text,
 * type and user read and write single views and store records. dialogEdit finds the edit box of a
 * dialog by walking the views of the windows above the activity's own.
 */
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
 * The résumé, detailed personal information and the work experiences, opened by their routes.
 */
public class ProfileTest extends MineAreaTest {

    /**
     * The generic return lets each caller take the started activity as whatever Activity type it
     * needs; the cast is unchecked.
     */
    private static <T extends Activity> T open(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation();
        return startNext();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // activity has no view with this id.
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
        // Saving the empty form is refused, and the toast names the first missing field, the
        // company name.
        click(create, "保存");
        assertEquals("请完善公司名称", message());

        type(create, R.id.edt_create_name, "绍兴越城建工集团");
        type(create, R.id.edt_create_business, "房屋建筑");
        type(create, R.id.edt_create_type, "钢筋绑扎");
        type(create, R.id.edt_create_detail, "地下室底板钢筋绑扎");
        // The end date can't be picked before a start date; the toast says so.
        tap(create, R.id.edt_create_end);
        assertEquals("请先选择开始日期", message());
        tap(create, R.id.edt_create_start);
        // 确定 accepts the date picker's preset date for the start field.
        click(create, "确定");
        tap(create, R.id.edt_create_end);
        click(create, "确定");
        // Once confirmed, the end field holds a yyyy-MM-dd date.
        assertTrue(text(create, R.id.edt_create_end).matches("\\d{4}-\\d{2}-\\d{2}"));
        click(create, "保存");
        idleUntil(create::isFinishing);

        Activity again = open("/work/experienceList");
        idleUntil(() -> texts(again).contains("绍兴越城建工集团"));
        JsonObject saved = server().store().first("workExperiences", "companyName", "绍兴越城建工集团");
        // The saved record belongs to user 22, and its timeStar equals the start date shown on the
        // form.
        assertEquals("22", Store.text(saved, "usersId"));
        assertEquals(text(create, R.id.edt_create_start), Store.text(saved, "timeStar"));
    }

    /** The edit box of the dialog the screen shows. */
    private static EditText dialogEdit(Activity activity) {
        // Windows are searched from the newest back and stop before index 0, so an edit box in the
        // activity's own window is never returned.
        java.util.List<View> roots = windowRoots(activity);
        for (int i = roots.size() - 1; i > 0; i--) {
            // Breadth-first from the window's root, so the EditText nearest the root of the newest
            // window with one wins.
            java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(roots.get(i)));
            while (!views.isEmpty()) {
                View view = views.poll();
                if (view instanceof EditText) {
                    return (EditText) view;
                }
                if (view instanceof ViewGroup) {
                    for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) {
                        views.add(((ViewGroup) view).getChildAt(j));
                    }
                }
            }
        }
        throw new AssertionError("no dialog with an edit box");
    }

    @Test
    public void personalInfoRefusesALongWorkAgeAndStoresEdits() throws Exception {
        agree();
        login("13800000022");
        Activity info = open("/user/personalInfo");
        idleUntil(() -> texts(info).contains("周强"));
        tap(info, R.id.rl_work_age);
        // A work age of 120 is refused with a toast; 12 is then accepted and saved as workerAge.
        dialogEdit(info).setText("120");
        click(info, "确定");
        assertEquals("输入工龄不合法", message());
        tap(info, R.id.rl_work_age);
        dialogEdit(info).setText("12");
        click(info, "确定");
        // The check polls the store, because the saved value appears only after the request has
        // completed.
        idleUntil(() -> "12".equals(Store.text(user("13800000022"), "workerAge")));

        tap(info, R.id.rl_introduce);
        Activity introduce = startNext();
        type(introduce, R.id.edt_introduce, "十年钢筋工，持高空作业证");
        click(introduce, "完成");
        idleUntil(introduce::isFinishing);

        Activity again = open("/user/personalInfo");
        // Reopening shows the age with 年 and the introduction saved through its own screen.
        idleUntil(() -> texts(again).contains("12年"));
        assertEquals("十年钢筋工，持高空作业证", text(again, R.id.tv_introduce));
    }

    @Test
    public void resumeIntroductionIsSavedAndShownAgain() throws Exception {
        agree();
        login("13800000022");
        Activity resume = open("/user/personalInfo_1_0_1");
        idleUntil(() -> texts(resume).contains("周强"));
        EditText edit = null;
        // Taps repeat until a dialog edit box appears; after the eleventh failure (i = 10) the
        // last AssertionError is rethrown.
        for (int i = 0; edit == null; i++) { // taps count once the résumé's data has come
            clickAgain(resume.findViewById(R.id.img_edit_introduce));
            try {
                edit = dialogEdit(resume);
            } catch (AssertionError notYet) {
                // i counts from 0, so the eleventh miss is the one that ends the test.
                if (i == 10) throw notYet;
            }
        }
        edit.setText("熟练钢筋绑扎，能看图施工");
        click(resume, "保存");
        idleUntil(() -> "修改成功".equals(message()));

        Activity again = open("/user/personalInfo_1_0_1");
        idleUntil(() -> texts(again).contains("熟练钢筋绑扎，能看图施工"));
    }
}
