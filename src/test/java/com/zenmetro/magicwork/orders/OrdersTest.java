/*
 * Drives the order screens through ARouter as one signed-in worker and checks both what each
 * screen shows and what the backend store holds afterwards. Each test opens a route with the extra
 * the screen reads, waits with idleUntil for text that loads asynchronously, and then taps views
 * found by id, by their text or by climbing the view tree. Effects are confirmed by reading the
 * store through server(). Several assertions depend on seed values such as group ids, member ids,
 * reason ids and amounts.
 */
package com.zenmetro.magicwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.stubs.server.Store;
import com.zenmetro.magicwork.works.WorksTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Order screens of worker 13800000006 (周八): waiting orders, orders matched to the
 * released job, applying to start work, submitting work results, quitting with a
 * reason, records and the appeal, people to evaluate, an order's incomes.
 */
public class OrdersTest extends WorksTest {

    /**
     * Runs before each test, so every test reads the seeded data of the same signed-in account.
     */
    @Before
    public void loggedIn() {
        agree();
        login("13800000006");
    }

    /**
     * Builds the route with one string extra, such as projectGroupId or id, and returns the
     * activity that startNext() yields for that navigation.
     */
    private static Activity open(String path, String key, String value) throws Exception {
        ARouter.getInstance().build(path).withString(key, value).navigation();
        return startNext();
    }

    /**
     * Used where the list sits inside a container that has an id of its own, so the list is found
     * by searching under that container.
     */
    private static RecyclerView rows(android.view.View view) {
        return first(view, RecyclerView.class);
    }

