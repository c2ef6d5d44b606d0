package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.jpush.android.api.PushChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend server stand-in: the messages of the signed-in user (msg/*).
 *
 * <p>Table "messages": id, usersId, parentType (the kind: "1" order messages, "2" system messages,
 * "8" invitations, "18" wage changes), type (the push type of the event: 1 and 8 a job of a
 * project group, 309 a project group, 18 a wage change), rId (the id the event names), pgId,
 * title, content, date (ms), isRead (0/1). Lists come newest first, a page of "size" at a time.
 * Also the order a message or a push names (projectGroup/getProjectType). A new message is pushed
 * to the device its user registered.
 */
public final class MessageHandlers {

    private MessageHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("msg/usersMCount/forMy", MessageHandlers::unreadCount)
                .add("msg/usersMList/forMy", MessageHandlers::overview)
                .add("msg/usersMAllRead/forMy", MessageHandlers::readAll)
                .add("msg/messReadT/forMy", MessageHandlers::readKind)
                .add("msg/messRead/forMy", MessageHandlers::readOne)
                .add("msg/uMessList/forMy", MessageHandlers::list)
                .add("msg/usersMTList/forMy", MessageHandlers::list)
                .add("projectGroup/getProjectType", MessageHandlers::orderOf);
    }

    /** A new unread message to the user, dated now, as the other handlers send one when state changes. */
    static void send(Store store, String usersId, String parentType, int type, String rId, String pgId, String title, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("usersId", usersId);
        message.addProperty("parentType", parentType);
        message.addProperty("type", type);
        message.addProperty("rId", rId);
        message.addProperty("pgId", pgId);
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("date", System.currentTimeMillis());
        message.addProperty("isRead", 0);
        store.insert("messages", message);
        // The user's device, when one has registered, gets it as a push: a custom message for the
        // open app and a notification to tap.
        String device = Store.text(store.byId("users", usersId), "registorId");
        String extra = "{\"id\":\"" + rId + "\",\"type\":\"" + type + "\"}";
        if (device != null && !device.isEmpty() && PushChannel.message(device, content, extra)) {
            PushChannel.notification(device, title, content, extra, 0);
        }
    }

    /** The user's messages, newest first; of one kind unless kind is null. */
    private static List<JsonObject> messages(Request request, String kind) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject message : request.store.where("messages", "usersId", Store.text(request.user(), "id"))) {
            if (kind == null || kind.equals(Store.text(message, "parentType"))) {
                mine.add(message);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("date").getAsLong(), a.get("date").getAsLong()));
        return mine;
    }

    private static int unread(List<JsonObject> messages) {
        int count = 0;
        for (JsonObject message : messages) {
            count += message.get("isRead").getAsInt() == 0 ? 1 : 0;
        }
        return count;
    }

    /** The number of unread messages of every kind, as text (the home badge). */
    static Reply unreadCount(Request request) {
        return Reply.ok(String.valueOf(unread(messages(request, null))));
    }

    /**
     * The message centre (MsgInfoShow): unread counts countA (order), countB (system), countC (wage
     * changes), countD (invitations), and the latest wage change and invitation (countCobj,
     * countDobj: title, content, date, id), absent when there is none.
     */
    static Reply overview(Request request) {
        JsonObject info = new JsonObject();
        info.addProperty("countA", unread(messages(request, "1")));
        info.addProperty("countB", unread(messages(request, "2")));
        List<JsonObject> wages = messages(request, "18");
        List<JsonObject> invitations = messages(request, "8");
        info.addProperty("countC", unread(wages));
        info.addProperty("countD", unread(invitations));
        if (!wages.isEmpty()) {
            info.add("countCobj", latest(wages.get(0)));
        }
        if (!invitations.isEmpty()) {
            info.add("countDobj", latest(invitations.get(0)));
        }
        return Reply.ok(info);
    }

    private static JsonObject latest(JsonObject message) {
        JsonObject last = new JsonObject();
        for (String field : new String[]{"id", "title", "content", "date"}) {
            last.add(field, message.get(field));
        }
        return last;
    }

    private static Reply markRead(List<JsonObject> messages) {
        for (JsonObject message : messages) {
            message.addProperty("isRead", 1);
        }
        return Reply.ok(null, "设置成功");
    }

    static Reply readAll(Request request) {
        return markRead(messages(request, null));
    }

    /** Marks the messages of one kind (param type) read. */
    static Reply readKind(Request request) {
        return markRead(messages(request, request.require("type", "消息类型不能为空")));
    }

    /** Marks one of the user's messages (param id) read. */
    static Reply readOne(Request request) {
        JsonObject message = request.store.byId("messages", request.require("id", "消息不存在"));
        if (message == null || !Store.text(request.user(), "id").equals(Store.text(message, "usersId"))) {
            throw new ApiException("消息不存在");
        }
        List<JsonObject> one = new ArrayList<>();
        one.add(message);
        return markRead(one);
    }

    /**
     * A page of the messages of one kind (params type, page from 1, size): each with its fields
     * and createTime (its date), as MessageOrder, MessageSystem and MsgItemInvite read them.
     */
    static Reply list(Request request) {
        List<JsonObject> messages = messages(request, request.require("type", "消息类型不能为空"));
        int size = Math.max(1, Integer.parseInt(request.param("size", "10")));
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(messages.size(), page * size); i++) {
            JsonObject row = messages.get(i).deepCopy();
            row.add("createTime", row.get("date"));
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /**
     * What the order a message or push names is to the user (params usersId; id, a group's id when
     * type is "1", a recruiting job's id when type is "2"): usersType "1" a member of its group,
     * "2" one who quit it (both with projectGroupId), "3" a job to take (projectGroupJobId), "0"
     * neither.
     */
    static Reply orderOf(Request request) {
        Store store = request.store;
        String id = request.require("id", "订单不存在");
        JsonObject job = "2".equals(request.param("type")) ? store.byId("groupJobs", id) : null;
        JsonObject group = store.byId("projectGroups", job != null ? Store.text(job, "groupId") : id);
        if (group == null) {
            throw new ApiException("订单不存在");
        }
        JsonObject member = OrderHandlers.member(store, Store.text(group, "id"), request.param("usersId"), OrderHandlers.JOINED);
        JsonObject info = new JsonObject();
        info.addProperty("projectGroupId", Store.text(group, "id"));
        if (member != null) {
            info.addProperty("usersType", OrderHandlers.JOINED.equals(Store.text(member, "status")) ? "1" : "2");
        } else if (job != null) {
            info.addProperty("usersType", "3");
            info.addProperty("projectGroupJobId", id);
        } else {
            info.addProperty("usersType", "0");
        }
        return Reply.ok(info);
    }
}
