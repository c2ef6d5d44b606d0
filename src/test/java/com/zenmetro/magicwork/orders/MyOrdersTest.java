/*
 * Tests a worker's orders: the orders tab's joined and exited lists, the order detail's leave,
 * accept, apply and share actions, and evaluations made by a worker and by a leader, each checked
 * against the stub server's store. A @Before logs in the worker whose user id is 66, and tests
 * that act as another account log that one in on top. member finds that worker's groupMembers
 * record for a group, so status changes made through the screens can be read back. Screens are
 * opened by ARouter with the extras their list rows would pass.
 */
package com.zenmetro.magicwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.mine.MineAreaTest;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.stubs.server.Store;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Orders of worker 13800000066 (武九) in the 瓯江花园 project: the orders tab (joined group 6,
 * finished group 8), leaving a joined order and accepting an invitation (group 7) from the
 * order detail, sharing a working order, evaluating the company of a finished order and
 * viewing that evaluation; applying from the detail (worker 5) and a leader evaluating a worker from
 * the group's list.
 */
public class MyOrdersTest extends MineAreaTest {

    /**
     * Runs before each test, so each test begins logged in as the worker with user id 66.
     */
    @Before
    public void loggedIn() throws Exception {
        agree();
        login("13800000066");
    }

    private static JsonObject member(String groupId) {
        // Returns the first of the worker's membership records whose groupId matches, or null when
        // the worker has none in that group.
        for (JsonObject member : server().store().where("groupMembers", "usersId", "66")) {
            if (groupId.equals(Store.text(member, "groupId"))) {
                return member;
            }
        }
        return null;
    }