    /** The first view of this type under a view, or null. */
    private static <T> T first(android.view.View view, Class<T> type) {
        // The search is depth-first and pre-order: the view itself is tested before its children,
        // and children are visited in index order, so the earliest match in layout order wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Only a ViewGroup has children to search; a leaf that does not match ends its branch with
        // null.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only the latest toast is read, so each assertion sees the last message shown, not every
     * message since the test began.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Opened in job-searching mode, the waiting page shows the released job's header; tapping it
     * should open the orders matched to that job, two of them at different prices.
     */
    @Test
    public void waitingOrdersShowTheReleasedJobThatLeadsToItsMatchedOrders() throws Exception {
        ARouter.getInstance().build("/order/awaitJoin").withBoolean("isJobSearching", true).navigation();
        Activity waiting = startNext();
        idleUntil(() -> texts(waiting).contains("来自钱建国的邀请"));
        assertTrue(texts(waiting).toString(), texts(waiting).containsAll(Arrays.asList("我的找活",
                "找活时间：2025.06.01-2025.12.31", "共2个订单", "职位：强电安装")));

        // the header row takes the tap
        android.view.View header = findText(waiting.getWindow().getDecorView(), "我的找活");
        // The text view itself may not hold the listener, so the loop climbs parents until it
        // reaches a view that does; it assumes some ancestor is clickable.
        while (!header.hasOnClickListeners()) {
            header = (android.view.View) header.getParent();
        }
        header.performClick();
        Activity matched = startNext();
        // Waits for the matched page's order-count text before reading its texts, because the rows
        // arrive asynchronously.
        idleUntil(() -> texts(matched).contains("2个订单"));
        List<String> texts = texts(matched);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("来自钱建国的邀请", "系统推荐",
                "职位：强电安装", "职位：弱电安装", "结算：延期付-按月结算", "420.00", "400.00")));
    }

    /**
     * A commit with no reason chosen is refused with a toast; after a reason is picked and the
     * dialog confirmed, the screen finishes and the store shows the membership changed.
     */
    @Test
    public void quittingNeedsAReasonAndEndsTheMembership() throws Exception {
        Activity quit = open("/order/requestQuit", "projectGroupId", "3");
        idleUntil(() -> texts(quit).contains("已找到其他工作"));
        quit.findViewById(R.id.tv_dismissal_commit).performClick();
        assertEquals("请选择退出原因", toast());

        // getChildAt(2) is the third visible reason row, and the expected quitTagId of 403 ties
        // that position to the seeded reason order.
        RecyclerView reasons = quit.findViewById(R.id.rv_dismissal);
        reasons.getChildAt(2).performClick();
        // The commit button was already tapped once, so the second tap goes through clickAgain.
        clickAgain(quit.findViewById(R.id.tv_dismissal_commit));
        clickText(quit, "确认");
        idleUntil(quit::isFinishing);
        assertEquals("退出成功!", toast());
        // The groupMembers record with id 4 is expected to carry the quit: status 2 and the chosen
        // reason's id, 403.
        JsonObject member = server().store().byId("groupMembers", "4");
        assertEquals("2", Store.text(member, "status"));
        assertEquals("403", Store.text(member, "quitTagId"));
    }

    @Test
    public void workResultsAreSubmittedWithAPhotoPickedFromTheAlbum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity commit = open("/order/commitResult", "id", "1");
        RecyclerView pictures = commit.findViewById(R.id.rv_result);
        pictures.getChildAt(0).findViewById(R.id.fiv).performClick();
        idleUntil(() -> texts(commit).contains("相册选择"));
        // The source chooser opens in a window of its own, so its ListView is searched in the
        // newest window root; position 1 is the album entry, as the GET_CONTENT action that
        // follows confirms.
        List<android.view.View> windows = windowRoots(commit);
        ListView sources = first(windows.get(windows.size() - 1), ListView.class);
        sources.performItemClick(sources.getChildAt(1), 1, 1);
        Intent album = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());

        // A decodable 40×30 PNG is written so the file Uri returned as the picker's result points
        // at an actual image file.
        File photo = new File(commit.getCacheDir(), "result.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(commit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // An adapter count of 2 marks the picked photo as added to the picture list.
        idleUntil(() -> pictures.getAdapter().getItemCount() == 2);
        clickAgain(commit.findViewById(R.id.tv_commit));
        idleUntil(commit::isFinishing);
        assertEquals("上传成功", toast());
        // The newest result-type work request is taken as the one just submitted; its fileIds is
        // looked up as a single file id, which holds while one photo is attached.
        List<JsonObject> results = server().store().where("workRequests", "type", "result");
        String fileIds = Store.text(results.get(results.size() - 1), "fileIds");
        assertNotNull(server().store().byId("files", fileIds));
    }

    @Test
    public void applyingToStartWorkIsRecordedForTheGroup() throws Exception {
        // Counting the group's records before applying lets the check below prove exactly one new
        // record, whatever the seed already holds.
        int before = server().store().where("groupRecords", "groupId", "1").size();
        Activity apply = open("/order/applyWork", "projectGroupId", "1");
        clickText(apply, "提交申请");
        idleUntil(apply::isFinishing);
        assertEquals("申请上工成功,请耐心等待审批", toast());

        Activity records = open("/order/records", "projectGroupId", "1");
        // The page title shows before the list loads, so the wait also needs more than one text.
        idleUntil(() -> texts(records).contains("订单记录") && texts(records).size() > 1);
        assertEquals(before + 1, server().store().where("groupRecords", "groupId", "1").size());
        assertTrue(texts(records).toString(), texts(records).contains("周八申请上工"));
    }

    @Test
    public void recordsOpenTheAppealTheyTellOf() throws Exception {
        Activity records = open("/order/records", "projectGroupId", "1");
        idleUntil(() -> texts(records).contains("周八提出申诉：工时记录有误"));
        clickText(records, "查看详情");
        idleUntil(() -> texts(records).contains("6月2日下午的工时没有记上，请核对。"));
    }

    @Test
    public void theGroupListsThePeopleToEvaluate() throws Exception {
        Activity list = open("/order/evalateList", "projectGroupId", "1");
        idleUntil(() -> texts(list).contains("杭州筑城建设有限公司"));
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张三", "模板木工", "李四", "钢筋绑扎")));
        // Each row repeats the same evaluate label, so Collections.frequency counts the rows:
        // exactly three.
        assertEquals(texts.toString(), 3, java.util.Collections.frequency(texts, "去评价"));
    }

    @Test
    public void incomesOfAnOrderCanBeNarrowedToThoseStillToBePaid() throws Exception {
        Activity incomes = open("/order/income_list", "projectGroupId", "1");
        idleUntil(() -> texts(incomes).contains("2025-06-05"));
        // The figures add up: 380.0 already received plus 356.25 awaiting payment gives the 736.25
        // total.
        assertTrue(texts(incomes).toString(), texts(incomes).containsAll(Arrays.asList("736.25元", "已到账：380.0元",
                "（确认上工）", "（待企业支付）", "356.25")));

        // rl_content is the container; the list is the first RecyclerView inside it.
        RecyclerView rows = rows(incomes.findViewById(R.id.rl_content));
        int all = rows.getAdapter().getItemCount();

        // the paid day (2025-06-03) drops out
        clickText(incomes, "只看待收款");
        // Only one row, the paid day, should leave the list; waiting for all minus one proves the
        // filter took effect.
        idleUntil(() -> rows.getAdapter().getItemCount() == all - 1);
        assertTrue(texts(incomes).toString(), texts(incomes).containsAll(Arrays.asList("查看全部", "2025-06-05", "2025-06-04")));
    }
}
