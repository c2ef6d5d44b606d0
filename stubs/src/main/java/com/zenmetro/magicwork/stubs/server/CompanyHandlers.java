package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the backend server stand-in: the worker's company (membership, search and applying,
 * the companies' invitations, quitting, customer service), what companies and workers are
 * evaluated, and the team screens of a team leader or company (its workers, the join
 * applications of a project group, inviting workers, dismissing one on probation), the invitation
 * of a team to a project, and the invite-a-friend share.
 *
 * <p>Tables (see OrderHandlers for groups, jobs, members, applications and evaluations,
 * WorkHandlers for teams): "users" also companyId, companyJoinDate (ms), companyStatus "1" member
 * / "4" the company refused the worker's quit request / "5" customer service asked to step in;
 * "companies" also score (0-5), wtName and extendTag (comma-separated); "companyApplications"
 * (companyId, usersId, type "1" the worker applied / "2" the company invited, status "0" waiting /
 * "1" accepted / "2" refused, createTime); "teamInvitations" (teamId, projectId, usersId,
 * inviterId, workTypeId, dayWages, status "0" waiting / "1" accepted / "2" refused, createTime).
 * Scores go out as 0-100.
 */
public final class CompanyHandlers {

    static final String MEMBER = "1";
    static final String QUIT_REFUSED = "4";
    static final String SERVICE_ASKED = "5";
    static final String APPLIED = "1";
    static final String INVITED = "2";
    static final String WAITING = "0";
    /** The app closes the invite screen on this code: the group is not the caller's. */
    static final String NOT_YOUR_GROUP = "4034";