    @Test
    public void theOrdersTabShowsJoinedAndExitedOrdersAndAJoinedOneIsLeftFromItsDetail() throws Exception {
        LocationHelper.currentLocation = new LatLng(27.99, 120.70);
        ARouter.getInstance().build("/main/map").navigation();
        // Built with a controller from the routed intent rather than by startNext, so the same
        // main screen can be recreated later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        MainActivity main = controller.get();
        clickAgain(main.findViewById(R.id.tab_order));
        // The joined list has loaded once its order's dates show; rb_2 then switches to the exited
        // list.
        idleUntil(() -> texts(main).contains("预计工期：2025-02-01-2027-10-31"));
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("钢筋加工", "项目ID：OJ-2025-04",
                "用工方：浙江恒基劳务有限公司")));
        clickAgain(main.findViewById(R.id.rb_2));
        idleUntil(() -> texts(main).contains("预计工期：2025-02-01-2025-05-31"));

        // rb_1 returns to the joined list, whose order is opened from its dates.
        clickAgain(main.findViewById(R.id.rb_1));
        click(main, "预计工期：2025-02-01-2027-10-31");
        Activity detail = startNext();
        idleUntil(() -> texts(detail).contains("退出订单"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("精装一组", "瓯江花园精装",
                "住宅精装修与样板间施工。")));
        click(detail, "退出订单");
        click(detail, "确定");
        idleUntil(() -> "退出成功".equals(message()));
        // Leaving sets the worker's membership in group 6 to status 2.
        assertEquals("2", Store.text(member("6"), "status"));

        // recreated, as after a rotation, the exited tab still lists the exited orders
        MainActivity again = controller.recreate().get();
        // The recreated screen needs its tab and list chosen again before the exited order can
        // show.
        clickAgain(again.findViewById(R.id.tab_order));
        clickAgain(again.findViewById(R.id.rb_2));
        idleUntil(() -> texts(again).contains("预计工期：2025-02-01-2025-05-31"));
    }

    @Test
    public void aWorkingOrderIsSharedToMomentsUnderItsRemark() throws Exception {
        // as the orders tab opens a joined order
        ARouter.getInstance().build("/order/detail").withString("projectGroupId", "6").withString("orderStatus", "1").navigation();
        Activity detail = startNext();
        View share = detail.findViewById(R.id.img_share);
        // The share button is waited for until it is shown, since it appears only after the detail
        // has loaded.
        idleUntil(share::isShown);
        clickAgain(share);
        // The share panel opens in a new window, and the last window root is that panel.
        idleUntil(() -> windowRoots(detail).size() > 1);
        List<View> windows = windowRoots(detail);
        windows.get(windows.size() - 1).findViewById(R.id.rl_pengyouquan).performClick();
        idleUntil(() -> "分享成功".equals(message()));
        // The share is read back from the ShareAction log tag; its first entry names the platform
        // and the shared text.
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.startsWith("WEIXIN_CIRCLE: 瓯江花园精装招钢筋加工410元/天 | "));
    }

    @Test
    public void anInvitationIsAcceptedFromTheOrderDetail() throws Exception {
        // as the waiting orders list opens an order
        ARouter.getInstance().build("/order/detail").withString("orderStatus", "0").withInt("isWaitByGet", 1)
                .withString("jobId", "61").navigation();
        Activity detail = startNext();
        idleUntil(() -> texts(detail).contains("同意加入"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("精装二组", "拒绝")));
        click(detail, "同意加入");
        idleUntil(() -> "加入成功".equals(message()));
        // Accepting sets the worker's membership in group 7 to status 1 and marks application 60
        // accepted with status 1.
        assertEquals("1", Store.text(member("7"), "status"));
        assertEquals("1", Store.text(server().store().byId("groupApplications", "60"), "status"));
    }

    @Test
    public void evaluatingTheCompanyNeedsATagAndShowsAfterwards() throws Exception {
        // as the exited order's row opens it
        ARouter.getInstance().build("/worker/evaluate").withString("role", "1").withString("projectGroupId", "8")
                .withString("memberId", "61").withString("hadEva", "1").navigation();
        Activity evaluate = startNext();
        idleUntil(() -> texts(evaluate).containsAll(Arrays.asList("浙江恒基劳务有限公司", "安全措施到位")));
        // Committing with no tag selected is refused.
        tap(evaluate, R.id.tv_commit);
        assertEquals("请选择评价标签", message());

        click(evaluate, "安全措施到位");
        clickAgain(evaluate.findViewById(R.id.tv_commit));
        idleUntil(evaluate::isFinishing);
        assertEquals("评价成功", message());
        JsonObject evaluation = server().store().where("evaluations", "fromUsersId", "66").get(0);
        // tags holds the stored value of the single selected tag, checked as 102, and the
        // evaluation is tied to group 8.
        assertEquals("102", Store.text(evaluation, "tags"));
        assertEquals("8", Store.text(evaluation, "groupId"));

        ARouter.getInstance().build("/worker/evaluate").withString("role", "1").withString("projectGroupId", "8")
                .withString("memberId", "61").withString("hadEva", "2").navigation();
        Activity shown = startNext();
        idleUntil(() -> texts(shown).containsAll(Arrays.asList("浙江恒基劳务有限公司", "安全措施到位")));
        // With hadEva 2 the screen shows the saved evaluation, and the tag text appears exactly
        // once.
        assertEquals(1, java.util.Collections.frequency(texts(shown), "安全措施到位"));
    }

    @Test
    public void applyingFromTheDetailWaitsForTheCompanyAndAFinishedOrderClosesIt() throws Exception {
        // Logs in the applicant with user id 5 in place of the worker from @Before.
        login("13800000005");
        // as the waiting orders list opens a job
        ARouter.getInstance().build("/order/detail").withString("orderStatus", "0").withInt("isWaitByGet", 1)
                .withString("jobId", "61").navigation();
        Activity detail = startNext();
        idleUntil(() -> texts(detail).contains("申请加入"));
        click(detail, "申请加入");
        idleUntil(() -> "申请成功，请等待公司确认通过".equals(message()));
        JsonObject application = server().store().where("groupApplications", "usersId", "5").get(0);
        assertEquals("61", Store.text(application, "jobId"));
        // The new application for job 61 waits with status 0.
        assertEquals("0", Store.text(application, "status"));

        ARouter.getInstance().build("/order/detail").withString("orderStatus", "0").withInt("isWaitByGet", 1)
                .withString("jobId", "62").navigation();
        Activity finished = startNext();
        idleUntil(() -> texts(finished).contains("申请加入"));
        // Job 62 belongs to a finished order: applying closes the detail with a toast saying the
        // order is no longer valid.
        click(finished, "申请加入");
        idleUntil(finished::isFinishing);
        assertEquals("该订单已失效", message());
    }

    @Test
    public void aLeaderEvaluatesAWorkerFromTheGroupsListWhichThenShowsTheTags() throws Exception {
        // The leader's evaluation is stored with fromUsersId 24.
        login("13800000024"); // a leader in the group
        ARouter.getInstance().build("/order/evalateList").withString("projectGroupId", "8").navigation();
        Activity list = startNext();
        idleUntil(() -> texts(list).contains("武九"));
        View row = findText(list.getWindow().getDecorView(), "武九");
        // Climbs from the name's text view to the row that is a direct child of the RecyclerView,
        // so this worker's own evaluate button is clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_to_evaluate).performClick();
        Activity evaluate = startNext();
        idleUntil(() -> texts(evaluate).containsAll(Arrays.asList("武九", "钢筋加工", "吃苦耐劳")));
        click(evaluate, "吃苦耐劳");
        clickAgain(evaluate.findViewById(R.id.tv_commit));
        idleUntil(evaluate::isFinishing);
        JsonObject evaluation = server().store().where("evaluations", "fromUsersId", "24").get(0);
        assertEquals("61", Store.text(evaluation, "toMemberId"));
        // The evaluation targets member 61 and stores the selected tag as 302.
        assertEquals("302", Store.text(evaluation, "tags"));

        ARouter.getInstance().build("/order/evalateList").withString("projectGroupId", "8").navigation();
        Activity again = startNext();
        idleUntil(() -> texts(again).contains("吃苦耐劳"));
        // After the evaluation, exactly one 去评价 button remains in the list.
        assertEquals(texts(again).toString(), 1, java.util.Collections.frequency(texts(again), "去评价"));
    }
}
