package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Part of the backend server stand-in: what the home tab reports and asks beside the projects —
 * the user's position and track, the operations campaigns (the floating activity button and the
 * red packet) and whether the user has work types.
 *
 * <p>Tables: "campaigns" (id, type "1" operations page / "4" red packet, title, amount,
 * beginDate, endDate yyyy-MM-dd), "redPacketReceipts" (campaignId, usersId, amount, createTime),
 * "trajectories" (usersId, lat, lng, address, createTime). The position goes to the user's row
 * (lat, lng, address), where the map's worker search finds it.
 */
public final class HomeHandlers {

    /** The code the app takes as "this red packet was already received". */
    static final String RED_PACKET_RECEIVED = "8137";

    private HomeHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("job/updateCoordinates/forMy", HomeHandlers::updatePosition)
                .add("projectGroup/submitTrajectory/forMy", HomeHandlers::addTrackPoint)
                .add("page/activitySwitch", HomeHandlers::activitySwitch)
                .add("page/isShow/forMy", HomeHandlers::redPacket)
                .add("page/getPackage/forMy", HomeHandlers::openRedPacket)
                .add("usersWorkType/isHave/forMy", HomeHandlers::hasWorkTypes);
    }

    private static double coordinate(Request request, String name) {
        try {
            return Double.parseDouble(request.require(name, "缺少位置"));
        } catch (NumberFormatException e) {
            throw new ApiException("位置不正确");
        }
    }

    /** The user's position (params latitude, longitude, address). */
    static Reply updatePosition(Request request) {
        JsonObject user = request.user();
        user.addProperty("lat", coordinate(request, "latitude"));
        user.addProperty("lng", coordinate(request, "longitude"));
        user.addProperty("address", request.param("address", ""));
        return Reply.ok(null);
    }

    /** One point of the user's track (params latitude, longitude, address). */
    static Reply addTrackPoint(Request request) {
        JsonObject point = new JsonObject();
        point.addProperty("usersId", Store.text(request.user(), "id"));
        point.addProperty("lat", coordinate(request, "latitude"));
        point.addProperty("lng", coordinate(request, "longitude"));
        point.addProperty("address", request.param("address", ""));
        point.addProperty("createTime", System.currentTimeMillis());
        request.store.insert("trajectories", point);
        return Reply.ok(null);
    }

    /** The newest campaign of the type running today, or null. */
    static JsonObject runningCampaign(Store store, String type) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonObject found = null;
        for (JsonObject campaign : store.where("campaigns", "type", type)) {
            String begin = Store.text(campaign, "beginDate");
            String end = Store.text(campaign, "endDate");
            if ((begin == null || begin.compareTo(today) <= 0) && (end == null || end.compareTo(today) >= 0)) {
                found = campaign;
            }
        }
        return found;
    }

    private static JsonObject receipt(Store store, String campaignId, String usersId) {
        for (JsonObject row : store.where("redPacketReceipts", "campaignId", campaignId)) {
            if (usersId.equals(Store.text(row, "usersId"))) {
                return row;
            }
        }
        return null;
    }

    /** {showStatus}: an operations campaign runs today. */
    static Reply activitySwitch(Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("showStatus", runningCampaign(request.store, "1") != null);
        return Reply.ok(result);
    }

    /**
     * RedPkgInfo {showStatus, activityId}: a campaign of the type (param type, "4" red packet) runs
     * today and the user has not opened its red packet yet.
     */
    static Reply redPacket(Request request) {
        JsonObject campaign = runningCampaign(request.store, request.param("type", "4"));
        JsonObject result = new JsonObject();
        result.addProperty("showStatus", campaign != null
                && receipt(request.store, Store.text(campaign, "id"), Store.text(request.user(), "id")) == null);
        if (campaign != null) {
            result.addProperty("activityId", Store.text(campaign, "id"));
        }
        return Reply.ok(result);
    }

    /** Opens the red packet of campaign id: RedGetInfo {result, amount, returnMsg}; once per user. */
    static Reply openRedPacket(Request request) {
        Store store = request.store;
        JsonObject campaign = store.byId("campaigns", request.require("id", "活动不存在"));
        if (campaign == null || campaign != runningCampaign(store, Store.text(campaign, "type"))) {
            throw new ApiException("活动已结束");
        }
        String usersId = Store.text(request.user(), "id");
        if (receipt(store, Store.text(campaign, "id"), usersId) != null) {
            throw new ApiException(RED_PACKET_RECEIVED, "您已经领取过该红包");
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("campaignId", Store.text(campaign, "id"));
        receipt.addProperty("usersId", usersId);
        receipt.addProperty("amount", Store.text(campaign, "amount"));
        receipt.addProperty("createTime", System.currentTimeMillis());
        store.insert("redPacketReceipts", receipt);
        JsonObject result = new JsonObject();
        result.addProperty("result", true);
        result.addProperty("amount", Store.text(campaign, "amount"));
        result.addProperty("returnMsg", "领取成功");
        return Reply.ok(result);
    }

    /** "1" when the user has work types, else "0". */
    static Reply hasWorkTypes(Request request) {
        return Reply.ok(UserHandlers.workTypeIds(request.user()).size() > 0 ? "1" : "0");
    }
}
