/*
 * Drives the group attendance screens as the seed leader 13800000002. The first test confirms a
 * worker's start on the manager's first page, follows him to the second page and confirms his end.
 * After each step it checks that today's stored groupAttendance row gained upTime, then downTime.
 * The second test posts a start to the backend, then opens the attendance log from the manager's
 * toolbar. Each test waits with idleUntil until the list shows the expected name before it reads
 * any text.
 */
package com.zenmetro.magicwork.works;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A leader confirms the start and end of work of the group's workers; the group's attendance log. */
public class AttendanceTest extends WorksTest {

    @Before
    public void leaderLoggedIn() {
        agree();
        login("13800000002");
    }

    /**
     * Routes to the manager screen for project group 1 and returns the activity that navigation
     * started.
     */
    private static Activity checkingManager() throws Exception {
        ARouter.getInstance().build("/order/checkingManager").withString("projectGroupId", "1").navigation();
        return startNext();
    }

    /**
     * Returns the first groupAttendance row of this user whose date equals today's ISO date
     * (yyyy-MM-dd), or null, so a missing row fails the caller's has() with a
     * NullPointerException.
     */
    private static JsonObject today(String userId) {
        for (JsonObject row : server().store().where("groupAttendance", "usersId", userId)) {
            if (LocalDate.now().toString().equals(row.get("date").getAsString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void confirmedWorkerMovesToStartedAndIsEndedThere() throws Exception {
        Activity manager = checkingManager();
        idleUntil(() -> texts(manager).contains("张三"));
        // the rows come in the group's order: 张三 first
        views(manager, "确认上工").get(0).performClick();
        // Waits for both the toast and 张三 leaving the first page, so the store is read only after
        // the confirm has been handled.
        idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && !texts(manager).contains("张三"));
        assertTrue(today("1").has("upTime"));

        ((ViewPager) manager.findViewById(R.id.viewpager)).setCurrentItem(1);
        idleUntil(() -> texts(manager).contains("张三"));
        clickAgain(views(manager, "确认下工").get(0));
        idleUntil(() -> !texts(manager).contains("张三"));
        assertTrue(today("1").has("downTime"));
    }

    @Test
    public void attendanceLogShowsTodaysStartFromTheManagersToolbar() throws Exception {
        // Records worker 6 (周八) as starting at 0800 and not yet ended, which the log shows as
        // 08:00 and 无.
        JsonObject answer = post("projectGroup/confirmUpWork/forMy?id=1&usersIdAndTimes=6,0800");
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        Activity manager = checkingManager();
        clickText(manager, "考勤记录");
        Activity log = startNext();
        idleUntil(() -> texts(log).contains("周八"));
        List<String> texts = texts(log);
        assertTrue(texts.toString(), texts.contains(LocalDate.now().toString()));
        assertTrue(texts.toString(), texts.contains("上工时间：08:00"));
        assertTrue(texts.toString(), texts.contains("下工时间：无"));
    }
}
