package com.zenmetro.magicwork.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mine.MineAreaTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** J85 message centre with its unread counts and mark-all-read, J86 order and J87 system messages. */
public class MessageTest extends MineAreaTest {

    @Before
    public void loggedIn() throws Exception {
        agree();
        login("13800000085");
        for (JsonObject message : server().store().where("messages", "usersId", "85")) {
            message.addProperty("isRead", 0);
        }
    }

    private static int unread(String kind) {
        int count = 0;
        for (JsonObject message : server().store().where("messages", "usersId", "85")) {
            if (kind.equals(message.get("parentType").getAsString()) && message.get("isRead").getAsInt() == 0) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void centreCountsTheUnreadOfEachKindAndMarksAllRead() throws Exception {
        ARouter.getInstance().build("/message/my").navigation();
        Activity centre = startNext();
        TextView orders = centre.findViewById(R.id.txt_order_count);
        idleUntil(() -> orders.getVisibility() == View.VISIBLE);
        assertEquals("3", orders.getText().toString());
        assertEquals("2", ((TextView) centre.findViewById(R.id.txt_sys_count)).getText().toString());
        List<String> texts = texts(centre);
        assertTrue(texts.toString(), texts.contains("主体结构一组邀请您加入项目"));
        assertTrue(texts.toString(), texts.contains("您的日薪已由360元调整为380元"));

        click(centre, "全部设为已读");
        idleUntil(() -> unread("1") + unread("2") + unread("8") + unread("18") == 0);
    }

    @Test
    public void orderMessagesListNewestFirstAndAreRead() throws Exception {
        ARouter.getInstance().build("/message/order").navigation();
        Activity orders = startNext();
        idleUntil(() -> texts(orders).contains("班组邀请"));
        List<String> texts = texts(orders);
        assertTrue(texts.toString(), texts.indexOf("班组邀请") < texts.indexOf("订单变更"));
        assertTrue(texts.toString(), texts.contains("报名成功"));
        idleUntil(() -> unread("1") == 0);
    }

    @Test
    public void systemMessagesAreListedAndRead() throws Exception {
        ARouter.getInstance().build("/message/system").navigation();
        Activity system = startNext();
        idleUntil(() -> texts(system).contains("平台将于12月20日凌晨进行维护升级"));
        assertTrue(texts(system).contains("实名认证提醒"));
        idleUntil(() -> unread("2") == 0);
    }
}
