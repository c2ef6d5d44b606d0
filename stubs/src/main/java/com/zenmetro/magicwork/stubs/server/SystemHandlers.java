package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonObject;

/**
 * Part of the backend server stand-in: what the app calls on its way in (splash advert), the
 * parse-error report, and the upgrade service the Bugly stand-in (Beta) asks.
 *
 * <p>Table "advertisements": id, type (the app's "type" param, "4" for this app), fileId (a row of
 * "files"), beginDate/endDate (yyyy-MM-dd, optional). Table "errorReports": what error/cat got.
 * Table "appVersions": the app's published versions (versionCode, versionName, fileSize in bytes).
 */
public final class SystemHandlers {

    private SystemHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("advertisement/getPicture", SystemHandlers::splashPicture)
                .add("error/cat", SystemHandlers::errorReport)
                .add("upgrade/check", SystemHandlers::upgrade);
    }

    /**
     * The splash advert of the app's type (params type, xAxis, yAxis): SplashInfo {path}, the last
     * advert of that type running today; no result when there is none.
     */
    static Reply splashPicture(Request request) {
        String type = request.param("type", "");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        JsonObject found = null;
        for (JsonObject advert : request.store.where("advertisements", "type", type)) {
            String begin = Store.text(advert, "beginDate");
            String end = Store.text(advert, "endDate");
            if ((begin == null || begin.compareTo(today) <= 0) && (end == null || end.compareTo(today) >= 0)) {
                found = advert;
            }
        }
        if (found == null) {
            return Reply.ok(null, "暂无广告");
        }
        JsonObject splash = new JsonObject();
        splash.addProperty("path", Store.fileUrl(request.baseUrl, Store.text(found, "fileId")));
        return Reply.ok(splash);
    }

    static Reply errorReport(Request request) {
        JsonObject report = new JsonObject();
        report.addProperty("soleId", request.soleId());
        report.addProperty("time", System.currentTimeMillis());
        request.store.insert("errorReports", report);
        return Reply.ok(null);
    }

    /**
     * The newest published version above the installed one (param versionCode): UpgradeInfo
     * {versionCode, versionName, fileSize}; no result when the installed one is the newest.
     */
    static Reply upgrade(Request request) {
        long installed = Long.parseLong(request.require("versionCode", "versionCode"));
        JsonObject newest = null;
        for (JsonObject version : request.store.table("appVersions")) {
            long code = Long.parseLong(Store.text(version, "versionCode"));
            if (code > installed && (newest == null || code > Long.parseLong(Store.text(newest, "versionCode")))) {
                newest = version;
            }
        }
        return newest == null ? Reply.ok(null, "已是最新版本") : Reply.ok(newest);
    }
}
