package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend server stand-in: projects, their groups and the jobs (work type, wage, head
 * count) a worker applies for or is invited to, as the home tab shows them on the map and in its
 * lists, and the wage changes of a job. Applying and answering an invitation are OrderHandlers'
 * (same tables).
 *
 * <p>Tables (see OrderHandlers for projects, groups, jobs, members and applications): "projects"
 * also type and labels; "wageChanges" (id, usersId, jobId, wagesH before, wages after, date,
 * remark, operatorId).
 *
 * <p>A worker's state for a job ("pgaStatus"): "3" in the group, "1" invited (appStatus "2"), "2"
 * applied and waiting (appStatus "1"), "-1" the last application or invitation was refused, "0"
 * none of these.
 */
public final class ProjectHandlers {

    private ProjectHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("sysWorkType/getWorkType", ProjectHandlers::workTypes)
                .add("gaode/package_project", ProjectHandlers::projectsInMap)
                .add("projectGroup/workerProjectL", ProjectHandlers::projectJobs)
                .add("projectGroup/workerRecommend/forMy", ProjectHandlers::jobList)
                .add("projectGroup/workerNotLoginProject", ProjectHandlers::jobList)
                .add("projectGroup/comPGJList/forMy", ProjectHandlers::jobsToInviteTo)
                .add("projectGroup/inviteJoin/forMy", ProjectHandlers::invite)
                .add("projectGroup/usersCWD/forMy", ProjectHandlers::wageChange)
                .add("job/getUsers/forMy", ProjectHandlers::worker);
    }

    // ---------------------------------------------------------------- shared

    /** The user of the call's session, or null when it has none (paths open to everyone). */
    static JsonObject optionalUser(Request request) {
        String sessionId = request.sessionId();
        return sessionId == null || sessionId.isEmpty() ? null : request.store.sessionUser(sessionId);
    }

    /** The user's newest application or invitation for the job, or null. */
    public static JsonObject application(Store store, String usersId, String jobId) {
        JsonObject found = null;
        for (JsonObject row : store.where("groupApplications", "jobId", jobId)) {
            if (usersId.equals(Store.text(row, "usersId"))) {
                found = row;
            }
        }
        return found;
    }

    /** The worker's state for the job (pgaStatus, see the class comment); user null gives "0". */
    public static String jobStatus(Store store, JsonObject user, String jobId) {
        if (user == null) {
            return "0";
        }
        String usersId = Store.text(user, "id");
        JsonObject member = OrderHandlers.member(store, Store.text(store.byId("groupJobs", jobId), "groupId"), usersId, OrderHandlers.JOINED);
        if (member != null && OrderHandlers.JOINED.equals(Store.text(member, "status"))) {
            return "3";
        }
        JsonObject waiting = OrderHandlers.waitingApplication(store, jobId, usersId);
        if (waiting != null) {
            return OrderHandlers.INVITED.equals(Store.text(waiting, "type")) ? "1" : "2";
        }
        JsonObject last = application(store, usersId, jobId);
        return last != null && "2".equals(Store.text(last, "status")) ? "-1" : "0";
    }

    /** "main-sub", the names of the job's work type and of its main type. */
    static String workTypeName(Store store, String workTypeId) {
        JsonObject type = store.byId("workTypes", workTypeId);
        if (type == null) {
            return "";
        }
        JsonObject parent = store.byId("workTypes", Store.text(type, "parentId"));
        return (parent == null ? "" : Store.text(parent, "name") + "-") + Store.text(type, "name");
    }

    static String distanceText(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format(Locale.US, "%.1fkm", metres / 1000);
    }

    private static double number(String text, double fallback) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    /**
     * One job as the app's list rows read it (ProjectInfo / PopProjectDetail): the project, group and
     * job fields under the names the rows use, the distance from (lat, lng) when given, and the
     * caller's state for it.
     */
    static JsonObject jobRow(Store store, JsonObject job, JsonObject user, Double lat, Double lng) {
        JsonObject group = store.byId("projectGroups", Store.text(job, "groupId"));
        JsonObject project = store.byId("projects", Store.text(group, "projectId"));
        JsonObject company = store.byId("companies", Store.text(project, "companyId"));
        String jobId = Store.text(job, "id");
        JsonObject row = new JsonObject();
        row.addProperty("pgId", Store.text(group, "id"));
        row.addProperty("pgjId", jobId);
        row.addProperty("pName", Store.text(project, "name"));
        row.addProperty("projectName", Store.text(project, "name"));
        row.addProperty("pgName", Store.text(group, "name"));
        row.addProperty("name", Store.text(group, "name"));
        row.addProperty("pType", Store.text(project, "type"));
        row.addProperty("pgType", Store.text(job, "workTypeId"));
        row.addProperty("wtName", workTypeName(store, Store.text(job, "workTypeId")));
        JsonObject type = store.byId("workTypes", Store.text(job, "workTypeId"));
        row.addProperty("workTypeName", Store.text(type, "name"));
        row.addProperty("dayWages", Store.text(job, "dayWages"));
        row.addProperty("wagesH", Store.text(job, "dayWages"));
        row.addProperty("hours", Store.text(group, "hours"));
        row.addProperty("beginDate", Store.text(group, "beginDate"));
        row.addProperty("endDate", Store.text(group, "endDate"));
        row.addProperty("startTime", Store.text(group, "beginDate"));
        row.addProperty("endTime", Store.text(group, "endDate"));
        row.addProperty("createTime", Store.text(group, "beginDate"));
        String members = String.valueOf(OrderHandlers.joinedCount(store, job));
        row.addProperty("peopleCount", Store.text(job, "peopleCount"));
        row.addProperty("needPersonNum", Store.text(job, "peopleCount"));
        row.addProperty("peopleCounta", members);
        row.addProperty("joinPersonNum", members);
        row.addProperty("pcd", Store.text(project, "province") + Store.text(project, "city") + Store.text(project, "district"));
        row.addProperty("address", Store.text(project, "address"));
        row.addProperty("welfareLabel", Store.text(group, "welfareLabel"));
        row.addProperty("labels", Store.text(project, "labels"));
        row.addProperty("ggLabels", Store.text(group, "welfareLabel"));
        if (company != null && company.has("score")) {
            row.addProperty("ratio", Math.round(company.get("score").getAsDouble() * 20) + "%");
        }
        if (lat != null && lng != null && Geo.hasPosition(project)) {
            double metres = Geo.distance(lat, lng, project);
            row.addProperty("juli", String.valueOf(Math.round(metres)));
            row.addProperty("distance", distanceText(metres));
        }
        row.addProperty("pgaStatus", jobStatus(store, user, jobId));
        if (user != null) {
            JsonObject application = application(store, Store.text(user, "id"), jobId);
            if (application != null) {
                row.addProperty("pgaId", Store.text(application, "id"));
                row.addProperty("appStatus", Store.text(application, "type"));
            }
        }
        return row;
    }

    private static JsonObject job(Request request, String jobId) {
        JsonObject job = request.store.byId("groupJobs", jobId);
        if (job == null) {
            throw new ApiException("该职位不存在");
        }
        return job;
    }

    private static JsonObject newInvitation(Store store, JsonObject job, String usersId, String inviterId) {
        JsonObject application = new JsonObject();
        application.addProperty("groupId", Store.text(job, "groupId"));
        application.addProperty("jobId", Store.text(job, "id"));
        application.addProperty("usersId", usersId);
        application.addProperty("type", OrderHandlers.INVITED);
        application.addProperty("inviterId", inviterId);
        application.addProperty("status", OrderHandlers.WAITING);
        application.addProperty("createTime", System.currentTimeMillis());
        JsonObject group = store.byId("projectGroups", Store.text(job, "groupId"));
        MessageHandlers.send(store, usersId, "8", 8, Store.text(job, "id"), Store.text(group, "id"), "邀请通知", Store.text(group, "name") + "邀请您加入项目");
        return store.insert("groupApplications", application);
    }

    /** The user's company (the company whose account it is, or the one it belongs to), or null. */
    static JsonObject companyOf(Store store, JsonObject user) {
        JsonObject own = store.first("companies", "usersId", Store.text(user, "id"));
        return own != null ? own : store.byId("companies", Store.text(user, "companyId"));
    }

    // ---------------------------------------------------------------- work types

    /** The work types under a parent (param id, "0" for the main types): WorkerType {id, name, parentId}. */
    static Reply workTypes(Request request) {
        String parentId = request.param("id", "0");
        JsonArray types = new JsonArray();
        for (JsonObject type : request.store.where("workTypes", "parentId", parentId)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.text(type, "id"));
            item.addProperty("name", Store.text(type, "name"));
            item.addProperty("parentId", parentId);
            types.add(item);
        }
        return Reply.ok(types);
    }

    // ---------------------------------------------------------------- map

    /**
     * The projects within "range" metres (default 5000) of (lat, log), nearest first:
     * ProjectInMap {lat, lon, name, address (the project's id, which the app asks for when a marker
     * is tapped), comType, usersId (the company's account)}.
     */
    static Reply projectsInMap(Request request) {
        Store store = request.store;
        double lat = number(request.require("lat", "缺少位置"), 0);
        double lng = number(request.require("log", "缺少位置"), 0);
        double range = number(request.param("range"), 5000);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject project : store.table("projects")) {
            double metres = Geo.distance(lat, lng, project);
            if (metres >= 0 && metres <= range) {
                found.add(project);
            }
        }
        found.sort((a, b) -> Double.compare(Geo.distance(lat, lng, a), Geo.distance(lat, lng, b)));
        JsonArray markers = new JsonArray();
        for (JsonObject project : found) {
            JsonObject company = store.byId("companies", Store.text(project, "companyId"));
            JsonObject marker = new JsonObject();
            marker.addProperty("lat", project.get("lat").getAsDouble());
            marker.addProperty("lon", project.get("lng").getAsDouble());
            marker.addProperty("name", Store.text(project, "name"));
            marker.addProperty("address", Store.text(project, "id"));
            marker.addProperty("comType", Store.text(company, "comType"));
            marker.addProperty("usersId", Store.text(company, "usersId"));
            markers.add(marker);
        }
        return Reply.ok(markers);
    }

    /** The jobs of one project (param projectId), a row each, with the caller's state when signed in. */
    static Reply projectJobs(Request request) {
        Store store = request.store;
        String projectId = request.require("projectId", "请选择项目");
        JsonObject user = optionalUser(request);
        Double lat = user != null && Geo.hasPosition(user) ? user.get("lat").getAsDouble() : null;
        Double lng = user != null && Geo.hasPosition(user) ? user.get("lng").getAsDouble() : null;
        JsonArray rows = new JsonArray();
        for (JsonObject group : store.where("projectGroups", "projectId", projectId)) {
            for (JsonObject job : store.where("groupJobs", "groupId", Store.text(group, "id"))) {
                rows.add(jobRow(store, job, user, lat, lng));
            }
        }
        return Reply.ok(rows);
    }

    // ---------------------------------------------------------------- lists

    /**
     * A page (params page from 1, size) of jobs nearest (lat, lon) first. type "1" (recommended):
     * for a signed-in user the jobs of the user's work types (or their main types), else the jobs
     * within 50 km; type "2": every job. workTypeId (comma-separated) keeps the jobs of those work
     * types or of their main types; pgName keeps the jobs whose project or group name holds it.
     */
    static Reply jobList(Request request) {
        Store store = request.store;
        JsonObject user = request.path.endsWith("/forMy") ? request.user() : null;
        double lat = number(request.param("lat"), 0);
        double lng = number(request.param("lon"), 0);
        boolean recommend = "1".equals(request.param("type"));
        String workTypeIds = request.param("workTypeId", "");
        List<String> filter = workTypeIds.isEmpty() ? null : Arrays.asList(workTypeIds.split(","));
        String name = request.param("pgName", "").trim();
        List<String> own = new ArrayList<>();
        if (user != null) {
            for (JsonElement id : UserHandlers.workTypeIds(user)) {
                own.add(id.getAsString());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : store.table("groupJobs")) {
            JsonObject group = store.byId("projectGroups", Store.text(job, "groupId"));
            JsonObject project = store.byId("projects", Store.text(group, "projectId"));
            String typeId = Store.text(job, "workTypeId");
            String mainTypeId = Store.text(store.byId("workTypes", typeId), "parentId");
            if (filter != null && !filter.contains(typeId) && !filter.contains(mainTypeId)) {
                continue;
            }
            if (!name.isEmpty() && !(Store.text(project, "name") + Store.text(group, "name")).contains(name)) {
                continue;
            }
            if (recommend && user != null && !own.contains(typeId) && !own.contains(mainTypeId)) {
                continue;
            }
            if (recommend && user == null && Geo.distance(lat, lng, project) > 50000) {
                continue;
            }
            found.add(job);
        }
        found.sort((a, b) -> Double.compare(jobDistance(store, a, lat, lng), jobDistance(store, b, lat, lng)));
        int size = (int) number(request.param("size"), 20);
        int page = Math.max(1, (int) number(request.param("page"), 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            rows.add(jobRow(store, found.get(i), user, lat, lng));
        }
        return Reply.ok(rows);
    }

    private static double jobDistance(Store store, JsonObject job, double lat, double lng) {
        JsonObject group = store.byId("projectGroups", Store.text(job, "groupId"));
        return Geo.distance(lat, lng, store.byId("projects", Store.text(group, "projectId")));
    }

    // ---------------------------------------------------------------- invitations

    /**
     * The jobs of the caller's company with the work type (params wtId main, wtsId sub) that worker
     * usersId may be invited to: SelectOrder {id, pgName, pName, beginDate/endDate yyyyMMdd, day,
     * beginTime/endTime HHmm, appStatus 1 may invite / 2 applied / 3 invited or in the group,
     * status 1 not started / 2 working / 3 finished}.
     */
    static Reply jobsToInviteTo(Request request) {
        Store store = request.store;
        JsonObject company = companyOf(store, request.user());
        JsonObject worker = store.byId("users", request.require("usersId", "请选择工人"));
        String typeId = request.param("wtsId", "");
        String mainTypeId = request.param("wtId", "");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonArray rows = new JsonArray();
        for (JsonObject job : store.table("groupJobs")) {
            JsonObject group = store.byId("projectGroups", Store.text(job, "groupId"));
            JsonObject project = store.byId("projects", Store.text(group, "projectId"));
            String jobType = Store.text(job, "workTypeId");
            boolean typeMatches = typeId.isEmpty() || "null".equals(typeId)
                    ? mainTypeId.equals(Store.text(store.byId("workTypes", jobType), "parentId")) : typeId.equals(jobType);
            if (company == null || worker == null || !Store.text(company, "id").equals(Store.text(project, "companyId")) || !typeMatches) {
                continue;
            }
            String state = jobStatus(store, worker, Store.text(job, "id"));
            String begin = Store.text(group, "beginDate");
            String end = Store.text(group, "endDate");
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(job, "id"));
            row.addProperty("pgName", Store.text(group, "name"));
            row.addProperty("pName", Store.text(project, "name"));
            row.addProperty("beginDate", begin.replace("-", ""));
            row.addProperty("endDate", end.replace("-", ""));
            row.addProperty("day", String.valueOf(daysBetween(begin, end)));
            row.addProperty("beginTime", "0800");
            row.addProperty("endTime", String.format(Locale.US, "%04d", 900 + 100 * (int) number(Store.text(group, "hours"), 8)));
            row.addProperty("appStatus", "2".equals(state) ? 2 : "1".equals(state) || "3".equals(state) ? 3 : 1);
            row.addProperty("status", today.compareTo(begin) < 0 ? 1 : today.compareTo(end) > 0 ? 3 : 2);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private static long daysBetween(String begin, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return (format.parse(end).getTime() - format.parse(begin).getTime()) / 86400000L + 1;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The caller's company invites worker usersId to its job id. */
    static Reply invite(Request request) {
        Store store = request.store;
        JsonObject inviter = request.user();
        JsonObject company = companyOf(store, inviter);
        JsonObject job = job(request, request.require("id", "请选择订单"));
        JsonObject worker = store.byId("users", request.require("usersId", "请选择工人"));
        JsonObject project = store.byId("projects", Store.text(store.byId("projectGroups", Store.text(job, "groupId")), "projectId"));
        if (worker == null) {
            throw new ApiException("该工人不存在");
        }
        if (company == null || !Store.text(company, "id").equals(Store.text(project, "companyId"))) {
            throw new ApiException("只能邀请工人加入本企业的订单");
        }
        String state = jobStatus(store, worker, Store.text(job, "id"));
        if (!"0".equals(state) && !"-1".equals(state)) {
            throw new ApiException("该工人已申请或已受邀");
        }
        newInvitation(store, job, Store.text(worker, "id"), Store.text(inviter, "id"));
        return Reply.ok(null, "邀请成功");
    }

    /** One wage change (param id) of the signed-in worker: ChangeWageDetail. */
    static Reply wageChange(Request request) {
        Store store = request.store;
        JsonObject change = store.byId("wageChanges", request.require("id", "调薪记录不存在"));
        if (change == null || !Store.text(request.user(), "id").equals(Store.text(change, "usersId"))) {
            throw new ApiException("调薪记录不存在");
        }
        JsonObject job = store.byId("groupJobs", Store.text(change, "jobId"));
        JsonObject group = store.byId("projectGroups", Store.text(job, "groupId"));
        JsonObject project = store.byId("projects", Store.text(group, "projectId"));
        JsonObject operator = store.byId("users", Store.text(change, "operatorId"));
        JsonObject detail = new JsonObject();
        detail.addProperty("wagesH", Store.text(change, "wagesH"));
        detail.addProperty("wages", Store.text(change, "wages"));
        detail.addProperty("date", Store.text(change, "date"));
        detail.addProperty("remark", Store.text(change, "remark"));
        detail.addProperty("pName", Store.text(project, "name"));
        detail.addProperty("comName", Store.text(store.byId("companies", Store.text(project, "companyId")), "name"));
        detail.addProperty("name", Store.text(operator, "name"));
        detail.addProperty("mobile", Store.text(operator, "mobile"));
        return Reply.ok(detail);
    }

    /**
     * A worker (param id) as a company sees it on the map: PopWorkerDetail {name, pic, score 0-100,
     * list of work types {wtId main, wtsId sub, name, isAuth 1}}.
     */
    static Reply worker(Request request) {
        Store store = request.store;
        JsonObject worker = store.byId("users", request.require("id", "请选择工人"));
        if (worker == null) {
            throw new ApiException("该工人不存在");
        }
        JsonArray types = new JsonArray();
        for (JsonElement id : UserHandlers.workTypeIds(worker)) {
            JsonObject type = store.byId("workTypes", id.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("wtId", Store.text(type, "parentId"));
            item.addProperty("wtsId", Store.text(type, "id"));
            item.addProperty("name", Store.text(type, "name"));
            item.addProperty("isAuth", "1".equals(Store.text(worker, "isAuth")) ? 1 : 0);
            types.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("name", Store.text(worker, "name"));
        detail.addProperty("pic", Store.fileUrl(request.baseUrl, Store.text(worker, "picId")));
        detail.addProperty("score", worker.has("score") ? worker.get("score").getAsInt() : 100);
        detail.add("list", types);
        return Reply.ok(detail);
    }
}
