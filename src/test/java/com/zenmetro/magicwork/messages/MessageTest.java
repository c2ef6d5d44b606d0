/*
 * Checks the message centre, its lists and the push paths for user 85. The @Before method logs in
 * through the server's users/login and resets each of that user's stored messages to unread, so
 * every test starts from the same counts. unread then recounts straight from the store, per
 * parentType, to see what the app has marked read. centre and fromCentre walk from the main screen
 * into the centre and one of its lists. orderDetailOpened consumes the order detail start that a
 * message or notification queues. The push tests send through PushChannel to the device's JPush
 * registration ID.
 */
package com.zenmetro.magicwork.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mine.MineAreaTest;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.mvp.ui.activity.OrderDetailActivity;
import com.zenmetro.magicwork.stubs.server.Store;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.PushChannel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Message centre with its unread counts and mark-all-read, order and system messages,
 * invitation and wage notices, chat sessions, a push message shown on the main screen and
 * a push notification that opens its order.
 */
public class MessageTest extends MineAreaTest {

    @Before
    public void loggedIn() throws Exception {
        // MineAreaTest has no @Before of its own, so the agreement is accepted here before the
        // login.
        agree();
        login("13800000085");
        // Each of user 85's messages is set back to unread in the store, so an earlier test's
        // reads never change the counts the next one expects.
        for (JsonObject message : server().store().where("messages", "usersId", "85")) {
            message.addProperty("isRead", 0);
        }
    }

    /**
     * Counts user 85's messages whose parentType equals kind and whose isRead is 0. For example,
     * after the order list is opened, unread("1") drops to 0.
     */
    private static int unread(String kind) {
        int count = 0;
        for (JsonObject message : server().store().where("messages", "usersId", "85")) {
            if (kind.equals(message.get("parentType").getAsString()) && message.get("isRead").getAsInt() == 0) {
                count++;
            }
        }
        return count;
    }

    /** The message centre, opened from the main screen's message button once its badge shows. */
    private static Activity centre() throws Exception {
        // The badge turns visible only once the unread count has loaded, and the message button is
        // tapped after that.
        MainActivity main = mainScreen(null);
        TextView badge = main.findViewById(R.id.txt_msg_count);
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        clickAgain(main.findViewById(R.id.rl_message));
        return startNext();
    }

    /** A list the centre opens with the view of that id. */
    private static Activity fromCentre(int id) throws Exception {
        Activity centre = centre();
        // The row with this id is awaited because the centre shows it only after its data arrives.
        idleUntil(() -> centre.findViewById(id).getVisibility() == View.VISIBLE);
        clickAgain(centre.findViewById(id));
        return startNext();
    }

    @Test
    public void centreCountsTheUnreadOfEachKindAndMarksAllRead() throws Exception {
        MainActivity main = mainScreen(null);
        TextView badge = main.findViewById(R.id.txt_msg_count);
        // With every message reset to unread, the main screen's badge is expected to read 9.
        idleUntil(() -> "9".equals(badge.getText().toString()));
        clickAgain(main.findViewById(R.id.rl_message));
        Activity centre = startNext();
        TextView orders = centre.findViewById(R.id.txt_order_count);
        idleUntil(() -> orders.getVisibility() == View.VISIBLE);
        // The order count 3 and the system count 2 match the store's unread messages of parentType
        // "1" and "2".
        assertEquals("3", orders.getText().toString());
        assertEquals("2", ((TextView) centre.findViewById(R.id.txt_sys_count)).getText().toString());
        List<String> texts = texts(centre);
        assertTrue(texts.toString(), texts.contains("主体结构一组邀请您加入项目"));
        assertTrue(texts.toString(), texts.contains("您的日薪已由360元调整为380元"));

        click(centre, "全部设为已读");
        // Marking all read must clear kinds 1, 2, 8 and 18 together, so their unread sum is
        // awaited to reach 0.
        idleUntil(() -> unread("1") + unread("2") + unread("8") + unread("18") == 0);
    }

    @Test
    public void orderMessagesListNewestFirstAndAreRead() throws Exception {
        Activity orders = fromCentre(R.id.rl_msg_order);
        idleUntil(() -> texts(orders).contains("班组邀请"));
        List<String> texts = texts(orders);
        // If the change message were missing, its index of -1 would fail this order check too.
        assertTrue(texts.toString(), texts.indexOf("班组邀请") < texts.indexOf("订单变更"));
        assertTrue(texts.toString(), texts.contains("报名成功"));
        // Opening the order list marks that kind read in the store.
        idleUntil(() -> unread("1") == 0);
    }

