package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend server stand-in: a worker's job orders (projectGroup/*, evaluate/*,
 * appeal/queryAppealById, sysTags/getTagsByType, users/agreeProtocol).
 *
 * <p>Tables: "projects" (name, code, companyId, address, lat, lng, describe, pics), "projectGroups"
 * (projectId, name, leaderId, status "0" recruiting / "1" working / "3" closed, hours, beginDate,
 * endDate, welfareLabel, payType 1 prepaid / 2 deferred / 3 agreed, payRemark), "groupJobs"
 * (groupId, workTypeId, dayWages, peopleCount), "groupMembers" (groupId, jobId, usersId, status
 * "1" joined / "2" quit / "3" finished, joinTime, quitTime, quitTagId, quitReason),
 * "groupApplications" (groupId, jobId, usersId, type "1" applied / "2" invited, inviterId, status
 * "0" waiting / "1" accepted / "2" refused), "seekJobs" (usersId, workTypeIds, range, beginDate,
 * endDate, address), "groupRecords" (groupId, usersId, createTime, message, files, relevanceId),
 * "workRequests" (groupId, usersId, memberId, type "up" start of work / "result" work results,
 * fileIds, status), "appeals" (groupId, usersId, tagId, content), "evaluations" (groupId,
 * fromUsersId, fromMemberId, role, userType, toUsersId, toMemberId, tags, status, score),
 * "memberSettlements" (groupId, usersId, date, dayWages, wages, wt, wd, status 1 applied /
 * 2 confirmed / 3 paid / 4 awaiting the company's payment), "tags" (type, parentType, tags).
 *
 * <p>An order moves: apply (application "0") or invitation (application "0") -> accepted by the
 * group or by the invited worker (member "1", joined) -> quit (member "2") or finished (member "3").
 * Each step is written to the group's records.
 */
public final class OrderHandlers {

    static final String JOINED = "1";
    static final String QUIT = "2";
    static final String FINISHED = "3";
    static final String APPLIED = "1";
    static final String INVITED = "2";
    static final String WAITING = "0";
    /** The order no longer takes applications; the app closes its detail page. */
    static final String ORDER_GONE = "1054";

    private OrderHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("projectGroup/getWorkerProjectGroup/forMy", OrderHandlers::myOrders)
                .add("projectGroup/getWorkerProjectGroupDetails/forMy", OrderHandlers::groupDetail)
                .add("projectGroup/getWorkerProjectGroupIndeterminateDetails", OrderHandlers::jobDetail)
                .add("projectGroup/appJoin/forMy", OrderHandlers::apply)
                .add("projectGroup/authInvite/forMy", OrderHandlers::answerInvitation)
                .add("projectGroup/alterWorkerQuitProject/forMy", OrderHandlers::quit)
                .add("projectGroup/quitPG/forMy", OrderHandlers::quit)
                .add("projectGroup/share", OrderHandlers::share)
                .add("projectGroup/pgjList/forMy", OrderHandlers::pendingOrders)
                .add("projectGroup/getProjectGroupByWork/forMy", OrderHandlers::ordersForSeekJob)
                .add("projectGroup/applyUpWork/forMy", request -> workRequest(request, "up", "申请上工"))
                .add("projectGroup/submitWorkResults/forMy", request -> workRequest(request, "result", "提交工作成果"))
                .add("projectGroup/comPGOList/forMy", OrderHandlers::records)
                .add("projectGroup/usersPGI/forMy", OrderHandlers::incomes)
                .add("appeal/queryAppealById/forMy", OrderHandlers::appeal)
                .add("sysTags/getTagsByType", OrderHandlers::tags)
                .add("users/agreeProtocol/forMy", OrderHandlers::agreeProtocol)
                .add("evaluate/workerEndCompanyEvaluate/forMy", OrderHandlers::companyToEvaluate)
                .add("evaluate/getLeaderWorkerInformation/forMy", OrderHandlers::memberToEvaluate)
                .add("evaluate/workerEndEvaluateSave/forMy", OrderHandlers::saveEvaluation)
                .add("evaluate/workerEndEvaluateCheck/forMy", OrderHandlers::myEvaluation)
                .add("evaluate/workerLaeaderList/forMy", OrderHandlers::toEvaluate);
    }

    // ---------------------------------------------------------------- my orders

    /**
     * The user's orders (params status "1" joined, "2" quit or finished; page, size; latitude,
     * longitude for the distance): ProjectGroupList rows.
     */
    static Reply myOrders(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        boolean joined = JOINED.equals(request.param("status", JOINED));
        double lat = number(request.param("latitude"));
        double lng = number(request.param("longitude"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : store.where("groupMembers", "usersId", text(user, "id"))) {
            if (joined != JOINED.equals(text(member, "status"))) {
                continue;
            }
            JsonObject group = store.byId("projectGroups", text(member, "groupId"));
            JsonObject project = store.byId("projects", text(group, "projectId"));
            JsonObject company = store.byId("companies", text(project, "companyId"));
            JsonObject leader = store.byId("users", text(group, "leaderId"));
            JsonObject job = store.byId("groupJobs", text(member, "jobId"));
            JsonObject row = new JsonObject();
            row.addProperty("projectGroupId", text(group, "id"));
            row.addProperty("beginDate", text(group, "beginDate"));
            row.addProperty("endDate", text(group, "endDate"));
            row.addProperty("companyName", text(company, "name"));
            row.addProperty("workName", workTypeName(store, job));
            row.addProperty("responsiblePhone", leader != null ? text(leader, "mobile") : text(company, "mobile"));
            row.addProperty("projectId", text(project, "id"));
            row.addProperty("pgmId", text(member, "id"));
            row.addProperty("projectCode", text(project, "code"));
            row.addProperty("projectLocation", location(project));
            row.addProperty("projectLongitude", text(project, "lng"));
            row.addProperty("projectLatitude", text(project, "lat"));
            double distance = request.param("latitude") == null ? -1 : Geo.distance(lat, lng, project);
            row.addProperty("distance", distance < 0 ? "" : String.valueOf(Math.round(distance)));
            row.addProperty("evaluteType", evaluatedCompany(store, member) ? "1" : "0");
            rows.add(row);
        }
        return Reply.ok(page(request, rows, 10));
    }

    // ---------------------------------------------------------------- details

    /** A group the user belongs to (params projectGroupId, status): OrderDetail. */
    static Reply groupDetail(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject group = store.byId("projectGroups", request.require("projectGroupId", "订单不存在"));
        if (group == null) {
            throw new ApiException("订单不存在");
        }
        JsonObject member = member(store, text(group, "id"), text(user, "id"), request.param("status"));
        JsonObject detail = detail(request, group);
        JsonArray jobs = new JsonArray();
        for (JsonObject job : store.where("groupJobs", "groupId", text(group, "id"))) {
            jobs.add(jober(store, job));
        }
        detail.add("auxiliaryDtoList", jobs);
        if (member != null) {
            detail.addProperty("pgmId", text(member, "id"));
            detail.addProperty("status", text(member, "status"));
            detail.addProperty("evaluteType", evaluatedCompany(store, member) ? "1" : "0");
        }
        return Reply.ok(detail);
    }

    /**
     * A job waiting to be taken (param projectGroupJobId); works without a login too. status "0"
     * may apply, "1" invited (pgAppId the invitation), "2" applied, "3" already in the group.
     */
    static Reply jobDetail(Request request) {
        Store store = request.store;
        JsonObject job = store.byId("groupJobs", request.require("projectGroupJobId", "订单不存在"));
        if (job == null) {
            throw new ApiException(ORDER_GONE, "订单不存在");
        }
        JsonObject group = store.byId("projectGroups", text(job, "groupId"));
        JsonObject detail = detail(request, group);
        JsonArray jobs = new JsonArray();
        jobs.add(jober(store, job));
        for (JsonObject other : store.where("groupJobs", "groupId", text(group, "id"))) {
            if (other != job) {
                jobs.add(jober(store, other));
            }
        }
        detail.add("auxiliaryDtoList", jobs);
        String status = "0";
        JsonObject user = request.sessionId() == null ? null : store.sessionUser(request.sessionId());
        if (user != null) {
            JsonObject application = waitingApplication(store, text(job, "id"), text(user, "id"));
            if (member(store, text(group, "id"), text(user, "id"), JOINED) != null) {
                status = "3";
            } else if (application != null) {
                status = INVITED.equals(text(application, "type")) ? "1" : "2";
                detail.addProperty("pgAppId", text(application, "id"));
            }
        }
        detail.addProperty("status", status);
        return Reply.ok(detail);
    }

    private static JsonObject detail(Request request, JsonObject group) {
        Store store = request.store;
        JsonObject project = store.byId("projects", text(group, "projectId"));
        JsonObject company = store.byId("companies", text(project, "companyId"));
        JsonObject leader = store.byId("users", text(group, "leaderId"));
        JsonObject detail = new JsonObject();
        detail.addProperty("projectName", text(project, "name"));
        detail.addProperty("orderCode", "PG" + text(group, "beginDate").replace("-", "") + text(group, "id"));
        int wanted = 0;
        int taken = 0;
        for (JsonObject job : store.where("groupJobs", "groupId", text(group, "id"))) {
            wanted += job.get("peopleCount").getAsInt();
            taken += joinedCount(store, job);
        }
        detail.addProperty("workCount", String.valueOf(wanted));
        detail.addProperty("workCountA", String.valueOf(taken));
        detail.addProperty("beginDate", millis(text(group, "beginDate")));
        detail.addProperty("endDate", millis(text(group, "endDate")));
        detail.addProperty("createTime", millis(text(group, "beginDate")));
        detail.addProperty("welfareLabel", text(group, "welfareLabel"));
        detail.addProperty("projectGroupName", text(group, "name"));
        detail.addProperty("projectGroupId", text(group, "id"));
        detail.addProperty("projectLocation", location(project));
        detail.addProperty("projectLongitude", text(project, "lng"));
        detail.addProperty("projectLatitude", text(project, "lat"));
        detail.addProperty("describe", text(project, "describe"));
        detail.addProperty("projectId", text(project, "id"));
        detail.addProperty("projectStatus", text(group, "status"));
        detail.addProperty("projectCode", text(project, "code"));
        detail.addProperty("companyName", text(company, "name"));
        detail.addProperty("responsibleMan", leader != null ? text(leader, "name") : text(company, "legalPersonName"));
        detail.addProperty("responsiblePhone", leader != null ? text(leader, "mobile") : text(company, "mobile"));
        JsonArray pics = new JsonArray();
        if (project != null && project.has("pics")) {
            for (JsonElement fileId : project.getAsJsonArray("pics")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("id", fileId.getAsString());
                pic.addProperty("path", Store.fileUrl(request.baseUrl, fileId.getAsString()));
                pics.add(pic);
            }
        }
        detail.add("projectPathMap", pics);
        JsonArray recruiting = new JsonArray();
        for (JsonObject other : store.where("projectGroups", "projectId", text(project, "id"))) {
            if (FINISHED.equals(text(other, "status"))) {
                continue;
            }
            for (JsonObject job : store.where("groupJobs", "groupId", text(other, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("wtName", workTypeName(store, job));
                row.addProperty("pgjId", text(job, "id"));
                row.addProperty("peopleCount", text(job, "peopleCount"));
                row.addProperty("peopleCounta", String.valueOf(joinedCount(store, job)));
                row.addProperty("projectName", text(project, "name"));
                row.addProperty("pgId", text(other, "id"));
                row.addProperty("dayWages", text(job, "dayWages"));
                recruiting.add(row);
            }
        }
        detail.add("indeterminateList", recruiting);
        return detail;
    }

    private static JsonObject jober(Store store, JsonObject job) {
        JsonObject jober = new JsonObject();
        jober.addProperty("workName", workTypeName(store, job));
        jober.addProperty("peopleCount", text(job, "peopleCount"));
        jober.addProperty("peopleCounta", String.valueOf(joinedCount(store, job)));
        jober.addProperty("dayWages", text(job, "dayWages"));
        jober.addProperty("jobId", text(job, "id"));
        return jober;
    }

    // ---------------------------------------------------------------- joining and leaving

    /**
     * Applies for a job (param pgjId, or projectGroupId with jobIds separated by commas): a waiting
     * application the group answers.
     */
    static Reply apply(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String jobIds = request.param("pgjId", request.param("jobIds"));
        if (jobIds == null || jobIds.isEmpty()) {
            throw new ApiException("请选择您要加入的工种");
        }
        for (String jobId : jobIds.split(",")) {
            JsonObject job = store.byId("groupJobs", jobId.trim());
            JsonObject group = job == null ? null : store.byId("projectGroups", text(job, "groupId"));
            if (group == null || FINISHED.equals(text(group, "status"))) {
                throw new ApiException(ORDER_GONE, "该订单已失效");
            }
            if (member(store, text(group, "id"), text(user, "id"), JOINED) != null) {
                throw new ApiException("您已加入该项目组");
            }
            if (waitingApplication(store, text(job, "id"), text(user, "id")) != null) {
                throw new ApiException("您已申请过该订单，请等待公司确认");
            }
            if (joinedCount(store, job) >= job.get("peopleCount").getAsInt()) {
                throw new ApiException(ORDER_GONE, "该工种已招满");
            }
            JsonObject application = new JsonObject();
            application.addProperty("groupId", text(group, "id"));
            application.addProperty("jobId", text(job, "id"));
            application.addProperty("usersId", text(user, "id"));
            application.addProperty("type", APPLIED);
            application.addProperty("status", WAITING);
            application.addProperty("createTime", System.currentTimeMillis());
            store.insert("groupApplications", application);
            record(store, text(group, "id"), text(user, "id"), text(user, "name") + "申请加入（" + workTypeName(store, job) + "）", null, null);
        }
        return Reply.ok(null, "申请成功");
    }

    /** Answers an invitation (params id, status "1" accept, "2" refuse). */
    static Reply answerInvitation(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject invitation = store.byId("groupApplications", request.require("id", "邀请不存在"));
        if (invitation == null || !INVITED.equals(text(invitation, "type"))
                || !text(user, "id").equals(text(invitation, "usersId"))) {
            throw new ApiException("邀请不存在");
        }
        if (!WAITING.equals(text(invitation, "status"))) {
            throw new ApiException("该邀请已处理");
        }
        String answer = request.require("status", "请选择同意或拒绝");
        if (!"1".equals(answer) && !"2".equals(answer)) {
            throw new ApiException("请选择同意或拒绝");
        }
        if ("1".equals(answer)) {
            JsonObject job = store.byId("groupJobs", text(invitation, "jobId"));
            if (job == null || joinedCount(store, job) >= job.get("peopleCount").getAsInt()) {
                throw new ApiException(ORDER_GONE, "该工种已招满");
            }
            join(store, invitation);
        }
        invitation.addProperty("status", answer);
        record(store, text(invitation, "groupId"), text(user, "id"),
                text(user, "name") + ("1".equals(answer) ? "接受邀请，加入项目组" : "拒绝了邀请"), null, null);
        return Reply.ok(null, "1".equals(answer) ? "加入成功" : "拒绝成功");
    }

    /** The worker of an accepted application or invitation becomes a member of the group. */
    static JsonObject join(Store store, JsonObject application) {
        JsonObject member = new JsonObject();
        member.addProperty("groupId", text(application, "groupId"));
        member.addProperty("jobId", text(application, "jobId"));
        member.addProperty("usersId", text(application, "usersId"));
        member.addProperty("status", JOINED);
        member.addProperty("joinTime", System.currentTimeMillis());
        return store.insert("groupMembers", member);
    }

    /**
     * Leaves a group (param projectGroupId, or id with tagId and reason, the chosen quit reason):
     * the membership ends as quit.
     */
    static Reply quit(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String groupId = request.param("projectGroupId", request.param("id"));
        JsonObject member = member(store, groupId, text(user, "id"), JOINED);
        if (member == null || !JOINED.equals(text(member, "status"))) {
            throw new ApiException("您不在该项目组中");
        }
        String reason = request.param("reason", "");
        JsonObject tag = store.byId("tags", request.param("tagId"));
        if (request.path.startsWith("projectGroup/quitPG") && tag == null) {
            throw new ApiException("请选择退出原因");
        }
        member.addProperty("status", QUIT);
        member.addProperty("quitTime", System.currentTimeMillis());
        if (tag != null) {
            member.addProperty("quitTagId", text(tag, "id"));
            member.addProperty("quitReason", reason);
        }
        String why = tag == null ? "" : "：" + text(tag, "tags") + (reason.isEmpty() ? "" : "，" + reason);
        record(store, groupId, text(user, "id"), text(user, "name") + "退出项目组" + why, null, null);
        return Reply.ok(null, "退出成功");
    }

    // ---------------------------------------------------------------- waiting orders

    /**
     * Orders waiting for the user (page, size): invitations and applications still unanswered,
     * then the recruiting jobs of the user's work types in groups the user has never been in;
     * "job" is the user's released job seeking. OrderReceiving {job, count, list}.
     */
    static Reply pendingOrders(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String userId = text(user, "id");
        List<JsonObject> rows = new ArrayList<>();
        List<String> listed = new ArrayList<>();
        for (JsonObject application : store.where("groupApplications", "usersId", userId)) {
            if (!WAITING.equals(text(application, "status"))) {
                continue;
            }
            JsonObject job = store.byId("groupJobs", text(application, "jobId"));
            String tag = APPLIED.equals(text(application, "type")) ? "1"
                    : "来自" + name(store.byId("users", text(application, "inviterId"))) + "的邀请";
            rows.add(orderRow(store, job, tag));
            listed.add(text(job, "id"));
        }
        JsonArray workTypes = UserHandlers.workTypeIds(user);
        for (JsonObject job : store.table("groupJobs")) {
            JsonObject group = store.byId("projectGroups", text(job, "groupId"));
            if (listed.contains(text(job, "id")) || FINISHED.equals(text(group, "status"))
                    || !workTypes.contains(job.get("workTypeId"))
                    || member(store, text(group, "id"), userId, null) != null
                    || joinedCount(store, job) >= job.get("peopleCount").getAsInt()) {
                continue;
            }
            rows.add(orderRow(store, job, "推荐"));
        }
        JsonObject result = new JsonObject();
        JsonObject seek = store.first("seekJobs", "usersId", userId);
        if (seek != null) {
            JsonObject job = new JsonObject();
            job.addProperty("jobId", text(seek, "id"));
            job.addProperty("range", text(seek, "range"));
            job.addProperty("beginDate", millis(text(seek, "beginDate")));
            job.addProperty("endDate", millis(text(seek, "endDate")));
            job.addProperty("address", text(seek, "address"));
            result.add("job", job);
        }
        result.addProperty("count", String.valueOf(rows.size()));
        result.add("list", page(request, rows, 10));
        return Reply.ok(result);
    }

    private static JsonObject orderRow(Store store, JsonObject job, String tag) {
        JsonObject group = store.byId("projectGroups", text(job, "groupId"));
        JsonObject project = store.byId("projects", text(group, "projectId"));
        JsonObject row = new JsonObject();
        row.addProperty("jobId", text(job, "id"));
        row.addProperty("pName", text(project, "name"));
        row.addProperty("pgName", text(group, "name"));
        row.addProperty("beginDate", text(group, "beginDate").replace("-", ""));
        row.addProperty("endDate", text(group, "endDate").replace("-", ""));
        row.addProperty("wages", text(job, "dayWages"));
        row.addProperty("wtName", workTypeName(store, job));
        row.addProperty("hours", text(group, "hours"));
        row.addProperty("remark", text(group, "payRemark"));
        row.addProperty("tag", tag);
        row.addProperty("type", payType(group));
        return row;
    }

    /**
     * The recruiting jobs that match a released job seeking (param jobId): invitations to the user
     * first, then the other jobs of its work types. ProjectGroupList2 rows.
     */
    static Reply ordersForSeekJob(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject seek = store.byId("seekJobs", request.require("jobId", "找活信息不存在"));
        if (seek == null || !text(user, "id").equals(text(seek, "usersId"))) {
            throw new ApiException("找活信息不存在");
        }
        JsonArray workTypes = seek.has("workTypeIds") ? seek.getAsJsonArray("workTypeIds") : UserHandlers.workTypeIds(user);
        List<JsonObject> invited = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject job : store.table("groupJobs")) {
            JsonObject group = store.byId("projectGroups", text(job, "groupId"));
            if (!workTypes.contains(job.get("workTypeId")) || FINISHED.equals(text(group, "status"))
                    || member(store, text(group, "id"), text(user, "id"), JOINED) != null) {
                continue;
            }
            JsonObject application = waitingApplication(store, text(job, "id"), text(user, "id"));
            boolean isInvitation = application != null && INVITED.equals(text(application, "type"));
            JsonObject project = store.byId("projects", text(group, "projectId"));
            JsonObject row = new JsonObject();
            row.addProperty("projectGroupId", text(group, "id"));
            row.addProperty("projectGroupName", text(group, "name"));
            row.addProperty("projectName", text(project, "name"));
            row.addProperty("status", text(group, "status"));
            row.addProperty("isInvitation", isInvitation ? "1" : "0");
            if (isInvitation) {
                row.addProperty("inviterName", name(store.byId("users", text(application, "inviterId"))));
            }
            row.addProperty("timeLimitBegin", millis(text(group, "beginDate")));
            row.addProperty("timeLimitEnd", millis(text(group, "endDate")));
            row.addProperty("type", payType(group));
            row.addProperty("remark", text(group, "payRemark"));
            JsonObject workType = new JsonObject();
            workType.addProperty("id", text(job, "workTypeId"));
            workType.addProperty("projectGroupJobId", text(job, "id"));
            workType.addProperty("workTypeName", workTypeName(store, job));
            workType.addProperty("peopleNumber", job.get("peopleCount").getAsInt());
            workType.addProperty("entryPeopleNumber", joinedCount(store, job));
            workType.addProperty("dayWages", job.get("dayWages").getAsDouble());
            workType.addProperty("workHours", text(group, "hours"));
            row.add("workTypeDto", workType);
            (isInvitation ? invited : others).add(row);
        }
        invited.addAll(others);
        return Reply.ok(invited);
    }

    // ---------------------------------------------------------------- work in a group

    /** A start-of-work application or the work results (params id the group, fileIds). */
    static Reply workRequest(Request request, String type, String what) {
        Store store = request.store;
        JsonObject user = request.user();
        String groupId = request.require("id", "订单不存在");
        JsonObject member = member(store, groupId, text(user, "id"), JOINED);
        if (member == null || !JOINED.equals(text(member, "status"))) {
            throw new ApiException("您不在该项目组中");
        }
        String fileIds = request.param("fileIds", "");
        if ("result".equals(type) && fileIds.isEmpty()) {
            throw new ApiException("请上传工作成果照片");
        }
        JsonArray files = new JsonArray();
        for (String fileId : fileIds.split(",")) {
            if (fileId.trim().isEmpty()) {
                continue;
            }
            if (store.byId("files", fileId.trim()) == null) {
                throw new ApiException("图片不存在，请重新上传");
            }
            files.add("oss/file/" + fileId.trim());
        }
        JsonObject work = new JsonObject();
        work.addProperty("groupId", groupId);
        work.addProperty("usersId", text(user, "id"));
        work.addProperty("memberId", text(member, "id"));
        work.addProperty("type", type);
        work.addProperty("fileIds", fileIds);
        work.addProperty("status", WAITING);
        work.addProperty("createTime", System.currentTimeMillis());
        store.insert("workRequests", work);
        record(store, groupId, text(user, "id"), text(user, "name") + what, files, null);
        return Reply.ok(null, "提交成功");
    }

    /**
     * A group's records by day, newest first (params id, type "2" only the user's own): Record
     * {dayTime, projectGroupRecordsDtoList [{createTime, message, files, relevanceId}]}.
     */
    static Reply records(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String groupId = request.require("id", "订单不存在");
        boolean mine = "2".equals(request.param("type"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.where("groupRecords", "groupId", groupId)) {
            if (!mine || text(user, "id").equals(text(row, "usersId"))) {
                found.add(row);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject row : found) {
            String dayTime = day.format(new java.util.Date(row.get("createTime").getAsLong()));
            JsonObject item = new JsonObject();
            item.add("createTime", row.get("createTime"));
            item.addProperty("message", text(row, "message"));
            item.add("files", row.has("files") ? row.get("files") : new JsonArray());
            item.addProperty("relevanceId", text(row, "relevanceId"));
            days.computeIfAbsent(dayTime, k -> new JsonArray()).add(item);
        }
        List<JsonObject> result = new ArrayList<>();
        for (Map.Entry<String, JsonArray> entry : days.entrySet()) {
            JsonObject record = new JsonObject();
            record.addProperty("dayTime", entry.getKey());
            record.add("projectGroupRecordsDtoList", entry.getValue());
            result.add(record);
        }
        return Reply.ok(page(request, result, Integer.MAX_VALUE));
    }

    static void record(Store store, String groupId, String usersId, String message, JsonArray files, String relevanceId) {
        JsonObject row = new JsonObject();
        row.addProperty("groupId", groupId);
        row.addProperty("usersId", usersId);
        row.addProperty("createTime", System.currentTimeMillis());
        row.addProperty("message", message);
        row.add("files", files == null ? new JsonArray() : files);
        row.addProperty("relevanceId", relevanceId);
        store.insert("groupRecords", row);
    }

    /** An appeal the user made (param appealId): QueryAppeal {content, appealTags [{content}]}. */
    static Reply appeal(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject appeal = store.byId("appeals", request.require("appealId", "申诉不存在"));
        if (appeal == null || !text(user, "id").equals(text(appeal, "usersId"))) {
            throw new ApiException("申诉不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("content", text(appeal, "content"));
        JsonArray tags = new JsonArray();
        JsonObject tag = store.byId("tags", text(appeal, "tagId"));
        if (tag != null) {
            JsonObject appealTag = new JsonObject();
            appealTag.addProperty("content", text(tag, "tags"));
            tags.add(appealTag);
        }
        result.add("appealTags", tags);
        return Reply.ok(result);
    }

    /**
     * The user's income in a group (params id, status "1" all, "2" not paid yet; page, size):
     * OrderIncomeInfo {list, aAmount paid, wAmount not paid yet}.
     */
    static Reply incomes(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String groupId = request.require("id", "订单不存在");
        boolean unpaidOnly = "2".equals(request.param("status"));
        double paid = 0;
        double unpaid = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("memberSettlements", "groupId", groupId)) {
            if (!text(user, "id").equals(text(row, "usersId"))) {
                continue;
            }
            boolean isPaid = row.get("status").getAsInt() == 3;
            double wages = row.get("wages").getAsDouble();
            if (isPaid) {
                paid += wages;
            } else {
                unpaid += wages;
            }
            if (!unpaidOnly || !isPaid) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> text(b, "date").compareTo(text(a, "date")));
        JsonObject result = new JsonObject();
        result.add("list", page(request, rows, 20));
        result.addProperty("aAmount", Math.round(paid * 100) / 100.0);
        result.addProperty("wAmount", Math.round(unpaid * 100) / 100.0);
        return Reply.ok(result);
    }

    /** An order to share (params id the group, projectGroupJobId): OrderShareInfo. */
    static Reply share(Request request) {
        Store store = request.store;
        JsonObject group = store.byId("projectGroups", request.require("id", "订单不存在"));
        if (group == null) {
            throw new ApiException("订单不存在");
        }
        JsonObject project = store.byId("projects", text(group, "projectId"));
        JsonObject job = store.byId("groupJobs", request.param("projectGroupJobId"));
        StringBuilder jobs = new StringBuilder();
        for (JsonObject each : job != null ? Collections.singletonList(job) : store.where("groupJobs", "groupId", text(group, "id"))) {
            jobs.append(jobs.length() == 0 ? "" : "、").append(workTypeName(store, each)).append(text(each, "dayWages")).append("元/天");
        }
        JsonObject info = new JsonObject();
        info.addProperty("title", text(project, "name") + "·" + text(group, "name") + "招工");
        info.addProperty("content", jobs + "，" + location(project));
        info.addProperty("remark", text(project, "name") + "招" + jobs);
        info.addProperty("url", request.baseUrl + "share/order?projectGroupId=" + text(group, "id")
                + (job == null ? "" : "&projectGroupJobId=" + text(job, "id")));
        return Reply.ok(info);
    }

    // ---------------------------------------------------------------- tags and protocol

    /** Tags of a kind (params type, parentType): [{id, tags}]. */
    static Reply tags(Request request) {
        String type = request.require("type", "标签类型不能为空");
        String parentType = request.param("parentType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tag : request.store.where("tags", "type", type)) {
            if (parentType == null || parentType.equals(text(tag, "parentType"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(tag, "id"));
                row.addProperty("tags", text(tag, "tags"));
                found.add(row);
            }
        }
        return Reply.ok(found);
    }

    static Reply agreeProtocol(Request request) {
        request.user().addProperty("isAgreedProtocol", 1);
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- evaluations

    /** The company of a group the user was in, to evaluate (param pgId): GoToComment. */
    static Reply companyToEvaluate(Request request) {
        Store store = request.store;
        JsonObject group = ownGroup(request);
        JsonObject company = store.byId("companies", text(store.byId("projects", text(group, "projectId")), "companyId"));
        JsonObject result = new JsonObject();
        result.addProperty("userId", text(company, "usersId"));
        result.addProperty("name", text(company, "name"));
        result.addProperty("path", text(company, "logo"));
        return Reply.ok(result);
    }

    /** A member of a group, to evaluate (params pgId, memberId, usersId): GoToComment. */
    static Reply memberToEvaluate(Request request) {
        Store store = request.store;
        JsonObject group = ownGroup(request);
        JsonObject member = store.byId("groupMembers", request.require("memberId", "成员不存在"));
        if (member == null || !text(group, "id").equals(text(member, "groupId"))) {
            throw new ApiException("成员不存在");
        }
        JsonObject worker = store.byId("users", text(member, "usersId"));
        JsonObject result = new JsonObject();
        result.addProperty("userId", text(worker, "id"));
        result.addProperty("memberId", text(member, "id"));
        result.addProperty("name", text(worker, "name"));
        result.addProperty("workName", workTypeName(store, store.byId("groupJobs", text(member, "jobId"))));
        result.addProperty("path", text(worker, "headPic"));
        return Reply.ok(result);
    }

    /**
     * Saves the user's evaluation of the company or of a member (params pgId, role, userType,
     * tags, status, score 20..100, memberId or userId of the evaluated).
     */
    static Reply saveEvaluation(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject group = ownGroup(request);
        String tags = request.require("tags", "请选择评价标签");
        int score;
        try {
            score = Integer.parseInt(request.require("score", "请打分"));
        } catch (NumberFormatException e) {
            throw new ApiException("请打分");
        }
        if (score < 20 || score > 100) {
            throw new ApiException("请打分");
        }
        String userType = request.require("userType", "请选择评价对象");
        String toMemberId = request.param("memberId");
        String toUsersId = request.param("userId");
        if (toMemberId != null) {
            JsonObject member = store.byId("groupMembers", toMemberId);
            if (member == null || !text(group, "id").equals(text(member, "groupId"))) {
                throw new ApiException("成员不存在");
            }
            toUsersId = text(member, "usersId");
        }
        if (toUsersId == null) {
            throw new ApiException("请选择评价对象");
        }
        if (evaluation(store, text(group, "id"), text(user, "id"), toUsersId) != null) {
            throw new ApiException("您已评价过");
        }
        JsonObject from = member(store, text(group, "id"), text(user, "id"), null);
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("groupId", text(group, "id"));
        evaluation.addProperty("fromUsersId", text(user, "id"));
        evaluation.addProperty("fromMemberId", text(from, "id"));
        evaluation.addProperty("role", request.param("role"));
        evaluation.addProperty("userType", userType);
        evaluation.addProperty("toUsersId", toUsersId);
        evaluation.addProperty("toMemberId", toMemberId);
        evaluation.addProperty("tags", tags);
        evaluation.addProperty("status", request.param("status", "1"));
        evaluation.addProperty("score", score);
        evaluation.addProperty("createTime", System.currentTimeMillis());
        store.insert("evaluations", evaluation);
        return Reply.ok(null, "评价成功");
    }

    /**
     * The user's evaluation in a group (params pgId, pgmId: the user's own membership, when the
     * company was evaluated, or the evaluated member): EvaluateInfo.
     */
    static Reply myEvaluation(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String groupId = request.require("pgId", "订单不存在");
        String memberId = request.param("pgmId", "");
        for (JsonObject evaluation : store.where("evaluations", "groupId", groupId)) {
            if (text(user, "id").equals(text(evaluation, "fromUsersId"))
                    && (memberId.equals(text(evaluation, "toMemberId"))
                    || "1".equals(text(evaluation, "userType")) && memberId.equals(text(evaluation, "fromMemberId")))) {
                JsonObject info = new JsonObject();
                JsonObject company = store.first("companies", "usersId", text(evaluation, "toUsersId"));
                JsonObject evaluated = company != null ? company : store.byId("users", text(evaluation, "toUsersId"));
                info.addProperty("path", text(evaluated, company != null ? "logo" : "headPic"));
                info.addProperty("name", text(evaluated, "name"));
                info.addProperty("workName", text(evaluation, "toMemberId") == null ? null
                        : workTypeName(store, store.byId("groupJobs", text(store.byId("groupMembers", text(evaluation, "toMemberId")), "jobId"))));
                info.add("score", evaluation.get("score"));
                info.addProperty("status", (int) number(text(evaluation, "status")));
                info.add("createTiem", evaluation.get("createTime"));
                info.addProperty("tags", tagTexts(store, text(evaluation, "tags")));
                return Reply.ok(info);
            }
        }
        throw new ApiException("暂无评价");
    }

    /**
     * Who the user (a leader or the company) evaluates in a group (param pgId): the company and
     * the other members, type "1" still to evaluate, "2" evaluated (tags the chosen ones).
     */
    static Reply toEvaluate(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject group = ownGroup(request);
        JsonObject company = store.byId("companies", text(store.byId("projects", text(group, "projectId")), "companyId"));
        List<JsonObject> rows = new ArrayList<>();
        if (!text(user, "id").equals(text(company, "usersId"))) {
            rows.add(toEvaluateRow(store, group, user, text(company, "usersId"), null, text(company, "name"), null, text(company, "logo"), "1"));
        }
        for (JsonObject member : store.where("groupMembers", "groupId", text(group, "id"))) {
            JsonObject worker = store.byId("users", text(member, "usersId"));
            if (text(user, "id").equals(text(worker, "id"))) {
                continue;
            }
            rows.add(toEvaluateRow(store, group, user, text(worker, "id"), text(member, "id"), text(worker, "name"),
                    workTypeName(store, store.byId("groupJobs", text(member, "jobId"))), text(worker, "headPic"), text(worker, "role")));
        }
        return Reply.ok(rows);
    }

    private static JsonObject toEvaluateRow(Store store, JsonObject group, JsonObject user, String usersId, String memberId,
                                            String name, String workName, String path, String userType) {
        JsonObject evaluation = evaluation(store, text(group, "id"), text(user, "id"), usersId);
        JsonObject row = new JsonObject();
        row.addProperty("memberId", memberId);
        row.addProperty("usersId", usersId);
        row.addProperty("name", name);
        row.addProperty("workName", workName);
        row.addProperty("path", path);
        row.addProperty("userType", userType);
        row.addProperty("type", evaluation == null ? "1" : "2");
        row.addProperty("tags", evaluation == null ? null : tagTexts(store, text(evaluation, "tags")));
        return row;
    }

    /** The group of param pgId, refused unless the user is or was in it or is its company. */
    private static JsonObject ownGroup(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject group = store.byId("projectGroups", request.require("pgId", "订单不存在"));
        if (group == null) {
            throw new ApiException("订单不存在");
        }
        JsonObject company = store.byId("companies", text(store.byId("projects", text(group, "projectId")), "companyId"));
        if (member(store, text(group, "id"), text(user, "id"), null) == null
                && !text(user, "id").equals(text(company, "usersId"))) {
            throw new ApiException("您不在该项目组中");
        }
        return group;
    }

    private static JsonObject evaluation(Store store, String groupId, String fromUsersId, String toUsersId) {
        for (JsonObject evaluation : store.where("evaluations", "groupId", groupId)) {
            if (fromUsersId.equals(text(evaluation, "fromUsersId")) && toUsersId != null
                    && toUsersId.equals(text(evaluation, "toUsersId"))) {
                return evaluation;
            }
        }
        return null;
    }

    /** Whether the member evaluated the company of the group. */
    private static boolean evaluatedCompany(Store store, JsonObject member) {
        for (JsonObject evaluation : store.where("evaluations", "fromMemberId", text(member, "id"))) {
            if ("1".equals(text(evaluation, "userType"))) {
                return true;
            }
        }
        return false;
    }

    static String tagTexts(Store store, String ids) {
        StringBuilder texts = new StringBuilder();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject tag = store.byId("tags", id.trim());
            if (tag != null) {
                texts.append(texts.length() == 0 ? "" : ",").append(text(tag, "tags"));
            }
        }
        return texts.toString();
    }

    // ---------------------------------------------------------------- shared

    /**
     * The user's membership of a group: the one with the given status when there is one, else the
     * latest.
     */
    static JsonObject member(Store store, String groupId, String usersId, String status) {
        JsonObject found = null;
        for (JsonObject member : store.where("groupMembers", "groupId", groupId)) {
            if (usersId != null && usersId.equals(text(member, "usersId"))) {
                if (status != null && status.equals(text(member, "status"))) {
                    return member;
                }
                found = member;
            }
        }
        return found;
    }

    static JsonObject waitingApplication(Store store, String jobId, String usersId) {
        for (JsonObject application : store.where("groupApplications", "jobId", jobId)) {
            if (usersId.equals(text(application, "usersId")) && WAITING.equals(text(application, "status"))) {
                return application;
            }
        }
        return null;
    }

    static int joinedCount(Store store, JsonObject job) {
        int count = 0;
        for (JsonObject member : store.where("groupMembers", "jobId", text(job, "id"))) {
            if (JOINED.equals(text(member, "status"))) {
                count++;
            }
        }
        return count;
    }

    static String workTypeName(Store store, JsonObject job) {
        return text(store.byId("workTypes", text(job, "workTypeId")), "name");
    }

    private static int payType(JsonObject group) {
        return group.has("payType") ? group.get("payType").getAsInt() : 0;
    }

    private static String location(JsonObject project) {
        return project == null ? null : text(project, "city") + text(project, "district") + text(project, "address");
    }

    private static String name(JsonObject user) {
        return user == null ? "--" : text(user, "name");
    }

    /** One page (params page from 1, size) of the rows. */
    static JsonArray page(Request request, List<JsonObject> rows, int defaultSize) {
        int page = (int) Math.max(1, number(request.param("page", "1")));
        int size = (int) Math.max(1, Math.min(Integer.MAX_VALUE, number(request.param("size", String.valueOf(defaultSize)))));
        JsonArray result = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < rows.size() && i < from + size; i++) {
            result.add(rows.get((int) i));
        }
        return result;
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long millis(String date) {
        try {
            return date == null ? 0 : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String text(JsonObject row, String field) {
        return Store.text(row, field);
    }
}
