package com.zenmetro.magicwork.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.mvp.ui.fragment.WorksFragment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The works tab of the main screen: clock in and out, the account book counts the day,
 * the reminder the minute timer gives; a clock-in out of range or outside the clock window.
 * Workers 13800000071 and 13800000072 work in team 71 on the project beside this machine.
 */
public class WorksTabTest extends WorksTest {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** Team 71's work day on its project (clock type 1: in once, out once). */
    private static void workDay(LocalTime start, LocalTime end, String limitMinutes) {
        JsonObject plan = server().store().byId("teamProjects", "71");
        plan.addProperty("amStartClockTime", start.format(TIME));
        plan.addProperty("pmEndClockTime", end.format(TIME));
        plan.addProperty("clockLimitTime", limitMinutes);
    }

    @Before
    public void agreed() {
        agree();
    }

    /** The main screen of the logged-in worker, on the works tab. */
    private static MainActivity worksTab(String mobile) throws Exception {
        login(mobile);
        LocationHelper.currentLocation = new LatLng(30.2086, 120.2109); // the device's position
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ARouter.getInstance().build("/main/map").navigation();
        MainActivity main = startNext();
        clickAgain(main.findViewById(R.id.tab_works));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
        return main;
    }

    /** The works tab's page (other tabs use some of its view ids too). */
    private static View works(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorksFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no works tab");
    }

    private static JsonObject todaysRecord(String userId, String stage) {
        for (JsonObject record : server().store().where("clockRecords", "userId", userId)) {
            if (LocalDate.now().toString().equals(record.get("date").getAsString())
                    && stage.equals(record.get("clockTimeStage").getAsString())) {
                return record;
            }
        }
        return null;
    }

    private static String shownTime(JsonObject record) {
        return "打卡时间" + record.get("clockTime").getAsString().substring(11, 16);
    }

    @Test
    public void clockInAndOutAreStoredShownAndCountedInTheAccountBook() throws Exception {
        workDay(LocalTime.MIN, LocalTime.of(23, 59, 59), "0"); // a day-long shift: the test runs at any hour
        MainActivity main = worksTab("13800000071");
        idleUntil(() -> texts(main).contains("上工打卡") && main.findViewById(R.id.ll_clock_in).isEnabled());
        clickAgain(main.findViewById(R.id.ll_clock_in));
        idleUntil(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()) && texts(main).contains("下工打卡"));
        JsonObject in = todaysRecord("71", "1");
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains(shownTime(in)));
        assertTrue("after the start time: late", texts.contains("(迟到)"));

        idleUntil(() -> main.findViewById(R.id.ll_clock_in).isEnabled());
        clickAgain(main.findViewById(R.id.ll_clock_in));
        idleUntil(() -> todaysRecord("71", "4") != null && texts(main).contains("下工时间 23:59"));
        texts = texts(main);
        assertTrue(texts.toString(), texts.contains(shownTime(todaysRecord("71", "4"))));
        assertTrue("before the end time: early", texts.contains("(早退)"));

        // the account book: this month's day of team 71 at 400 a day
        clickAgain(works(main).findViewById(R.id.rb_2));
        idleUntil(() -> texts(main).contains("（正班工资：400.00元）"));
        texts = texts(main);
        assertTrue(texts.toString(), texts.contains("滨江装修班组"));
        assertTrue(texts.toString(), texts.contains("1个工"));
        assertTrue(texts.toString(), texts.contains("400.00元"));
    }

    @Test
    public void clockInOutOfRangeOrOutsideTheWindowIsRefused() throws Exception {
        // 13800000004's project is across town: the tab says so and keeps the button off
        MainActivity far = worksTab("13800000004");
        idleUntil(() -> texts(far).contains("武林广场地下空间改造") && texts(far).contains("当前不在打卡范围"));
        assertFalse(far.findViewById(R.id.ll_clock_in).isEnabled());
        far.finish();

        // in range, but the work day starts at the day's last second and clocking opens no earlier
        LocalTime last = LocalTime.of(23, 59, 59);
        workDay(last, last, "0");
        MainActivity early = worksTab("13800000072");
        idleUntil(() -> early.findViewById(R.id.ll_clock_in).isEnabled());
        clickAgain(early.findViewById(R.id.ll_clock_in));
        idleUntil(() -> "未到打卡时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, todaysRecord("72", "1"));
    }

    @Test
    public void minuteTimerRemindsOnceOfTheClockOut() throws Exception {
        LocalTime now = LocalTime.now();
        workDay(now.minusHours(2), now.minusHours(1), "90");
        MainActivity main = worksTab("13800000072");
        // the work day now ends in a few seconds; the tab reloads it, then the user goes home
        LocalTime end = LocalTime.now().plusSeconds(6).withNano(0);
        workDay(now.minusHours(2), end, "90");
        clickAgain(main.findViewById(R.id.tab_works));
        idleUntil(() -> {
            ClockProjectInfo info = LoginHelper.getProjectClockInfo();
            return info != null && info.getPmEndClockTime().endsWith(end.format(TIME));
        });
        clickAgain(main.findViewById(R.id.tab_home));
        ViewPager tabs = main.findViewById(R.id.mViewPager);
        assertEquals(0, tabs.getCurrentItem());
        assertFalse(texts(main).contains("下工打卡提醒"));

        while (!LocalTime.now().isAfter(end)) {
            Thread.sleep(200);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idleUntil(() -> texts(main).contains("下工打卡提醒"));
        assertTrue(texts(main).contains("已下工10分钟了，不要忘了打卡哦！"));
        clickText(main, main.getString(R.string.go_to_see));
        idleUntil(() -> !texts(main).contains("下工打卡提醒"));
        assertEquals("the reminder leads to the works tab", 2, tabs.getCurrentItem());

        // once a day: the next minute's tick reminds no more
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        advance(100);
        assertFalse(texts(main).contains("下工打卡提醒"));
    }
}