    private CompanyHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("comWork/myCom/forMy", CompanyHandlers::myCompany)
                .add("pt/clearComD/forMy", CompanyHandlers::companyPraises)
                .add("comWork/applicationQuit/forMy", CompanyHandlers::quit)
                .add("comWork/quitToServer/forMy", CompanyHandlers::askService)
                .add("comWork/comList/forMy", CompanyHandlers::searchCompanies)
                .add("comWork/applicationJoin/forMy", CompanyHandlers::applyToJoin)
                .add("comWork/inviteList/forMy", CompanyHandlers::invitations)
                .add("comWork/authInvite/forMy", CompanyHandlers::answerInvitation)
                .add("myCentre/getCompanyInfo/forMy", CompanyHandlers::companyInfo)
                .add("evaluateHistory/getUsersEvaluatedByUserId/forMy", CompanyHandlers::evaluationsByWorkType)
                .add("evaluateHistory/getUsersEvaluated", CompanyHandlers::evaluationList)
                .add("comWork/usersList/forMy", CompanyHandlers::teamWorkers)
                .add("projectGroup/comPGUsers/forMy", CompanyHandlers::groupPeople)
                .add("projectGroup/authApp/forMy", CompanyHandlers::answerApplications)
                .add("projectGroup/comPGcomUsers/forMy", CompanyHandlers::workersToInvite)
                .add("projectGroup/comPGJUsers/forMy", CompanyHandlers::workersToInvite)
                .add("projectGroup/invitationChoiceJob/forMy", CompanyHandlers::jobsForWorker)
                .add("projectGroup/comUsersList/forMy", CompanyHandlers::searchWorkers)
                .add("projectGroup/fireUsers/forMy", CompanyHandlers::dismissalPay)
                .add("projectGroup/submitFireUsers/forMy", CompanyHandlers::dismiss)
                .add("mini-project/projectInvitationType/forMy", CompanyHandlers::teamInvitationType)
                .add("mini-project/pushTheDetails/forMy", CompanyHandlers::teamInvitation)
                .add("mini-project/add_to_project/forMy", CompanyHandlers::answerTeamInvitation)
                .add("friend/getFriendMessage/forMy", CompanyHandlers::inviteFriend);
    }

    // ---------------------------------------------------------------- my company

    /**
     * The caller's company: MyCompanyInfo with isCom "1" (id, role "1", comName, pic, introduction,
     * wtName, extendTag, joinDate, status, score, orderCount, peopleCount, scoreCount), or isCom "0"
     * with count, the waiting invitations of companies.
     */
    static Reply myCompany(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject company = store.byId("companies", text(user, "companyId"));
        JsonObject info = new JsonObject();
        if (company == null) {
            info.addProperty("isCom", "0");
            info.addProperty("count", waitingInvitations(store, text(user, "id")).size());
            return Reply.ok(info);
        }
        info.addProperty("isCom", "1");
        info.addProperty("id", text(company, "id"));
        info.addProperty("role", "1");
        info.addProperty("comName", text(company, "name"));
        info.addProperty("pic", Store.fileUrl(request.baseUrl, text(company, "picId")));
        info.addProperty("introduction", text(company, "introduction"));
        info.addProperty("wtName", text(company, "wtName"));
        info.addProperty("extendTag", text(company, "extendTag"));
        info.add("joinDate", user.get("companyJoinDate"));
        info.addProperty("status", user.has("companyStatus") ? text(user, "companyStatus") : MEMBER);
        info.addProperty("score", companyScore(company));
        info.addProperty("orderCount", String.valueOf(companyGroups(store, company).size()));
        info.addProperty("peopleCount", String.valueOf(companyPeople(store, company, null).size()));
        info.addProperty("scoreCount", String.valueOf(received(store, text(company, "usersId"), null).size()));
        return Reply.ok(info);
    }

    /**
     * The evaluations of company id, a page (params page, size): MyCompanyPraises {evaluateList of
     * EvaDeail {path, score, tags, companyName, createTime}, workNList (the work types evaluated),
     * count}.
     */
    static Reply companyPraises(Request request) {
        Store store = request.store;
        request.user();
        JsonObject company = store.byId("companies", request.require("id", "企业不存在"));
        if (company == null) {
            throw new ApiException("企业不存在");
        }
        List<JsonObject> evaluations = received(store, text(company, "usersId"), null);
        List<JsonObject> rows = new ArrayList<>();
        Set<String> workTypes = new LinkedHashSet<>();
        for (JsonObject evaluation : evaluations) {
            JsonObject from = store.byId("users", text(evaluation, "fromUsersId"));
            JsonObject row = new JsonObject();
            row.addProperty("path", text(from, "headPic"));
            row.add("score", evaluation.get("score"));
            row.addProperty("tags", OrderHandlers.tagTexts(store, text(evaluation, "tags")));
            row.addProperty("companyName", text(company, "name"));
            row.add("createTime", evaluation.get("createTime"));
            rows.add(row);
            String workType = workTypeOf(store, evaluation);
            if (workType != null) {
                workTypes.add(workType);
            }
        }
        JsonObject praises = new JsonObject();
        praises.add("evaluateList", OrderHandlers.page(request, rows, 20));
        JsonArray names = new JsonArray();
        workTypes.forEach(names::add);
        praises.add("workNList", names);
        praises.addProperty("count", evaluations.size());
        return Reply.ok(praises);
    }

    /** The caller leaves its company. */
    static Reply quit(Request request) {
        JsonObject user = request.user();
        if (request.store.byId("companies", text(user, "companyId")) == null) {
            throw new ApiException("您还没有加入企业");
        }
        user.remove("companyId");
        user.remove("companyJoinDate");
        user.remove("companyStatus");
        return Reply.ok(null, "退出成功");
    }

    /**
     * After the company refused to let the caller go (status "4"): type "1" asks customer service
     * to step in, type "2" stays in the company.
     */
    static Reply askService(Request request) {
        JsonObject user = request.user();
        if (!QUIT_REFUSED.equals(text(user, "companyStatus"))) {
            throw new ApiException("企业没有拒绝您的退出申请");
        }
        String type = request.require("type", "请选择操作");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiException("请选择操作");
        }
        user.addProperty("companyStatus", "1".equals(type) ? SERVICE_ASKED : MEMBER);
        return Reply.ok(null);
    }

    /**
     * Companies whose name holds param name, a page (params page, size): CompanySearchInfo {id,
     * name, path, score, type (comType), status 1 the caller's company / 3 it invited the caller /
     * 4 the caller applied / 2 none of these}.
     */
    static Reply searchCompanies(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String name = request.require("name", "请先输入搜索内容");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject company : store.table("companies")) {
            if (!text(company, "name").contains(name)) {
                continue;
            }
            JsonObject waiting = waitingApplication(store, text(company, "id"), text(user, "id"));
            int status = text(company, "id").equals(text(user, "companyId")) ? 1
                    : waiting == null ? 2 : INVITED.equals(text(waiting, "type")) ? 3 : 4;
            JsonObject row = new JsonObject();
            row.addProperty("id", text(company, "id"));
            row.addProperty("name", text(company, "name"));
            row.addProperty("path", Store.fileUrl(request.baseUrl, text(company, "picId")));
            row.addProperty("score", companyScore(company));
            row.addProperty("type", (int) number(text(company, "comType")));
            row.addProperty("status", status);
            rows.add(row);
        }
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    /** The caller applies to join company id. */
    static Reply applyToJoin(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject company = store.byId("companies", request.require("id", "企业不存在"));
        if (company == null) {
            throw new ApiException("企业不存在");
        }
        if (store.byId("companies", text(user, "companyId")) != null) {
            throw new ApiException("您已加入企业，请先退出当前企业");
        }
        if (waitingApplication(store, text(company, "id"), text(user, "id")) != null) {
            throw new ApiException("您已申请或已受邀加入该企业");
        }
        JsonObject application = new JsonObject();
        application.addProperty("companyId", text(company, "id"));
        application.addProperty("usersId", text(user, "id"));
        application.addProperty("type", APPLIED);
        application.addProperty("status", WAITING);
        application.addProperty("createTime", System.currentTimeMillis());
        store.insert("companyApplications", application);
        return Reply.ok(null, "申请成功");
    }

    /** The companies' waiting invitations of the caller, a page: CompanyInviteInfo {id, name, type, comType, date (s)}. */
    static Reply invitations(Request request) {
        Store store = request.store;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject invitation : waitingInvitations(store, text(request.user(), "id"))) {
            JsonObject company = store.byId("companies", text(invitation, "companyId"));
            JsonObject row = new JsonObject();
            row.addProperty("id", text(invitation, "id"));
            row.addProperty("name", text(company, "name"));
            row.addProperty("type", text(company, "comType"));
            row.addProperty("comType", text(company, "comType"));
            row.addProperty("date", invitation.get("createTime").getAsLong() / 1000);
            row.addProperty("currentStatus", 0);
            rows.add(row);
        }
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    /** Answers a company's invitation (params id, status "1" join, "2" refuse). */
    static Reply answerInvitation(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject invitation = store.byId("companyApplications", request.require("id", "邀请不存在"));
        if (invitation == null || !INVITED.equals(text(invitation, "type")) || !text(user, "id").equals(text(invitation, "usersId"))) {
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
            if (store.byId("companies", text(user, "companyId")) != null) {
                throw new ApiException("您已加入企业，请先退出当前企业");
            }
            user.addProperty("companyId", text(invitation, "companyId"));
            user.addProperty("companyJoinDate", System.currentTimeMillis());
            user.addProperty("companyStatus", MEMBER);
        }
        invitation.addProperty("status", answer);
        return Reply.ok(null);
    }

    /** Company id's profile: CompanyBasicInfo (score 0-100 as text). */
    static Reply companyInfo(Request request) {
        Store store = request.store;
        request.user();
        JsonObject company = store.byId("companies", request.require("id", "企业不存在"));
        if (company == null) {
            throw new ApiException("企业不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("companyName", text(company, "name"));
        info.addProperty("companyIntroduction", text(company, "introduction"));
        info.addProperty("legalPersonName", text(company, "legalPersonName"));
        info.addProperty("mobile", text(company, "mobile"));
        info.addProperty("scale", text(company, "scale"));
        info.addProperty("type", "2".equals(text(company, "comType")) ? "劳务分包" : "施工总包");
        info.addProperty("score", String.valueOf(companyScore(company)));
        info.addProperty("picturePath", Store.fileUrl(request.baseUrl, text(company, "picId")));
        return Reply.ok(info);
    }

    // ---------------------------------------------------------------- evaluations

    /**
     * The evaluations user userId received, 10 (pageSize) after id lastId, of main work type
     * workTypeId when given: CompanyEvaluate {evaluateHistoryDtoList, commentCount, and for a
     * company companyInfoDto}.
     */
    static Reply evaluationsByWorkType(Request request) {
        Store store = request.store;
        request.user();
        String usersId = request.require("userId", "用户不存在");
        String workTypeId = request.param("workTypeId", "");
        long lastId = (long) number(request.param("lastId", "0"));
        int size = Math.max(1, (int) number(request.param("pageSize", "10")));
        List<JsonObject> all = received(store, usersId, workTypeId.isEmpty() ? null : workTypeId);
        JsonArray rows = new JsonArray();
        for (JsonObject evaluation : all) {
            if (number(text(evaluation, "id")) <= lastId || rows.size() >= size) {
                continue;
            }
            JsonObject from = store.byId("users", text(evaluation, "fromUsersId"));
            JsonObject group = store.byId("projectGroups", text(evaluation, "groupId"));
            JsonObject row = new JsonObject();
            row.addProperty("id", (int) number(text(evaluation, "id")));
            row.addProperty("relationId", text(evaluation, "groupId"));
            row.addProperty("workmenName", text(from, "name"));
            row.addProperty("pic", text(from, "headPic"));
            row.addProperty("role", (int) number(text(from, "role")));
            row.addProperty("userId", (int) number(text(from, "id")));
            row.add("score", evaluation.get("score"));
            row.add("createTime", evaluation.get("createTime"));
            row.addProperty("isComment", 1);
            row.addProperty("timeLimitBegin", millis(text(group, "beginDate")));
            row.addProperty("timeLimitEnd", millis(text(group, "endDate")));
            row.addProperty("workTypeName", workTypeOf(store, evaluation));
            JsonArray tags = new JsonArray();
            for (String tag : OrderHandlers.tagTexts(store, text(evaluation, "tags")).split(",")) {
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
            row.add("tagNameList", tags);
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("evaluateHistoryDtoList", rows);
        result.addProperty("commentCount", all.size());
        JsonObject company = store.first("companies", "usersId", usersId);
        if (company != null) {
            JsonObject dto = new JsonObject();
            dto.addProperty("companyName", text(company, "name"));
            dto.addProperty("companyIntroduction", text(company, "introduction"));
            dto.addProperty("score", companyScore(company));
            dto.addProperty("commentCount", all.size());
            dto.addProperty("issuedOrdersCount", companyGroups(store, company).size());
            dto.addProperty("workersCount", companyPeople(store, company, null).size());
            result.add("companyInfoDto", dto);
        }
        return Reply.ok(result);
    }

    /** The evaluations worker usersId received, a page: EvaluateListInfo {userName, headPic, date, score, tags}. */
    static Reply evaluationList(Request request) {
        Store store = request.store;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject evaluation : received(store, request.require("usersId", "用户不存在"), null)) {
            JsonObject from = store.byId("users", text(evaluation, "fromUsersId"));
            JsonObject row = new JsonObject();
            row.addProperty("userName", text(from, "name"));
            row.addProperty("headPic", text(from, "headPic"));
            row.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(evaluation.get("createTime").getAsLong())));
            row.addProperty("score", text(evaluation, "score"));
            JsonArray tags = new JsonArray();
            for (String tag : OrderHandlers.tagTexts(store, text(evaluation, "tags")).split(",")) {
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
            row.add("tags", tags);
            rows.add(row);
        }
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    // ---------------------------------------------------------------- team

    /**
     * The caller's workers (param type "1": its company's people, "2": people it worked with in its
     * groups, outside its company), a page: TeamWorkerInfoItem {id, name, pic, mobile, score, wtList}.
     */
    static Reply teamWorkers(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject worker : "1".equals(request.param("type")) ? companyPeople(store, user) : workedWith(store, user)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", text(worker, "id"));
            row.addProperty("name", text(worker, "name"));
            row.addProperty("pic", text(worker, "headPic"));
            row.addProperty("mobile", text(worker, "mobile"));
            row.addProperty("score", workerScore(store, text(worker, "id")));
            row.addProperty("wtList", workTypeNames(store, worker));
            rows.add(row);
        }
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    /**
     * The people of the caller's project group projectGroupId (or of its job id), param type "1"
     * applied and waiting / "2" in the group / "3" left it, a page: PeopleManagerInfo {id (of the
     * application or membership), uId, name, pic, mobile, wtName, wages, score}.
     */
    static Reply groupPeople(Request request) {
        Store store = request.store;
        JsonObject group = ownGroup(request, request.param("projectGroupId", text(store.byId("groupJobs", request.param("id")), "groupId")));
        String jobId = request.param("id", "");
        String type = request.param("type", "1");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> found = "1".equals(type) ? store.where("groupApplications", "groupId", text(group, "id"))
                : store.where("groupMembers", "groupId", text(group, "id"));
        for (JsonObject row : found) {
            boolean wanted = "1".equals(type)
                    ? APPLIED.equals(text(row, "type")) && WAITING.equals(text(row, "status"))
                    : ("2".equals(type) ? OrderHandlers.JOINED : OrderHandlers.QUIT).equals(text(row, "status"));
            if (!wanted || (!jobId.isEmpty() && !jobId.equals(text(row, "jobId")))) {
                continue;
            }
            JsonObject worker = store.byId("users", text(row, "usersId"));
            JsonObject job = store.byId("groupJobs", text(row, "jobId"));
            JsonObject person = new JsonObject();
            person.addProperty("id", text(row, "id"));
            person.addProperty("uId", text(worker, "id"));
            person.addProperty("name", text(worker, "name"));
            person.addProperty("pic", text(worker, "headPic"));
            person.addProperty("mobile", text(worker, "mobile"));
            person.addProperty("wtName", OrderHandlers.workTypeName(store, job));
            person.addProperty("wages", text(job, "dayWages"));
            person.addProperty("score", workerScore(store, text(worker, "id")));
            rows.add(person);
        }
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    /**
     * Answers waiting applications to the caller's group id (param usersIds: the applications' ids,
     * comma-separated; status "1" agree, "2" ignore). Agreeing skips an application whose job is
     * full or whose worker is already in the group.
     */
    static Reply answerApplications(Request request) {
        Store store = request.store;
        JsonObject group = ownGroup(request, request.param("id"));
        String answer = request.require("status", "请选择同意或忽略");
        if (!"1".equals(answer) && !"2".equals(answer)) {
            throw new ApiException("请选择同意或忽略");
        }
        String ids = request.require("usersIds", "请选择工人");
        int joined = 0;
        for (String id : ids.split(",")) {
            JsonObject application = store.byId("groupApplications", id.trim());
            if (application == null || !text(group, "id").equals(text(application, "groupId"))
                    || !APPLIED.equals(text(application, "type")) || !WAITING.equals(text(application, "status"))) {
                continue;
            }
            JsonObject worker = store.byId("users", text(application, "usersId"));
            if ("2".equals(answer)) {
                application.addProperty("status", "2");
                continue;
            }
            JsonObject job = store.byId("groupJobs", text(application, "jobId"));
            boolean full = OrderHandlers.joinedCount(store, job) >= job.get("peopleCount").getAsInt();
            JsonObject member = OrderHandlers.member(store, text(group, "id"), text(worker, "id"), OrderHandlers.JOINED);
            if (full || member != null && OrderHandlers.JOINED.equals(text(member, "status"))) {
                continue;
            }
            OrderHandlers.join(store, application);
            application.addProperty("status", "1");
            OrderHandlers.record(store, text(group, "id"), text(worker, "id"), text(worker, "name") + "加入项目组", null, null);
            MessageHandlers.send(store, text(worker, "id"), "1", 1, text(job, "id"), text(group, "id"), "报名成功",
                    "您报名的" + text(group, "name") + OrderHandlers.workTypeName(store, job) + "岗位已通过，请按时到岗");
            joined++;
        }
        return Reply.ok(String.valueOf(joined));
    }

    /**
     * Workers the caller may invite to its group id: projectGroup/comPGcomUsers its company's
     * people, comPGJUsers the people it worked with; a page of InviteItemInfo {uId, name, pic,
     * mobile, wtName, score, pgjId (a job of the group of one of the worker's work types), status 0
     * none / 1 applied / 2 invited}. Workers already in the group are left out.
     */
    static Reply workersToInvite(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject group = store.byId("projectGroups", request.param("id"));
        if (group == null || !mayManage(store, user, group)) {
            throw new ApiException(NOT_YOUR_GROUP, "您不能管理该项目组");
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> workers = request.path.contains("comPGcomUsers") ? companyPeople(store, user) : workedWith(store, user);
        for (JsonObject worker : workers) {
            JsonObject member = OrderHandlers.member(store, text(group, "id"), text(worker, "id"), OrderHandlers.JOINED);
            if (member != null && OrderHandlers.JOINED.equals(text(member, "status"))) {
                continue;
            }
            JsonObject job = jobFor(store, group, worker);
            JsonObject row = new JsonObject();
            row.addProperty("uId", text(worker, "id"));
            row.addProperty("name", text(worker, "name"));
            row.addProperty("pic", text(worker, "headPic"));
            row.addProperty("mobile", text(worker, "mobile"));
            row.addProperty("wtName", workTypeNames(store, worker));
            row.addProperty("score", workerScore(store, text(worker, "id")));
            row.addProperty("pgjId", text(job, "id"));
            row.addProperty("status", groupState(store, group, worker));
            rows.add(row);
        }
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    /** The jobs of project group projectGroupId that fit worker userId's work types: Job {id, name}. */
    static Reply jobsForWorker(Request request) {
        Store store = request.store;
        JsonObject group = ownGroup(request, request.param("projectGroupId"));
        JsonObject worker = store.byId("users", request.require("userId", "请选择工人"));
        JsonArray jobs = new JsonArray();
        for (JsonObject job : store.where("groupJobs", "groupId", text(group, "id"))) {
            if (worker != null && fits(store, job, worker)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(job, "id"));
                row.addProperty("name", OrderHandlers.workTypeName(store, job));
                jobs.add(row);
            }
        }
        return Reply.ok(jobs);
    }

    /**
     * Workers whose name or phone holds param name, for project group id, a page: SearchResult {id,
     * pgjId, name, pic, wtName ("组长" at the end for a group leader), score, isCom 1 in the caller's
     * company / 2 in a group of another company's project / 0 neither, isJoin 1 in this group,
     * status 0 none / 1 invited / 2 applied}.
     */
    static Reply searchWorkers(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject group = ownGroup(request, request.param("id"));
        String name = request.require("name", "请输入工人手机号或姓名");
        JsonObject company = ProjectHandlers.companyOf(store, user);
        String companyId = text(store.byId("projects", text(group, "projectId")), "companyId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject worker : store.table("users")) {
            String role = text(worker, "role");
            if (!("2".equals(role) || "3".equals(role)) || !(text(worker, "name") + "," + text(worker, "mobile")).contains(name)) {
                continue;
            }
            JsonObject member = OrderHandlers.member(store, text(group, "id"), text(worker, "id"), OrderHandlers.JOINED);
            boolean joined = member != null && OrderHandlers.JOINED.equals(text(member, "status"));
            int state = groupState(store, group, worker);
            JsonObject job = jobFor(store, group, worker);
            JsonObject row = new JsonObject();
            row.addProperty("id", text(worker, "id"));
            row.addProperty("pgjId", text(job, "id"));
            row.addProperty("name", text(worker, "name"));
            row.addProperty("pic", text(worker, "headPic"));
            row.addProperty("wtName", workTypeNames(store, worker) + (leadsGroup(store, worker) ? "组长" : ""));
            row.addProperty("score", workerScore(store, text(worker, "id")));
            row.addProperty("isCom", inOtherCompanysGroup(store, worker, companyId) ? 2
                    : company != null && text(company, "id").equals(text(worker, "companyId")) ? 1 : 0);
            row.addProperty("isJoin", joined ? 1 : 0);
            row.addProperty("status", state == 2 ? 1 : state == 1 ? 2 : 0);
            rows.add(row);
        }
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    /**
     * What dismissing worker usersId from the caller's group projectGroupId (with reason tagId)
     * pays, for the worker's last day of work in the group (table "groupAttendance"):
     * ProbationUnqualified {workmenName, date, timeStar, timeEnd (HH:mm), workHours, salary: the
     * job's day wage for the part of the group's hours worked}.
     */
    static Reply dismissalPay(Request request) {
        Store store = request.store;
        JsonObject member = memberToDismiss(request);
        JsonObject job = store.byId("groupJobs", text(member, "jobId"));
        JsonObject group = store.byId("projectGroups", text(member, "groupId"));
        JsonObject day = null;
        for (JsonObject row : store.where("groupAttendance", "groupId", text(group, "id"))) {
            if (text(member, "usersId").equals(text(row, "usersId")) && row.has("upTime")
                    && (day == null || row.get("upTime").getAsLong() > day.get("upTime").getAsLong())) {
                day = row;
            }
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("workmenName", text(store.byId("users", text(member, "usersId")), "name"));
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.CHINA);
        if (day == null) {
            pay.addProperty("date", System.currentTimeMillis());
            pay.addProperty("timeStar", "--");
            pay.addProperty("timeEnd", "--");
            pay.addProperty("workHours", "0");
            pay.addProperty("salary", 0.0);
            return Reply.ok(pay);
        }
        long up = day.get("upTime").getAsLong();
        long down = day.has("downTime") ? day.get("downTime").getAsLong() : System.currentTimeMillis();
        double hours = Math.round((down - up) / 360_000.0) / 10.0;
        double groupHours = text(group, "hours") == null ? 8 : number(text(group, "hours"));
        pay.addProperty("date", up);
        pay.addProperty("timeStar", clock.format(new Date(up)));
        pay.addProperty("timeEnd", clock.format(new Date(down)));
        pay.addProperty("workHours", String.valueOf(hours));
        pay.addProperty("salary", Math.round(number(text(job, "dayWages")) * Math.min(1, hours / groupHours) * 100) / 100.0);
        return Reply.ok(pay);
    }

    /** Dismisses worker usersId from the caller's group projectGroupId (params tagId, content). */
    static Reply dismiss(Request request) {
        Store store = request.store;
        JsonObject member = memberToDismiss(request);
        JsonObject worker = store.byId("users", text(member, "usersId"));
        member.addProperty("status", OrderHandlers.QUIT);
        member.addProperty("quitTime", System.currentTimeMillis());
        member.addProperty("quitTagId", request.param("tagId"));
        member.addProperty("quitReason", request.param("content"));
        OrderHandlers.record(store, text(member, "groupId"), text(worker, "id"), text(worker, "name") + "试用期不合格，被解雇", null, null);
        return Reply.ok(null, "解雇成功");
    }

    // ---------------------------------------------------------------- team invitations

    /** Whether the caller has a team's waiting invitation to a project: {type "2", projectId} or {type "1"}. */
    static Reply teamInvitationType(Request request) {
        JsonObject invitation = null;
        for (JsonObject row : request.store.where("teamInvitations", "usersId", text(request.user(), "id"))) {
            if (WAITING.equals(text(row, "status"))) {
                invitation = row;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("type", invitation == null ? "1" : "2");
        if (invitation != null) {
            result.addProperty("projectId", text(invitation, "projectId"));
        }
        return Reply.ok(result);
    }

    /**
     * The caller's waiting invitation to project projectId: PushProjectInfo (team, project, clock
     * times, location, and nowProjectName, the project of the caller's current team).
     */
    static Reply teamInvitation(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject invitation = waitingTeamInvitation(store, text(user, "id"), request.require("projectId", "项目不存在"));
        JsonObject team = store.byId("teams", text(invitation, "teamId"));
        JsonObject project = store.byId("projects", text(invitation, "projectId"));
        JsonObject plan = WorkHandlers.plan(store, text(team, "id"), text(project, "id"));
        JsonObject info = new JsonObject();
        info.addProperty("projectId", text(project, "id"));
        info.addProperty("teamId", text(team, "id"));
        info.addProperty("usersId", text(user, "id"));
        info.addProperty("teamName", text(team, "name"));
        info.addProperty("projectName", text(project, "name"));
        for (String field : new String[]{"amStartClockTime", "amEndClockTime", "pmStartClockTime", "pmEndClockTime", "clockType"}) {
            info.addProperty(field, text(plan, field));
        }
        info.addProperty("projectLocation", text(project, "city") + text(project, "district") + text(project, "address"));
        info.addProperty("workType", text(store.byId("workTypes", text(invitation, "workTypeId")), "name"));
        JsonObject current = WorkHandlers.currentMember(store, text(user, "id"));
        JsonObject now = current == null ? null : WorkHandlers.todaysPlan(store, text(current, "teamId"));
        info.addProperty("nowProjectName", text(store.byId("projects", text(now, "projectId")), "name"));
        return Reply.ok(info);
    }

    /**
     * Answers the caller's invitation to project projectId (params usersId, status "1" join: the
     * caller leaves its current team for the inviting one, "2" refuse).
     */
    static Reply answerTeamInvitation(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject invitation = waitingTeamInvitation(store, text(user, "id"), request.require("projectId", "项目不存在"));
        String answer = request.require("status", "请选择同意或拒绝");
        if (!"1".equals(answer) && !"2".equals(answer)) {
            throw new ApiException("请选择同意或拒绝");
        }
        if ("1".equals(answer)) {
            String today = LocalDate.now().toString();
            JsonObject current = WorkHandlers.currentMember(store, text(user, "id"));
            if (current != null) {
                current.addProperty("status", "0");
                current.addProperty("leaveDate", today);
            }
            JsonObject member = new JsonObject();
            member.addProperty("teamId", text(invitation, "teamId"));
            member.addProperty("usersId", text(user, "id"));
            member.addProperty("workTypeId", text(invitation, "workTypeId"));
            member.addProperty("dayWages", text(invitation, "dayWages"));
            member.addProperty("status", "1");
            member.addProperty("joinDate", today);
            store.insert("teamMembers", member);
        }
        invitation.addProperty("status", answer);
        return Reply.ok(null, "1".equals(answer) ? "加入成功" : "已拒绝");
    }

    // ---------------------------------------------------------------- invite a friend

    /**
     * The caller's invitations: InviteResult {invitationPeopleMobile (who invited the caller),
     * myInvitationCount, myIntegral (the rewards for them), myMobile (the code), and the share's
     * icon, title, content, url}.
     */
    static Reply inviteFriend(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        int invited = store.where("users", "referrerId", text(user, "id")).size();
        JsonObject referrer = store.byId("users", text(user, "referrerId"));
        JsonObject result = new JsonObject();
        result.addProperty("invitationPeopleMobile", text(referrer, "mobile"));
        result.addProperty("myInvitationCount", String.valueOf(invited));
        result.addProperty("myIntegral", String.valueOf(Math.round(invited * number(text(store.setting("rewards"), "rejestWorker")))));
        result.addProperty("myMobile", text(user, "mobile"));
        result.addProperty("icon", request.baseUrl + "share/icon.png");
        result.addProperty("title", text(user, "name") + "邀请您加入幻工");
        result.addProperty("content", "注册幻工，找活、打卡、结算工资都在手机上");
        result.addProperty("url", request.baseUrl + "share/invite?code=" + text(user, "mobile"));
        return Reply.ok(result);
    }

    // ---------------------------------------------------------------- shared

    private static List<JsonObject> waitingInvitations(Store store, String usersId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.where("companyApplications", "usersId", usersId)) {
            if (INVITED.equals(text(row, "type")) && WAITING.equals(text(row, "status"))) {
                found.add(row);
            }
        }
        return found;
    }

    private static JsonObject waitingApplication(Store store, String companyId, String usersId) {
        for (JsonObject row : store.where("companyApplications", "usersId", usersId)) {
            if (companyId.equals(text(row, "companyId")) && WAITING.equals(text(row, "status"))) {
                return row;
            }
        }
        return null;
    }

    private static int companyScore(JsonObject company) {
        return company.has("score") ? (int) Math.round(company.get("score").getAsDouble() * 20) : 100;
    }

    /** The average score (0-100) of the evaluations the user received, 100 without any. */
    static int workerScore(Store store, String usersId) {
        List<JsonObject> evaluations = received(store, usersId, null);
        int sum = 0;
        for (JsonObject evaluation : evaluations) {
            sum += evaluation.get("score").getAsInt();
        }
        return evaluations.isEmpty() ? 100 : sum / evaluations.size();
    }

    /** The project groups of the company's projects. */
    private static List<JsonObject> companyGroups(Store store, JsonObject company) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject project : store.where("projects", "companyId", text(company, "id"))) {
            groups.addAll(store.where("projectGroups", "projectId", text(project, "id")));
        }
        return groups;
    }

    /** The evaluations the user received, oldest first; of main work type workTypeId when not null. */
    private static List<JsonObject> received(Store store, String usersId, String workTypeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject evaluation : store.where("evaluations", "toUsersId", usersId)) {
            if (workTypeId != null) {
                JsonObject job = jobOf(store, evaluation);
                String typeId = text(job, "workTypeId");
                if (!workTypeId.equals(typeId) && !workTypeId.equals(text(store.byId("workTypes", typeId), "parentId"))) {
                    continue;
                }
            }
            found.add(evaluation);
        }
        found.sort((a, b) -> Double.compare(number(text(a, "id")), number(text(b, "id"))));
        return found;
    }

    /** The job the evaluation is about: the evaluated member's, else the evaluating member's. */
    private static JsonObject jobOf(Store store, JsonObject evaluation) {
        JsonObject member = store.byId("groupMembers", text(evaluation, "toMemberId"));
        if (member == null) {
            member = store.byId("groupMembers", text(evaluation, "fromMemberId"));
        }
        return store.byId("groupJobs", text(member, "jobId"));
    }

    private static String workTypeOf(Store store, JsonObject evaluation) {
        JsonObject job = jobOf(store, evaluation);
        return job == null ? null : OrderHandlers.workTypeName(store, job);
    }

    /** The names of the worker's work types, comma-separated. */
    private static String workTypeNames(Store store, JsonObject worker) {
        StringBuilder names = new StringBuilder();
        for (JsonElement id : UserHandlers.workTypeIds(worker)) {
            JsonObject type = store.byId("workTypes", id.getAsString());
            if (type != null) {
                names.append(names.length() == 0 ? "" : ",").append(text(type, "name"));
            }
        }
        return names.toString();
    }

    /** The workers and team leaders of the caller's company (the caller left out). */
    private static List<JsonObject> companyPeople(Store store, JsonObject user) {
        return companyPeople(store, ProjectHandlers.companyOf(store, user), text(user, "id"));
    }

    /** The workers and team leaders of the company, but usersId. */
    private static List<JsonObject> companyPeople(Store store, JsonObject company, String usersId) {
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject worker : company == null ? new ArrayList<JsonObject>() : store.where("users", "companyId", text(company, "id"))) {
            if (!text(worker, "id").equals(usersId) && !"1".equals(text(worker, "role"))) {
                people.add(worker);
            }
        }
        return people;
    }

    /**
     * The people who were members of a group the caller manages (leads, or of its company's
     * projects) and are not in the caller's company.
     */
    private static List<JsonObject> workedWith(Store store, JsonObject user) {
        JsonObject company = ProjectHandlers.companyOf(store, user);
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject group : store.table("projectGroups")) {
            if (!mayManage(store, user, group)) {
                continue;
            }
            for (JsonObject member : store.where("groupMembers", "groupId", text(group, "id"))) {
                ids.add(text(member, "usersId"));
            }
        }
        List<JsonObject> people = new ArrayList<>();
        for (String id : ids) {
            JsonObject worker = store.byId("users", id);
            if (worker != null && !id.equals(text(user, "id"))
                    && (company == null || !text(company, "id").equals(text(worker, "companyId")))) {
                people.add(worker);
            }
        }
        return people;
    }

    /** The caller leads the group or is the account of the company whose project it is. */
    private static boolean mayManage(Store store, JsonObject user, JsonObject group) {
        if (text(user, "id").equals(text(group, "leaderId"))) {
            return true;
        }
        JsonObject project = store.byId("projects", text(group, "projectId"));
        JsonObject company = store.byId("companies", text(project, "companyId"));
        return company != null && text(user, "id").equals(text(company, "usersId"));
    }

    /** The group (its id) when the caller may manage it. */
    private static JsonObject ownGroup(Request request, String groupId) {
        JsonObject user = request.user();
        JsonObject group = request.store.byId("projectGroups", groupId);
        if (group == null) {
            throw new ApiException("项目组不存在");
        }
        if (!mayManage(request.store, user, group)) {
            throw new ApiException("您不能管理该项目组");
        }
        return group;
    }

    /** The job fits the worker when it is one of the worker's work types or of their main types. */
    private static boolean fits(Store store, JsonObject job, JsonObject worker) {
        String typeId = text(job, "workTypeId");
        for (JsonElement id : UserHandlers.workTypeIds(worker)) {
            if (id.getAsString().equals(typeId) || id.getAsString().equals(text(store.byId("workTypes", typeId), "parentId"))) {
                return true;
            }
        }
        return false;
    }

    /** The first job of the group that fits the worker, else the group's first job. */
    private static JsonObject jobFor(Store store, JsonObject group, JsonObject worker) {
        List<JsonObject> jobs = store.where("groupJobs", "groupId", text(group, "id"));
        for (JsonObject job : jobs) {
            if (fits(store, job, worker)) {
                return job;
            }
        }
        return jobs.isEmpty() ? null : jobs.get(0);
    }

    /** The worker's waiting application (1) or invitation (2) to a job of the group, else 0. */
    private static int groupState(Store store, JsonObject group, JsonObject worker) {
        for (JsonObject application : store.where("groupApplications", "groupId", text(group, "id"))) {
            if (text(worker, "id").equals(text(application, "usersId")) && WAITING.equals(text(application, "status"))) {
                return INVITED.equals(text(application, "type")) ? 2 : 1;
            }
        }
        return 0;
    }

    private static boolean leadsGroup(Store store, JsonObject worker) {
        return store.first("projectGroups", "leaderId", text(worker, "id")) != null;
    }

    /** The worker is in a group of a project of another company than companyId. */
    private static boolean inOtherCompanysGroup(Store store, JsonObject worker, String companyId) {
        for (JsonObject member : store.where("groupMembers", "usersId", text(worker, "id"))) {
            JsonObject group = store.byId("projectGroups", text(member, "groupId"));
            String other = text(store.byId("projects", text(group, "projectId")), "companyId");
            if (OrderHandlers.JOINED.equals(text(member, "status")) && other != null && !other.equals(companyId)) {
                return true;
            }
        }
        return false;
    }

    /** The membership of worker usersId in the caller's group projectGroupId. */
    private static JsonObject memberToDismiss(Request request) {
        JsonObject group = ownGroup(request, request.param("projectGroupId"));
        if (request.store.byId("tags", request.require("tagId", "请选择不合格原因")) == null) {
            throw new ApiException("请选择不合格原因");
        }
        JsonObject member = OrderHandlers.member(request.store, text(group, "id"), request.require("usersId", "请选择工人"), OrderHandlers.JOINED);
        if (member == null || !OrderHandlers.JOINED.equals(text(member, "status"))) {
            throw new ApiException("该工人不在项目组中");
        }
        return member;
    }

    private static JsonObject waitingTeamInvitation(Store store, String usersId, String projectId) {
        for (JsonObject row : store.where("teamInvitations", "usersId", usersId)) {
            if (projectId.equals(text(row, "projectId")) && WAITING.equals(text(row, "status"))) {
                return row;
            }
        }
        throw new ApiException("邀请已失效");
    }

    private static long millis(String date) {
        try {
            return date == null ? 0 : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject row, String field) {
        return Store.text(row, field);
    }
}
