package com.zenmetro.magicwork.stubs.server;

import static com.zenmetro.magicwork.stubs.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Part of the backend server stand-in: the user's profile and résumé (usersInfo/*, myCentre/*),
 * work types and their certificates (usersWorkType/*), work experiences, the labour contract, the
 * pay password, feedback, and the web pages the settings open.
 *
 * <p>Users gain: headPic (address of the avatar), introduce, workerAge, bloodType,
 * emergencyContactMobile, residentialAddress, censusRegister, sex, age (the last two otherwise
 * come from the ID card), payPasswordHash, isSignContract ("1" signed). "usersWorkTypes" (see
 * LoginHandlers: one row per type of the user's workTypeIds, its sub type or main type) gains
 * certificatesStatus and certificatesRemark; auditStatus and certificatesStatus: "0" under review,
 * "1" passed, "2" refused, "3" not submitted, "5" no certificates. Tables: "workExperiences"
 * (usersId, workTypeId: a usersWorkTypes row or none, companyName, industry, workTypeName,
 * timeStar, timeEnd, jobContent, workAchievementIds, skillsCertificateIds, category, type,
 * autiStatus 1 passed review); "opinions" (usersId, content, picPath, createTime). Evaluations are
 * OrderHandlers'.
 */
public final class ProfileHandlers {

    static final String UNDER_REVIEW = "0";
    static final String NOT_SUBMITTED = "3";
    static final String NO_CERTIFICATES = "5";
    /** SMS code type of the pay password (UserHandlers.sendCode). */
    static final String SMS_PAY_PASSWORD = "5";

    private ProfileHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("usersInfo/getUsersInfo/forMy", ProfileHandlers::mine)
                .add("usersInfo/updatePic/forMy", ProfileHandlers::updatePic)
                .add("usersInfo/getUsers", ProfileHandlers::head)
                .add("usersInfo/getUsersDetails", ProfileHandlers::details)
                .add("evaluate/workerEvaluateList/forMy", ProfileHandlers::evaluations)
                .add("myCentre/getMyInformation/forMy", ProfileHandlers::myInformation)
                .add("myCentre/updateUsersInfo/forMy", ProfileHandlers::updateInformation)
                .add("myCentre/submitMyOpinion/forMy", ProfileHandlers::submitOpinion)
                .add("usersWorkType/userWorkTypeList/forMy", ProfileHandlers::workTypes)
                .add("usersWorkType/deleteUsersWorkType/forMy", ProfileHandlers::deleteWorkType)
                .add("usersWorkType/workParticulars/forMy", ProfileHandlers::workType)
                .add("usersWorkType/alterCertificates/forMy", ProfileHandlers::alterCertificates)
                .add("usersWorkType/getWorkerExperienceList/forMy", ProfileHandlers::experiences)
                .add("usersWorkType/getWorkExperience/forMy", ProfileHandlers::experience)
                .add("usersWorkType/createWorkExperience/forMy", ProfileHandlers::saveExperience)
                .add("usersWorkType/deleteWorkExperience/forMy", ProfileHandlers::deleteExperience)
                .add("usersWorkType/submitWorkTypeExperience/forMy", ProfileHandlers::submitWorkType)
                .add("users/isContract/forMy", ProfileHandlers::isContract)
                .add("users/lookContract/forMy", ProfileHandlers::contract)
                .add("users/updatePassword/forMy", ProfileHandlers::payPassword)
                .add("custome_service.html", request -> page("custome_service.html"))
                .add("page/toActivity", request -> page("invite.html"))
                .add("agreement_worker.html", request -> page("agreement_worker.html"))
                .add("agreement_leader.html", request -> page("agreement_leader.html"));
    }

    // ---------------------------------------------------------------- profile

    /**
     * The mine tab's header of the session user: UserShow (count: the companies the user works
     * for, isBank: 1 with a bank card of table "bankCards", score: average evaluation score).
     */
    static Reply mine(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject company = store.byId("companies", text(user, "companyId"));
        JsonObject show = new JsonObject();
        show.addProperty("isAuth", "1".equals(text(user, "isAuth")) ? "1" : "0");
        show.addProperty("name", text(user, "name"));
        show.addProperty("path", text(user, "headPic"));
        show.addProperty("score", averageScore(store, user));
        show.addProperty("count", company == null ? 0 : 1);
        show.addProperty("comId", text(company, "id"));
        show.addProperty("comType", text(company, "comType"));
        show.addProperty("isBank", store.where("bankCards", "usersId", text(user, "id")).isEmpty() ? 0 : 1);
        return Reply.ok(show);
    }

    private static int averageScore(Store store, JsonObject user) {
        int sum = 0;
        int count = 0;
        for (JsonObject evaluation : store.where("evaluations", "toUsersId", text(user, "id"))) {
            sum += evaluation.get("score").getAsInt();
            count++;
        }
        return count == 0 ? 0 : sum / count;
    }

    /** The avatar (param picPath: an uploaded file's id). */
    static Reply updatePic(Request request) {
        String fileId = request.require("picPath", "请选择头像");
        if (request.store.fileBytes(fileId) == null) {
            throw new ApiException("图片不存在");
        }
        request.user().addProperty("headPic", Store.fileUrl(request.baseUrl, fileId));
        return Reply.ok(null, "上传成功");
    }

    private static JsonObject subject(Request request) {
        JsonObject user = request.store.byId("users", request.require("usersId", "用户不存在"));
        if (user == null) {
            throw new ApiException("用户不存在");
        }
        return user;
    }

    /** The résumé's head (param usersId): PersonInfoHead. */
    static Reply head(Request request) {
        Store store = request.store;
        JsonObject user = subject(request);
        JsonObject head = new JsonObject();
        head.addProperty("usersName", text(user, "name"));
        head.addProperty("isAuth", "1".equals(text(user, "isAuth")) ? 1 : 0);
        head.addProperty("pic", text(user, "headPic"));
        head.addProperty("sex", sex(user));
        head.addProperty("age", age(user));
        head.addProperty("censusRegisterAddress", text(user, "censusRegister"));
        head.addProperty("ordersDay", String.valueOf(store.where("groupMembers", "usersId", text(user, "id")).size()));
        head.addProperty("workDay", String.valueOf(store.where("memberSettlements", "usersId", text(user, "id")).size()));
        return Reply.ok(head);
    }

    /** The résumé's details (param usersId): PersonalInfoLeft with the work types and certificates. */
    static Reply details(Request request) {
        Store store = request.store;
        JsonObject user = subject(request);
        JsonArray works = new JsonArray();
        for (JsonObject row : workTypeRows(store, user)) {
            JsonObject item = new JsonObject();
            item.addProperty("usersWorkTypeId", text(row, "id"));
            item.addProperty("workName", text(row, "workTypeName"));
            item.addProperty("workAge", text(row, "workAge"));
            item.addProperty("certificatesType", certificatesStatus(row));
            JsonArray paths = new JsonArray();
            for (String fileId : split(text(row, "skillsCertificateIds"))) {
                JsonObject path = new JsonObject();
                path.addProperty("path", Store.fileUrl(request.baseUrl, fileId));
                paths.add(path);
            }
            item.add("certificatesPath", paths);
            works.add(item);
        }
        JsonObject details = new JsonObject();
        details.addProperty("dwellAddress", text(user, "residentialAddress"));
        details.addProperty("introduce", text(user, "introduce"));
        details.add("workList", works);
        return Reply.ok(details);
    }

    /** Evaluations others gave the user (params usersId, page, size), latest first: EvaluateInfo. */
    static Reply evaluations(Request request) {
        Store store = request.store;
        JsonObject user = subject(request);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> given = store.where("evaluations", "toUsersId", text(user, "id"));
        for (int i = given.size() - 1; i >= 0; i--) {
            JsonObject evaluation = given.get(i);
            JsonObject from = store.byId("users", text(evaluation, "fromUsersId"));
            JsonObject member = store.byId("groupMembers", text(evaluation, "toMemberId"));
            JsonObject info = new JsonObject();
            info.addProperty("path", text(from, "headPic"));
            info.addProperty("name", text(from, "name"));
            info.addProperty("workName", member == null ? null
                    : OrderHandlers.workTypeName(store, store.byId("groupJobs", text(member, "jobId"))));
            info.add("score", evaluation.get("score"));
            info.addProperty("status", Integer.parseInt(text(evaluation, "status")));
            info.add("createTiem", evaluation.get("createTime"));
            info.addProperty("tags", OrderHandlers.tagTexts(store, text(evaluation, "tags")));
            rows.add(info);
        }
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    /** The session user's detailed information: MyInformation (grade: average evaluation score). */
    static Reply myInformation(Request request) {
        JsonObject user = request.user();
        JsonObject info = new JsonObject();
        info.addProperty("headPic", text(user, "headPic"));
        info.addProperty("userName", text(user, "name"));
        info.addProperty("sex", sex(user));
        info.addProperty("age", age(user));
        info.addProperty("workerAge", text(user, "workerAge") == null ? "0" : text(user, "workerAge"));
        info.addProperty("bloodType", text(user, "bloodType"));
        info.addProperty("emergencyContactMobile", text(user, "emergencyContactMobile"));
        info.addProperty("individualResume", text(user, "introduce"));
        info.addProperty("residentialAddress", text(user, "residentialAddress"));
        info.addProperty("censusRegister", text(user, "censusRegister"));
        info.addProperty("grade", String.valueOf(averageScore(request.store, user)));
        return Reply.ok(info);
    }

    /** The user field of each item of myCentre/updateUsersInfo (param type). */
    private static final String[] INFORMATION = {null, "introduce", "workerAge", "bloodType",
            "emergencyContactMobile", "residentialAddress", "sex", "censusRegister", "age"};

    /**
     * One item of the session user's information (params type: 1 introduction, 2 years of work,
     * 3 blood type, 4 emergency contact phone, 5 current address, 6 sex, 7 household address,
     * 8 age; content).
     */
    static Reply updateInformation(Request request) {
        JsonObject user = request.user();
        int type;
        try {
            type = Integer.parseInt(request.require("type", "修改项不存在"));
        } catch (NumberFormatException e) {
            type = 0;
        }
        if (type < 1 || type >= INFORMATION.length) {
            throw new ApiException("修改项不存在");
        }
        String content = request.param("content", "").trim();
        if (content.isEmpty() && type != 1) {
            throw new ApiException("请输入内容");
        }
        if (type == 4 && !content.matches("1\\d{10}")) {
            throw new ApiException("请输入正确的手机号");
        }
        if ((type == 2 || type == 8) && !content.matches("\\d{1,2}")) {
            throw new ApiException("请输入正确的数字");
        }
        user.addProperty(INFORMATION[type], content);
        return Reply.ok(null, "修改成功");
    }

    /** Feedback (params content, picPath: an uploaded file's id). */
    static Reply submitOpinion(Request request) {
        JsonObject opinion = new JsonObject();
        opinion.addProperty("usersId", text(request.user(), "id"));
        opinion.addProperty("content", request.require("content", "请输入您的意见"));
        opinion.addProperty("picPath", request.param("picPath"));
        opinion.addProperty("createTime", System.currentTimeMillis());
        request.store.insert("opinions", opinion);
        return Reply.ok(null, "提交成功");
    }

    private static String sex(JsonObject user) {
        if (text(user, "sex") != null) {
            return text(user, "sex");
        }
        String idCard = text(user, "idCard");
        return idCard == null || idCard.length() != 18 ? null : (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    private static String age(JsonObject user) {
        if (text(user, "age") != null) {
            return text(user, "age");
        }
        String idCard = text(user, "idCard");
        if (idCard == null || idCard.length() != 18) {
            return "--";
        }
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(idCard.substring(6, 10)));
    }

    // ---------------------------------------------------------------- work types

    /** The work type a row stands for in the user's workTypeIds: its sub type, else its main type. */
    private static String heldType(JsonObject row) {
        String son = text(row, "workTypeSonId");
        return son == null || son.isEmpty() ? text(row, "workTypeId") : son;
    }

    /**
     * The user's rows of usersWorkTypes, one per type of workTypeIds (a type held without a row
     * gets one here, not submitted yet).
     */
    static List<JsonObject> workTypeRows(Store store, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> own = store.where("usersWorkTypes", "usersId", text(user, "id"));
        for (JsonElement held : UserHandlers.workTypeIds(user)) {
            JsonObject row = null;
            for (JsonObject candidate : own) {
                if (held.getAsString().equals(heldType(candidate))) {
                    row = candidate;
                }
            }
            if (row == null) {
                JsonObject type = store.byId("workTypes", held.getAsString());
                boolean main = "0".equals(text(type, "parentId"));
                row = new JsonObject();
                row.addProperty("usersId", text(user, "id"));
                row.addProperty("workTypeId", main ? held.getAsString() : text(type, "parentId"));
                row.addProperty("workTypeSonId", main ? "" : held.getAsString());
                row.addProperty("workTypeName", text(type, "name"));
                row.addProperty("auditStatus", NOT_SUBMITTED);
                row.addProperty("workAge", "0");
                row.addProperty("skillsCertificateIds", "");
                row.addProperty("createTime", System.currentTimeMillis());
                store.insert("usersWorkTypes", row);
            }
            rows.add(row);
        }
        return rows;
    }

    /** The certificates' review: the row's own, else none uploaded or as the type's review. */
    private static String certificatesStatus(JsonObject row) {
        if (text(row, "certificatesStatus") != null) {
            return text(row, "certificatesStatus");
        }
        return split(text(row, "skillsCertificateIds")).isEmpty() ? NO_CERTIFICATES : text(row, "auditStatus");
    }

    /** The session user's usersWorkTypes row (param name), refused when it is not theirs. */
    private static JsonObject ownWorkType(Request request, String param) {
        JsonObject user = request.user();
        JsonObject row = request.store.byId("usersWorkTypes", request.require(param, "工种不存在"));
        if (row == null || !text(user, "id").equals(text(row, "usersId"))) {
            throw new ApiException("工种不存在");
        }
        return row;
    }

    /** The session user's work types: MyWorkType. */
    static Reply workTypes(Request request) {
        Store store = request.store;
        JsonArray list = new JsonArray();
        for (JsonObject row : workTypeRows(store, request.user())) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(row, "id"));
            item.addProperty("workTypeName", text(row, "workTypeName"));
            item.addProperty("isAuthentication", text(row, "auditStatus"));
            item.addProperty("certificatesStatus", certificatesStatus(row));
            item.addProperty("certificatesRemark", text(row, "certificatesRemark"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** Removes one of the session user's work types (param id), unless it is under review. */
    static Reply deleteWorkType(Request request) {
        JsonObject row = ownWorkType(request, "id");
        if (UNDER_REVIEW.equals(text(row, "auditStatus"))) {
            throw new ApiException("工种审核中，不可删除");
        }
        JsonObject user = request.user();
        JsonArray kept = new JsonArray();
        for (JsonElement workTypeId : UserHandlers.workTypeIds(user)) {
            if (!workTypeId.getAsString().equals(heldType(row))) {
                kept.add(workTypeId);
            }
        }
        user.add("workTypeIds", kept);
        request.store.table("usersWorkTypes").remove(row);
        return Reply.ok(null, "删除成功");
    }

    /** One work type of the session user (param workTypeId: its row): WorkTypeInfo. */
    static Reply workType(Request request) {
        Store store = request.store;
        JsonObject row = ownWorkType(request, "workTypeId");
        JsonArray certificates = new JsonArray();
        for (String fileId : split(text(row, "skillsCertificateIds"))) {
            JsonObject certificate = new JsonObject();
            certificate.addProperty("id", fileId);
            certificate.addProperty("usersWorkTypeId", text(row, "id"));
            certificate.addProperty("path", Store.fileUrl(request.baseUrl, fileId));
            certificates.add(certificate);
        }
        JsonObject info = new JsonObject();
        info.addProperty("name", text(row, "workTypeName"));
        info.addProperty("workAge", text(row, "workAge"));
        info.addProperty("status", text(row, "auditStatus"));
        info.addProperty("certificatesStatus", certificatesStatus(row));
        info.add("skillCertificates", certificates);
        return Reply.ok(info);
    }

    /**
     * Years of work and certificates of a work type (form: workTypeId, workAge up to 50,
     * certificates: JSON [{pathId: file id, type "1" add / "2" remove}]); the type goes back under
     * review, its certificates too when there are any.
     */
    static Reply alterCertificates(Request request) {
        JsonObject row = ownWorkType(request, "workTypeId");
        double workAge;
        try {
            workAge = Double.parseDouble(request.param("workAge", "0"));
        } catch (NumberFormatException e) {
            workAge = -1;
        }
        if (workAge < 0 || workAge > 50) {
            throw new ApiException("工作年限最多输入50");
        }
        List<String> certificateIds = split(text(row, "skillsCertificateIds"));
        JsonArray changes = JsonParser.parseString(request.param("certificates", "[]")).getAsJsonArray();
        for (JsonElement change : changes) {
            JsonObject item = change.getAsJsonObject();
            String fileId = text(item, "pathId");
            if ("2".equals(text(item, "type"))) {
                certificateIds.remove(fileId);
            } else if (request.store.fileBytes(fileId) != null && !certificateIds.contains(fileId)) {
                certificateIds.add(fileId);
            }
        }
        if (certificateIds.size() > 5) {
            throw new ApiException("证书最多5张");
        }
        row.addProperty("workAge", request.param("workAge", "0"));
        row.addProperty("skillsCertificateIds", String.join(",", certificateIds));
        row.addProperty("auditStatus", UNDER_REVIEW);
        row.addProperty("certificatesStatus", certificateIds.isEmpty() ? NO_CERTIFICATES : UNDER_REVIEW);
        row.remove("certificatesRemark");
        return Reply.ok(null, "提交成功");
    }

    /** Submits a work type for review (param id: its row); its experiences go with it. */
    static Reply submitWorkType(Request request) {
        JsonObject row = ownWorkType(request, "id");
        if (request.store.where("workExperiences", "workTypeId", text(row, "id")).isEmpty()) {
            throw new ApiException("请先添加工作经历");
        }
        row.addProperty("auditStatus", UNDER_REVIEW);
        return Reply.ok(null, "提交成功");
    }

    private static JsonArray ids(JsonObject row, String field) {
        return row.has(field) ? row.getAsJsonArray(field) : new JsonArray();
    }

    // ---------------------------------------------------------------- work experiences

    /** The session user's experiences, of one work type when param id (its row) is given: MyExperienceList. */
    static Reply experiences(Request request) {
        String workTypeId = request.param("id", "");
        JsonArray list = new JsonArray();
        for (JsonObject row : request.store.where("workExperiences", "usersId", text(request.user(), "id"))) {
            if (workTypeId.isEmpty() || workTypeId.equals(text(row, "workTypeId"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(row, "id"));
                item.addProperty("companyName", text(row, "companyName"));
                item.addProperty("autiStatus", row.has("autiStatus") ? row.get("autiStatus").getAsInt() : 0);
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    private static JsonObject ownExperience(Request request) {
        JsonObject row = request.store.byId("workExperiences", request.require("id", "经历不存在"));
        if (row == null || !text(request.user(), "id").equals(text(row, "usersId"))) {
            throw new ApiException("经历不存在");
        }
        return row;
    }

    /** One experience (param id): WorkExperience with its pictures. */
    static Reply experience(Request request) {
        JsonObject row = ownExperience(request);
        JsonObject experience = new JsonObject();
        for (String field : new String[]{"id", "companyName", "industry", "jobContent", "timeStar", "timeEnd", "workTypeName"}) {
            experience.addProperty(field, text(row, field));
        }
        experience.add("workAchievements", pictures(row, "workAchievementIds"));
        experience.add("skillsCertificates", pictures(row, "skillsCertificateIds"));
        return Reply.ok(experience);
    }

    /** The app prefixes an address of its own (IMAGE_URL) to these; the file's path is kept. */
    private static JsonArray pictures(JsonObject row, String field) {
        JsonArray pictures = new JsonArray();
        for (JsonElement fileId : ids(row, field)) {
            JsonObject picture = new JsonObject();
            picture.addProperty("id", fileId.getAsString());
            picture.addProperty("url", "oss/file/" + fileId.getAsString());
            pictures.add(picture);
        }
        return pictures;
    }

    /**
     * Creates an experience of the session user, or with param id changes it (form: name, industry,
     * workTypeName, timeStar, timeEnd (yyyy-M-d, not before the start), jobContent,
     * workAchievementIds, skillsCertificateIds and deleteIds (file ids, comma separated), type,
     * workTypeId (a usersWorkTypes row), category).
     */
    static Reply saveExperience(Request request) {
        JsonObject user = request.user();
        String id = request.param("id", "");
        JsonObject row = id.isEmpty() ? new JsonObject() : ownExperience(request);
        String start = request.require("timeStar", "请完善工作时间");
        String end = request.require("timeEnd", "请完善工作时间");
        if (day(end) < day(start)) {
            throw new ApiException("结束时间不能早于开始时间");
        }
        String workTypeId = request.param("workTypeId", "");
        if (!workTypeId.isEmpty()) {
            JsonObject workType = request.store.byId("usersWorkTypes", workTypeId);
            if (workType == null || !text(user, "id").equals(text(workType, "usersId"))) {
                throw new ApiException("工种不存在");
            }
            row.addProperty("workTypeId", workTypeId);
        }
        row.addProperty("usersId", text(user, "id"));
        row.addProperty("companyName", request.require("name", "请完善公司名称"));
        row.addProperty("industry", request.require("industry", "请完善您的所属行业"));
        row.addProperty("workTypeName", request.require("workTypeName", "请输入工种"));
        row.addProperty("timeStar", start);
        row.addProperty("timeEnd", end);
        row.addProperty("jobContent", request.require("jobContent", "请完善工作内容"));
        row.addProperty("type", request.param("type"));
        row.addProperty("category", request.param("category"));
        row.add("workAchievementIds", merge(request, ids(row, "workAchievementIds"), "workAchievementIds"));
        row.add("skillsCertificateIds", merge(request, ids(row, "skillsCertificateIds"), "skillsCertificateIds"));
        if (id.isEmpty()) {
            row.addProperty("autiStatus", 0);
            row.addProperty("createTime", System.currentTimeMillis());
            request.store.insert("workExperiences", row);
        }
        return Reply.ok(null, "保存成功");
    }

    /** The kept file ids without deleteIds, and the added ones (uploaded files only). */
    private static JsonArray merge(Request request, JsonArray kept, String added) {
        JsonArray ids = new JsonArray();
        List<String> deleted = split(request.param("deleteIds", ""));
        for (JsonElement id : kept) {
            if (!deleted.contains(id.getAsString())) {
                ids.add(id);
            }
        }
        for (String id : split(request.param(added, ""))) {
            if (request.store.fileBytes(id) == null) {
                throw new ApiException("图片不存在");
            }
            ids.add(id);
        }
        return ids;
    }

    private static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        for (String part : text == null ? new String[0] : text.split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    /** yyyy-M-d as a comparable number. */
    private static long day(String date) {
        String[] parts = date.split("-");
        try {
            return Long.parseLong(parts[0]) * 10000 + Long.parseLong(parts[1]) * 100 + Long.parseLong(parts[2]);
        } catch (RuntimeException e) {
            throw new ApiException("请完善工作时间");
        }
    }

    /** Deletes an experience of the session user (param id). */
    static Reply deleteExperience(Request request) {
        JsonObject row = ownExperience(request);
        request.store.table("workExperiences").remove(row);
        return Reply.ok(null, "删除成功");
    }

    // ---------------------------------------------------------------- settings

    /** Whether the session user signed the labour contract: "1" signed, else "0". */
    static Reply isContract(Request request) {
        return Reply.ok("1".equals(text(request.user(), "isSignContract")) ? "1" : "0");
    }

    /** The address of the session user's labour contract (the contract file of the seed's "files"). */
    static Reply contract(Request request) {
        if (!"1".equals(text(request.user(), "isSignContract"))) {
            throw new ApiException("您还未签订劳务合同");
        }
        return Reply.ok(Store.fileUrl(request.baseUrl, "contract"));
    }

    /**
     * Sets the session user's pay password (param password: the salted hash): with the SMS code of
     * type 5 sent to the user's phone (param code) when one is sent, else as the two-step
     * grid sends it.
     */
    static Reply payPassword(Request request) {
        JsonObject user = request.user();
        String passwordHash = request.require("password", "请输入6位数密码");
        String code = request.param("code", "");
        if (!code.isEmpty() && !request.store.useSmsCode(text(user, "mobile"), code)) {
            throw new ApiException("验证码错误或已失效");
        }
        user.addProperty("payPasswordHash", passwordHash);
        return Reply.ok(null, "修改成功");
    }

    /** A page of backend-pages/ on the class path. */
    private static Reply page(String name) {
        try (InputStream in = ProfileHandlers.class.getResourceAsStream("/backend-pages/" + name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return Reply.file("text/html;charset=UTF-8", out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
