package com.zenmetro.magicwork.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A team's monthly work report. */
public class ReportFormTest extends WorksTest {

    /** A clock-in of worker 周八 (team 1, 360 a day) on the project site, as the server stores one. */
    private static void clockRecord(LocalDate day, String stage, String time) {
        JsonObject record = new JsonObject();
        record.addProperty("teamId", "1");
        record.addProperty("projectId", "1");
        record.addProperty("userId", "6");
        record.addProperty("date", day.toString());
        record.addProperty("clockTimeStage", stage);
        record.addProperty("clockTime", day + " " + time);
        record.addProperty("clockFlag", "1");
        server().store().insert("clockRecords", record);
    }

    @Test
    public void reportShowsTheMonthsDaysAndRefusesAMonthAfterThisOne() throws Exception {
        agree();
        login("13800000006");
        // a day of this month other than today (the reminder test needs 周八 not clocked in today)
        LocalDate first = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == 1 ? 2 : 1);
        clockRecord(first, "1", "07:58:00");
        clockRecord(first, "4", "17:32:00");

        ARouter.getInstance().build("/work/report_form").withString("teamId", "1").navigation();
        Activity report = startNext();
        idleUntil(() -> texts(report).contains(first.toString()));
        List<String> texts = texts(report);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李四木工班组（编号T20260001）", "滨江科技园一期",
                "出勤：1天", "本月工资：360.00元", "07:58", "17:32")));

        report.findViewById(R.id.iv_go_down).performClick();
        assertEquals("时间不得超过当前月份", ShadowToast.getTextOfLatestToast());
    }
}
