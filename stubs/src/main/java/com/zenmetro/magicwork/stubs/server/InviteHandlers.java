package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend server stand-in: inviting friends, what the H5 pages of the web screen ask
 * the app for (operations campaigns, share info, the invite picture) and the labour contract the
 * user signs there.
 *
 * <p>Who invited whom is the users' referrerId (set by users/setreferrerRelation/forMy; the invite
 * info itself is CompanyHandlers'). The seed's "share" setting holds the invite share's title,
 * content and icon (a row of "files"), "invitePicture" the file of the invite picture. Campaigns
 * of type "1" are the operations pages. The contract's data come from the user's row and company;
 * signing sets the user's isSignContract to "1".
 */
public final class InviteHandlers {

    private static final String[] DIGITS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private InviteHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("friend/getFriendMessageList/forMy", InviteHandlers::invitees)
                .add("friend/getMessage/forMy", InviteHandlers::shareInfo)
                .add("page/getInvetePic/forMy", InviteHandlers::invitePicture)
                .add("page/getList", InviteHandlers::campaigns)
                .add("page/details", InviteHandlers::campaign)
                .add("users/lookContractData/forMy", InviteHandlers::contractData)
                .add("users/signContract/forMy", InviteHandlers::signContract);
    }

    /**
     * The people I invited, latest first, 20 a page (param pageNum from 1): InviteLogParent
     * {mobile, role, status (their certification), time}.
     */
    static Reply invitees(Request request) {
        List<JsonObject> rows = invitees(request.store, Store.text(request.user(), "id"));
        rows.sort((a, b) -> Long.compare(time(b), time(a)));
        int page = Math.max(1, Integer.parseInt(request.param("pageNum", "1")));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * 20; i < rows.size() && i < page * 20; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("mobile", Store.text(rows.get(i), "mobile"));
            row.addProperty("role", Store.text(rows.get(i), "role"));
            String auth = Store.text(rows.get(i), "isAuth");
            row.addProperty("status", auth == null ? "0" : auth);
            row.addProperty("time", time(rows.get(i)));
            result.add(row);
        }
        return Reply.ok(result);
    }

    /** ActivityShareInfo of the invite share: apiId, content, icon, inviteCode, title, url. */
    static Reply shareInfo(Request request) {
        JsonObject user = request.user();
        JsonObject result = share(request, user);
        result.addProperty("apiId", Store.text(user, "id"));
        result.addProperty("inviteCode", Store.text(user, "mobile"));
        return Reply.ok(result);
    }

    /** The address of the invite picture the user saves. */
    static Reply invitePicture(Request request) {
        request.user();
        return Reply.ok(Store.fileUrl(request.baseUrl, request.store.setting("share").get("pictureFileId").getAsString()));
    }

    /** The operations campaigns running today (param role, the app's role "4"), a JsonArray. */
    static Reply campaigns(Request request) {
        JsonArray result = new JsonArray();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date());
        for (JsonObject campaign : request.store.where("campaigns", "type", "1")) {
            String begin = Store.text(campaign, "beginDate");
            String end = Store.text(campaign, "endDate");
            if ((begin == null || begin.compareTo(today) <= 0) && (end == null || end.compareTo(today) >= 0)) {
                result.add(campaign.deepCopy());
            }
        }
        return Reply.ok(result);
    }

    /** One campaign (params id, type). */
    static Reply campaign(Request request) {
        JsonObject campaign = request.store.byId("campaigns", request.require("id", "活动不存在"));
        if (campaign == null || !Store.text(campaign, "type").equals(request.param("type", Store.text(campaign, "type")))) {
            throw new ApiException("活动不存在");
        }
        return Reply.ok(campaign.deepCopy());
    }

    /**
     * ToSignInfo of the session user's labour contract: names, ID card, sex, company, today's date
     * in figures and in words, and the contract's code (orderCode) that signing sends back.
     */
    static Reply contractData(Request request) {
        JsonObject user = request.user();
        String idCard = Store.text(user, "idCard");
        if (idCard == null || !"1".equals(Store.text(user, "isAuth"))) {
            throw new ApiException("请先完成实名认证");
        }
        Calendar today = Calendar.getInstance();
        String year = String.valueOf(today.get(Calendar.YEAR));
        String month = String.valueOf(today.get(Calendar.MONTH) + 1);
        String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        JsonObject company = Store.text(user, "companyId") == null ? null : request.store.byId("companies", Store.text(user, "companyId"));
        JsonObject info = new JsonObject();
        info.addProperty("companyName", company == null ? "" : Store.text(company, "name"));
        info.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(today.getTime()));
        info.addProperty("year", year);
        info.addProperty("mouth", month);
        info.addProperty("day", day);
        info.addProperty("yearU", digits(year));
        info.addProperty("mouthU", number(Integer.parseInt(month)));
        info.addProperty("dayU", number(Integer.parseInt(day)));
        info.addProperty("idCard", idCard);
        info.addProperty("sex", idCard.length() == 18 && (idCard.charAt(16) - '0') % 2 == 0 ? "女" : "男");
        info.addProperty("userName", Store.text(user, "name"));
        info.addProperty("orderCode", contractCode(user));
        info.addProperty("isShowBtn", "1".equals(Store.text(user, "isSignContract")) ? "false" : "true");
        return Reply.ok(info);
    }

    /** Signs the session user's labour contract (param orderCode, the code of contractData). */
    static Reply signContract(Request request) {
        JsonObject user = request.user();
        if (!contractCode(user).equals(request.require("orderCode", "合同编号不能为空"))) {
            throw new ApiException("合同编号错误");
        }
        user.addProperty("isSignContract", "1");
        user.addProperty("signContractTime", System.currentTimeMillis());
        return Reply.ok(null, "签署成功");
    }

    private static JsonObject share(Request request, JsonObject user) {
        JsonObject share = request.store.setting("share");
        JsonObject result = new JsonObject();
        result.addProperty("title", share.get("title").getAsString());
        result.addProperty("content", share.get("content").getAsString());
        result.addProperty("icon", Store.fileUrl(request.baseUrl, share.get("iconFileId").getAsString()));
        result.addProperty("url", request.baseUrl + "page/toActivity?inviteCode=" + Store.text(user, "mobile"));
        return result;
    }

    private static List<JsonObject> invitees(Store store, String userId) {
        return new ArrayList<>(store.where("users", "referrerId", userId));
    }

    private static long time(JsonObject user) {
        return user.has("createTime") ? user.get("createTime").getAsLong() : 0;
    }

    private static String contractCode(JsonObject user) {
        return "HT" + String.format(Locale.CHINA, "%06d", Long.parseLong(Store.text(user, "id")));
    }

    private static String digits(String figures) {
        StringBuilder words = new StringBuilder();
        for (char c : figures.toCharArray()) {
            words.append(DIGITS[c - '0']);
        }
        return words.toString();
    }

    private static String number(int value) {
        if (value < 10) {
            return DIGITS[value];
        }
        return (value >= 20 ? DIGITS[value / 10] : "") + "十" + (value % 10 == 0 ? "" : DIGITS[value % 10]);
    }
}