    @Test
    public void anAcceptedApplicationsMessageOpensTheOrderAppliedFor() throws Exception {
        // worker 王五 (3, given a password) applies for 水电班组's job 7 (group 5), its leader 李四 (2) agrees
        server().store().byId("users", "3").addProperty("passwordHash", server().store().passwordHash("123456"));
        // login switches the kept user before each step: user 3 applies, user 2 approves, then
        // user 3 reads the message.
        login("13800000003");
        assertTrue(post("projectGroup/appJoin/forMy?pgjId=7").get("success").getAsBoolean());
        // The application's id is taken from the store and passed to the approval request as
        // usersIds.
        String application = Store.text(server().store().where("groupApplications", "usersId", "3").get(0), "id");
        login("13800000002");
        // status=1 approves the application, and the reply's result "1" confirms it.
        assertEquals("1", post("projectGroup/authApp/forMy?id=5&status=1&usersIds=" + application).get("result").getAsString());

        login("13800000003");
        Activity orders = fromCentre(R.id.rl_msg_order);
        idleUntil(() -> texts(orders).contains("报名成功"));
        // The same pause clickTextAgain takes before its tap comes before this tap on the message.
        Thread.sleep(510);
        click(orders, "报名成功");
        Intent detail = orderDetailOpened();
        // The message carries group 5 and order status "1" into the order detail screen.
        assertEquals("5", detail.getStringExtra("projectGroupId"));
        assertEquals("1", detail.getStringExtra("orderStatus"));
    }

    @Test
    public void systemMessagesAreListedAndRead() throws Exception {
        Activity system = fromCentre(R.id.rl_msg_sys);
        idleUntil(() -> texts(system).contains("平台将于12月20日凌晨进行维护升级"));
        assertTrue(texts(system).contains("实名认证提醒"));
        // Opening the system list marks its kind "2" read in the store.
        idleUntil(() -> unread("2") == 0);
    }

    /** Waits for the order detail screen the app opens and returns its intent. */
    private static Intent orderDetailOpened() {
        idleUntil(() -> nextStartedPeek() != null);
        // nextStarted consumes the start, so a later nextStartedPeek sees only what comes after
        // it.
        Intent intent = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void invitationNoticeIsReadAndOpensItsJob() throws Exception {
        Activity notices = fromCentre(R.id.ll_msg_4);
        idleUntil(() -> texts(notices).contains("装修二组邀请您加入项目"));
        assertTrue(texts(notices).contains("邀请通知"));

        Thread.sleep(510);
        // The tapped invitation differs from the one awaited, so the check below shows which one
        // was opened.
        click(notices, "主体结构一组邀请您加入项目");
        Intent detail = orderDetailOpened();
        assertEquals("1", detail.getStringExtra("jobId"));
        assertEquals(1, detail.getIntExtra("isWaitByGet", 0));
        // Only the opened notice becomes read: message 6 turns to 1, while message 7 stays 0.
        idleUntil(() -> server().store().byId("messages", "6").get("isRead").getAsInt() == 1);
        assertEquals(0, server().store().byId("messages", "7").get("isRead").getAsInt());
    }

    @Test
    public void wageNoticeOpensItsChange() throws Exception {
        Activity notices = fromCentre(R.id.ll_msg_2);
        idleUntil(() -> texts(notices).contains("您的日薪已由300元调整为320元"));
        Thread.sleep(510);
        click(notices, "您的日薪已由300元调整为320元");
        Activity change = startNext();
        // The change screen loads its values, so 320 is awaited and 300 is then checked as already
        // shown.
        idleUntil(() -> texts(change).contains("320"));
        assertTrue(texts(change).contains("300"));
    }

    @Test
    public void chatSessionsOpenFromTheCentre() throws Exception {
        Activity sessions = fromCentre(R.id.rl_msg_chat);
        // This list is checked right after it opens, with no wait, by its title text.
        assertTrue(texts(sessions).toString(), texts(sessions).contains("消息列表"));
    }

    @Test
    public void pushedWageChangeShowsOnTheMainScreen() throws Exception {
        MainActivity main = mainScreen(null);
        String device = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // The app reports its registration ID to the server, and pushing before the user's
        // registorId matches it would have no target.
        idleUntil(() -> device.equals(Store.text(server().store().byId("users", "85"), "registorId")));
        // The extras carry id 2 and type 18, which the main screen shows as a wage notice with a
        // details link.
        assertTrue(PushChannel.message(device, "您的日薪已由360元调整为380元", "{\"id\":\"2\",\"type\":\"18\"}"));
        idleUntil(() -> texts(main).contains("调薪通知"));
        clickText(main, "查看详情");
        Activity detail = startNext();
        idleUntil(() -> texts(detail).contains("380"));
    }

    @Test
    public void pushNotificationOpensTheOrderItNames() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String device = JPushInterface.getRegistrationID(app);
        // A notification, unlike the message above, is sent without waiting for the registration
        // to reach the server.
        assertTrue(PushChannel.notification(device, "邀请通知", "主体结构一组邀请您加入项目", "{\"id\":\"2\",\"type\":\"8\"}", 0));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is awaited, so an extra one from another path fails the wait.
        idleUntil(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // Sending the notification's content intent does what a tap on it does, queueing the order
        // detail that orderDetailOpened takes.
        shown.contentIntent.send();
        Intent detail = orderDetailOpened();
        assertEquals("2", detail.getStringExtra("jobId"));
        assertEquals(1, detail.getIntExtra("isWaitByGet", 0));
    }
}
