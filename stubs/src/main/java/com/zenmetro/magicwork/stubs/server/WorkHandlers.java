/*
 * Maps request paths to handlers that each read the caller and the Store from the Request and
 * answer with a Reply, or refuse by throwing ApiException with a message for the app. The wage
 * answers (account book, report, history teams, related projects) all run through days(), which
 * groups one member's clock records into a Day per date and project. days() calls count() on each
 * Day to set its work and overtime days, and Totals then sums those Days. The group handlers first
 * pass managedGroup(), which checks that the caller may manage the group. clock() and start()
 * insert a new row and then set fields on that same object, and page() cuts the finished list into
 * the page asked for.
 */
package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the backend server stand-in: timekeeping (mini-timekeeping/*: a worker's team, the
 * project the team works on today, clock-ins, account book, monthly report, history teams,
 * related projects), the platform's settlement records (users/workerSettlementRecord) and a
 * project group leader's attendance of the group (start and end of work, attendance log).
 *
 * <p>Tables: "teams" (id, code, name, leaderId, companyId: the company that pays), "teamMembers"
 * (teamId, usersId, workTypeId, dayWages, status "1" in the team / "0" left, joinDate, leaveDate),
 * "teamProjects" (teamId, projectId, status "1" working / "2" finished, clockType "1" clock in
 * and out once a day / "2" morning and afternoon, amStartClockTime, amEndClockTime,
 * pmStartClockTime, pmEndClockTime (HH:mm), hours (of a work day), clockRange (metres),
 * clockLimitTime (minutes before the first and after the last clock time when clocking is open),
 * restDays (ISO weekdays, 1 Monday .. 7 Sunday)), "clockRecords" (teamId, projectId, userId, date,
 * clockTimeStage "1" morning in / "2" morning out / "3" afternoon in / "4" (afternoon) out,
 * clockTime, projectLatitude, projectLongitude, clockFlag "1" on time / "2" late / "3" early),
 * "settlementRecords" (usersId, teamId, settleAmount, taxable, realReceive, labourCompanyId,
 * useCompanyId, createTime), "groupWorkTimes" (groupId, beginTime, endTime (HHmm), trialHours:
 * the trial of a member's first day), "groupAttendance" (groupId, usersId, date, upTime, downTime
 * in ms).
 *
 * <p>Clock stages: "1" clock in, "2" morning clock out, "3" afternoon clock in, "4" clock out,
 * "5" clocked out (clocking again moves the clock-out time). They follow from today's records and
 * the time of day. A work day is one "个工" when clocked in and out (a half per half day with
 * clock type "2"); time past the last clock time is overtime, in days of the project's hours.
 */
public final class WorkHandlers {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    static final String IN = "1";
    static final String ACTIVE = "1";
    static final String FINISHED = "2";
    /** The code the app's attendance manager takes for a closed order (it closes the screen). */
    static final String ORDER_OVER = "4029";

    private WorkHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("mini-timekeeping/record_work/forMy", WorkHandlers::clockInfo)
                .add("mini-timekeeping/clock/forMy", WorkHandlers::clock)
                .add("mini-timekeeping/worker_account_book/forMy", WorkHandlers::accountBook)
                .add("mini-timekeeping/report_from/teamInfo/forMy", WorkHandlers::reportTeam)
                .add("mini-timekeeping/report_from/statistics/forMy", WorkHandlers::reportDays)
                .add("mini-timekeeping/worker/history_team/forMy", WorkHandlers::historyTeams)
                .add("mini-timekeeping/worker/related_project/forMy", WorkHandlers::relatedProjects)
                .add("users/workerSettlementRecord/forMy", WorkHandlers::settlements)
                .add("projectGroup/comPGJobList/forMy", WorkHandlers::groupAttendance)
                .add("projectGroup/confirmUpWork/forMy", WorkHandlers::confirmUp)
                .add("projectGroup/confirmAllWork/forMy", WorkHandlers::confirmAllUp)
                .add("projectGroup/confirmDownWork/forMy", WorkHandlers::confirmDown)
                .add("projectGroup/confirmDownWorkAll/forMy", WorkHandlers::confirmAllDown)
                .add("projectGroup/comPGWorkList/forMy", WorkHandlers::attendanceLog);
    }

    // ---------------------------------------------------------------- clock-in

    /**
     * The project the user's team works on today: ClockProjectInfo, no result without a team.
     * workerStatus "1" work day, "2" rest day, "3" the project is finished.
     */
    static Reply clockInfo(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject member = currentMember(store, text(user, "id"));
        JsonObject plan = member == null ? null : todaysPlan(store, text(member, "teamId"));
        if (plan == null) {
            return Reply.ok(null, "暂无项目");
        }
        JsonObject team = store.byId("teams", text(member, "teamId"));
        JsonObject project = store.byId("projects", text(plan, "projectId"));
        LocalDate today = LocalDate.now();
        List<JsonObject> records = dayRecords(store, text(user, "id"), plan, today);
        JsonObject info = new JsonObject();
        info.addProperty("clockType", text(plan, "clockType"));
        info.addProperty("workerStatus", workerStatus(plan, today));
        info.addProperty("clockStage", stage(plan, records, LocalDateTime.now()));
        JsonArray list = new JsonArray();
        for (JsonObject record : records) {
            list.add(record);
        }
        info.add("clockRecord", list);
        info.addProperty("clockLimitTime", text(plan, "clockLimitTime"));
        info.addProperty("clockFlag", records.isEmpty() ? null : text(records.get(records.size() - 1), "clockFlag"));
        info.addProperty("projectId", text(project, "id"));
        info.addProperty("projectName", text(project, "name"));
        info.addProperty("teamCode", text(team, "code"));
        info.addProperty("teamName", text(team, "name"));
        info.add("projectLongitude", project.get("lng"));
        info.add("projectLatitude", project.get("lat"));
        info.addProperty("clockRange", text(plan, "clockRange"));
        for (String time : new String[]{"amStartClockTime", "amEndClockTime", "pmStartClockTime", "pmEndClockTime"}) {
            info.addProperty(time, at(today, text(plan, time)).format(DATE_TIME));
        }
        info.addProperty("projectLocation", location(project));
        return Reply.ok(info);
    }

    /**
     * Clocks the user in or out (params projectId, projectLatitude, projectLongitude,
     * clockTimeStage: the stage the app showed). Refused outside the clock window, out of the
     * project's range, on a rest day and when the stage has moved on.
     */
    static Reply clock(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String userId = text(user, "id");
        String projectId = request.require("projectId", "暂无项目");
        JsonObject member = currentMember(store, userId);
        JsonObject plan = member == null ? null : plan(store, text(member, "teamId"), projectId);
        if (plan == null) {
            throw new ApiException("您不在该项目的班组中");
        }
        LocalDate today = LocalDate.now();
        LocalDateTime now = LocalDateTime.now();
        switch (workerStatus(plan, today)) {
            case "2":
                throw new ApiException("今日休息，无需打卡");
            case "3":
                throw new ApiException("项目已结束");
            default:
                break;
        }
        long limit = (long) number(text(plan, "clockLimitTime"));
        if (now.isBefore(at(today, text(plan, "amStartClockTime")).minusMinutes(limit))) {
            throw new ApiException("未到打卡时间");
        }
        if (now.isAfter(at(today, text(plan, "pmEndClockTime")).plusMinutes(limit))) {
            throw new ApiException("已过打卡时间");
        }
        JsonObject project = store.byId("projects", projectId);
        double lat = number(request.require("projectLatitude", "请先定位"));
        double lng = number(request.require("projectLongitude", "请先定位"));
        if (Geo.distance(lat, lng, project) > Double.parseDouble(orDefault(text(plan, "clockRange"), "100"))) {
            throw new ApiException("当前不在打卡范围");
        }
        List<JsonObject> records = dayRecords(store, userId, plan, today);
        String stage = stage(plan, records, now);
        if (!stage.equals(request.param("clockTimeStage"))) {
            throw new ApiException("打卡状态已变化，请刷新后再打卡");
        }
        String recordStage = "5".equals(stage) ? "4" : stage;
        JsonObject record = null;
        for (JsonObject existing : records) {
            if (recordStage.equals(text(existing, "clockTimeStage"))) {
                record = existing;
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("teamId", text(plan, "teamId"));
            record.addProperty("projectId", projectId);
            record.addProperty("userId", userId);
            record.addProperty("date", today.format(DATE));
            record.addProperty("clockTimeStage", recordStage);
            store.insert("clockRecords", record);
        }
        record.addProperty("clockTime", now.format(DATE_TIME));
        record.addProperty("projectLatitude", String.valueOf(lat));
        record.addProperty("projectLongitude", String.valueOf(lng));
        record.addProperty("clockFlag", flag(plan, recordStage, today, now));
        return Reply.ok(null, "打卡成功");
    }

    /** "1" work day, "2" rest day (restDays), "3" the team's work on the project is finished. */
    static String workerStatus(JsonObject plan, LocalDate day) {
        if (FINISHED.equals(text(plan, "status"))) {
            return "3";
        }
        JsonElement restDays = plan.get("restDays");
        if (restDays != null && restDays.isJsonArray()) {
            for (JsonElement restDay : restDays.getAsJsonArray()) {
                if (restDay.getAsInt() == day.getDayOfWeek().getValue()) {
                    return "2";
                }
            }
        }
        return "1";
    }

    /** The stage the next clock-in of the day is for (see the class comment). */
    static String stage(JsonObject plan, List<JsonObject> records, LocalDateTime now) {
        LocalDate day = now.toLocalDate();
        boolean pastEnd = !now.isBefore(at(day, text(plan, "pmEndClockTime")));
        if (has(records, "4")) {
            return "5";
        }
        if (!"2".equals(text(plan, "clockType"))) {
            return has(records, "1") || pastEnd ? "4" : "1";
        }
        if (has(records, "3")) {
            return "4";
        }
        LocalDateTime amEnd = at(day, text(plan, "amEndClockTime"));
        LocalDateTime pmStart = at(day, text(plan, "pmStartClockTime"));
        LocalDateTime noon = amEnd.plusSeconds(Duration.between(amEnd, pmStart).getSeconds() / 2);
        if (has(records, "2") || !now.isBefore(noon)) {
            return pastEnd ? "4" : "3";
        }
        return has(records, "1") || !now.isBefore(amEnd) ? "2" : "1";
    }

    /** A clock-in after its start time is late ("2"), a clock-out before its end time early ("3"). */
    static String flag(JsonObject plan, String stage, LocalDate day, LocalDateTime time) {
        switch (stage) {
            case "1":
                return time.isAfter(at(day, text(plan, "amStartClockTime"))) ? "2" : "1";
            case "3":
                return time.isAfter(at(day, text(plan, "pmStartClockTime"))) ? "2" : "1";
            case "2":
                return time.isBefore(at(day, text(plan, "amEndClockTime"))) ? "3" : "1";
            default:
                return time.isBefore(at(day, text(plan, "pmEndClockTime"))) ? "3" : "1";
        }
    }

    // ---------------------------------------------------------------- account book, report

    /**
     * The user's wages per team (params pageNo, pageSize): WorkAccountInfo {pageData {data:
     * WorkAccountItem}}, the totals before this month and this month's.
     */
    static Reply accountBook(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        YearMonth thisMonth = YearMonth.now();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject member : memberships(store, text(user, "id"))) {
            JsonObject team = store.byId("teams", text(member, "teamId"));
            JsonObject company = store.byId("companies", text(team, "companyId"));
            JsonObject leader = store.byId("users", text(team, "leaderId"));
            JsonObject plan = todaysPlan(store, text(team, "id"));
            Totals before = new Totals();
            Totals month = new Totals();
            for (Day day : days(store, member, null)) {
                (YearMonth.from(day.date).equals(thisMonth) ? month : before).add(day);
            }
            JsonObject item = new JsonObject();
            item.addProperty("teamId", text(team, "id"));
            item.addProperty("teamName", text(team, "name"));
            item.addProperty("teamCode", text(team, "code"));
            item.addProperty("projectId", plan == null ? null : text(plan, "projectId"));
            item.addProperty("remarkName", text(company, "name"));
            item.addProperty("nickName", text(company, "name"));
            item.addProperty("userId", text(leader, "id"));
            item.addProperty("phone", text(leader, "mobile"));
            item.addProperty("preDiem", money(0));
            item.addProperty("workDay", count(before.workDays));
            item.addProperty("overtimeDays", count(before.overtimeDays));
            item.addProperty("salaryCount", money(before.salary()));
            item.addProperty("workDayOfThisMonth", count(month.workDays));
            item.addProperty("overtimeDaysOfThisMonth", count(month.overtimeDays));
            item.addProperty("normalSalaryOfThisMonth", money(month.normalSalary));
            item.addProperty("overtimeSalaryOfThisMonth", money(month.overtimeSalary));
            item.addProperty("thisMonthSalary", money(month.salary()));
            item.addProperty("monthSalary", money(month.salary()));
            items.add(item);
        }
        JsonObject pageData = page(request, items, "pageSize");
        JsonObject info = new JsonObject();
        info.add("pageData", pageData);
        return Reply.ok(info);
    }

    /**
     * A team of the user for the report (param teamId; none: the user's team today):
     * ReportFormTopInfo with the team's projects and its leader.
     */
    static Reply reportTeam(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject member = memberOf(store, text(user, "id"), request.param("teamId", ""));
        if (member == null) {
            return Reply.ok(null, "暂无班组");
        }
        JsonObject team = store.byId("teams", text(member, "teamId"));
        JsonObject leader = store.byId("users", text(team, "leaderId"));
        JsonObject top = new JsonObject();
        top.addProperty("teamId", text(team, "id"));
        top.addProperty("teamCode", text(team, "code"));
        top.addProperty("teamName", text(team, "name"));
        JsonArray projects = new JsonArray();
        for (JsonObject plan : store.where("teamProjects", "teamId", text(team, "id"))) {
            JsonObject project = store.byId("projects", text(plan, "projectId"));
            JsonObject item = new JsonObject();
            item.addProperty("projectId", text(project, "id"));
            item.addProperty("projectName", text(project, "name"));
            projects.add(item);
        }
        top.add("projectList", projects);
        top.addProperty("userId", text(leader, "id"));
        top.addProperty("realName", text(leader, "name"));
        top.addProperty("nickName", text(leader, "name"));
        top.addProperty("phone", text(leader, "mobile"));
        top.addProperty("preDiem", money(0));
        return Reply.ok(top);
    }

    /**
     * The user's clock-ins of a month in a team, a day a row, newest first (params teamId,
     * projectId: empty for all the team's projects, date: yyyy-MM-01, pageNo, size):
     * ReportFormListInfo with the month's days, late and early counts and wages.
     */
    static Reply reportDays(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject member = memberOf(store, text(user, "id"), request.param("teamId", ""));
        YearMonth month;
        try {
            month = YearMonth.from(LocalDate.parse(request.require("date", "请选择月份"), DATE));
        } catch (DateTimeParseException e) {
            throw new ApiException("请选择月份");
        }
        String projectId = request.param("projectId", "");
        List<JsonObject> rows = new ArrayList<>();
        Totals totals = new Totals();
        int late = 0;
        int early = 0;
        if (member != null) {
            for (Day day : days(store, member, projectId)) {
                if (!YearMonth.from(day.date).equals(month)) {
                    continue;
                }
                totals.add(day);
                JsonObject project = store.byId("projects", text(day.plan, "projectId"));
                JsonObject row = new JsonObject();
                row.addProperty("id", day.date.format(DATE) + "-" + text(project, "id"));
                row.addProperty("userId", text(user, "id"));
                row.addProperty("realName", text(user, "name"));
                row.addProperty("nickName", text(user, "name"));
                row.addProperty("phone", text(user, "mobile"));
                row.addProperty("teamId", text(member, "teamId"));
                row.addProperty("projectId", text(project, "id"));
                row.addProperty("projectName", text(project, "name"));
                row.addProperty("clockDate", day.date.atStartOfDay().format(DATE_TIME));
                row.addProperty("clockType", text(day.plan, "clockType"));
                String[] names = {"amStartClock", "amEndClock", "pmStartClock", "pmEndClock"};
                for (int stage = 1; stage <= 4; stage++) {
                    JsonObject record = day.record(String.valueOf(stage));
                    row.addProperty(names[stage - 1] + "Time", record == null ? null : text(record, "clockTime"));
                    row.addProperty(names[stage - 1] + "Flag", record == null ? "4" : text(record, "clockFlag"));
                    String planned = at(day.date, text(day.plan, names[stage - 1] + "Time")).format(DATE_TIME);
                    row.addProperty("pro" + Character.toUpperCase(names[stage - 1].charAt(0)) + names[stage - 1].substring(1) + "Time", planned);
                    if (record != null && "2".equals(text(record, "clockFlag"))) {
                        late++;
                    }
                    if (record != null && "3".equals(text(record, "clockFlag"))) {
                        early++;
                    }
                }
                row.addProperty("isClock", "1");
                row.addProperty("isOvertime", day.overtimeDays > 0 ? "1" : "0");
                row.addProperty("workDay", count(day.workDays));
                row.addProperty("overtimeDays", count(day.overtimeDays));
                row.addProperty("overtimeHour", count(day.overtimeHours));
                row.addProperty("overtimeSalary", money(day.overtimeSalary()));
                row.addProperty("daySalary", money(day.salary()));
                row.addProperty("preDiem", money(0));
                rows.add(0, row);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("clockCount", String.valueOf(totals.days));
        info.addProperty("lateCount", String.valueOf(late));
        info.addProperty("leaveEarlyCount", String.valueOf(early));
        info.addProperty("monthSalary", money(totals.salary()));
        info.add("pageData", page(request, rows, "size"));
        return Reply.ok(info);
    }

    // ---------------------------------------------------------------- teams, projects

    /**
     * The user's teams, now and before (params pageNo, pageSize): ProjectHistoryListInfo with the
     * wages recorded in each team, what the platform settled and what is still to settle.
     */
    static Reply historyTeams(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject member : memberships(store, text(user, "id"))) {
            JsonObject team = store.byId("teams", text(member, "teamId"));
            JsonObject leader = store.byId("users", text(team, "leaderId"));
            Totals totals = new Totals();
            for (Day day : days(store, member, null)) {
                totals.add(day);
            }
            double settled = 0;
            for (JsonObject settlement : store.where("settlementRecords", "usersId", text(user, "id"))) {
                if (text(team, "id").equals(text(settlement, "teamId"))) {
                    settled += number(text(settlement, "settleAmount"));
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("teamId", text(team, "id"));
            item.addProperty("teamCode", text(team, "code"));
            item.addProperty("teamName", text(team, "name"));
            item.addProperty("realName", text(leader, "name"));
            item.addProperty("nickName", text(leader, "name"));
            item.addProperty("phone", text(leader, "mobile"));
            item.addProperty("recordAmount", money(totals.salary()));
            item.addProperty("advanceAmount", money(settled));
            item.addProperty("waitClose", money(Math.max(0, totals.salary() - settled)));
            items.add(item);
        }
        return Reply.ok(page(request, items, "pageSize"));
    }

    /**
     * The projects of one of the user's teams (params teamId, pageNo, pageSize): RelatedProjectInfo
     * with the user's work type, days and wages on each.
     */
    static Reply relatedProjects(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject member = memberOf(store, text(user, "id"), request.param("teamId", ""));
        if (member == null) {
            throw new ApiException("班组不存在");
        }
        JsonObject team = store.byId("teams", text(member, "teamId"));
        JsonObject workType = store.byId("workTypes", text(member, "workTypeId"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject plan : store.where("teamProjects", "teamId", text(team, "id"))) {
            JsonObject project = store.byId("projects", text(plan, "projectId"));
            Totals totals = new Totals();
            for (Day day : days(store, member, text(project, "id"))) {
                totals.add(day);
            }
            JsonObject item = new JsonObject();
            item.addProperty("teamId", text(team, "id"));
            item.addProperty("teamName", text(team, "name"));
            item.addProperty("teamCode", text(team, "code"));
            item.addProperty("projectId", text(project, "id"));
            item.addProperty("projectName", text(project, "name"));
            item.addProperty("projectAddress", location(project));
            item.addProperty("workType", text(workType, "name"));
            item.addProperty("workDays", count(totals.workDays));
            item.addProperty("totalSalary", money(totals.salary()));
            items.add(item);
        }
        return Reply.ok(page(request, items, "pageSize"));
    }

    /**
     * The platform's settlements with the user by month, from this month back to the first one,
     * months without a settlement included (params pageNo, pageSize: months a page):
     * SettlementRecordInfo {data: SettlementRecordMain {date, totalSettlement (up to that month),
     * settlementRecordList}}.
     */
    static Reply settlements(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        TreeMap<YearMonth, List<JsonObject>> byMonth = new TreeMap<>();
        YearMonth thisMonth = YearMonth.now();
        byMonth.put(thisMonth, new ArrayList<>());
        for (JsonObject settlement : store.where("settlementRecords", "usersId", text(user, "id"))) {
            YearMonth month = YearMonth.from(LocalDateTime.parse(text(settlement, "createTime"), DATE_TIME));
            byMonth.computeIfAbsent(month, key -> new ArrayList<>()).add(settlement);
        }
        List<JsonObject> months = new ArrayList<>();
        double total = 0;
        for (YearMonth month = byMonth.firstKey(); !month.isAfter(byMonth.lastKey()); month = month.plusMonths(1)) {
            JsonArray list = new JsonArray();
            List<JsonObject> settled = byMonth.getOrDefault(month, new ArrayList<>());
            settled.sort((a, b) -> text(b, "createTime").compareTo(text(a, "createTime")));
            for (JsonObject settlement : settled) {
                total += number(text(settlement, "settleAmount"));
                JsonObject item = new JsonObject();
                item.addProperty("settleAmount", money(number(text(settlement, "settleAmount"))));
                item.addProperty("taxable", money(number(text(settlement, "taxable"))));
                item.addProperty("realReceive", money(number(text(settlement, "realReceive"))));
                item.addProperty("labourCompany", text(store.byId("companies", text(settlement, "labourCompanyId")), "name"));
                item.addProperty("useWorkerCompanyName", text(store.byId("companies", text(settlement, "useCompanyId")), "name"));
                item.addProperty("createTime", text(settlement, "createTime"));
                list.add(item);
            }
            JsonObject main = new JsonObject();
            main.addProperty("date", month.format(MONTH));
            main.addProperty("totalSettlement", money(total));
            main.add("settlementRecordList", list);
            months.add(0, main);
        }
        return Reply.ok(page(request, months, "pageSize"));
    }

    // ---------------------------------------------------------------- group attendance

    /**
     * Today's members of a project group for its leader or company (params id, type "1" not
     * started: status "1" with the time the worker asked to start, "0" not asked; "2" started and
     * not finished, with the time left of a first day's trial): AttendanceManager {list}.
     */
    static Reply groupAttendance(Request request) {
        Store store = request.store;
        JsonObject group = managedGroup(request, request.param("id"));
        boolean started = "2".equals(request.param("type", "1"));
        JsonObject times = times(store, text(group, "id"));
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonObject member : store.where("groupMembers", "groupId", text(group, "id"))) {
            if (!IN.equals(text(member, "status"))) {
                continue;
            }
            JsonObject row = attendance(store, text(group, "id"), text(member, "usersId"), LocalDate.now());
            boolean up = row != null && row.has("upTime");
            boolean down = row != null && row.has("downTime");
            if (started != up || down) {
                continue;
            }
            JsonObject user = store.byId("users", text(member, "usersId"));
            JsonObject item = new JsonObject();
            item.addProperty("userId", text(user, "id"));
            item.addProperty("name", text(user, "name"));
            item.addProperty("mobile", text(user, "mobile"));
            item.addProperty("userPic", text(user, "headPic"));
            String workType = text(store.byId("workTypes", text(store.byId("groupJobs", text(member, "jobId")), "workTypeId")), "name");
            item.addProperty("wtName", (workType == null ? "" : workType) + (text(user, "id").equals(text(group, "leaderId")) ? "组长" : ""));
            if (started) {
                long upTime = row.get("upTime").getAsLong();
                item.addProperty("date", format(upTime));
                if (firstDay(store, text(group, "id"), text(user, "id"))) {
                    long left = upTime + (long) (number(orDefault(text(times, "trialHours"), "0")) * 3600_000) - now;
                    if (left > 0) {
                        item.addProperty("time", left);
                    }
                }
            } else {
                JsonObject asked = startRequest(store, text(group, "id"), text(user, "id"));
                item.addProperty("status", asked == null ? "0" : "1");
                item.addProperty("date", asked == null ? null : format(asked.get("createTime").getAsLong()));
                item.addProperty("beginTime", text(times, "beginTime"));
            }
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return Reply.ok(result);
    }

    /**
     * Starts the work of members today (params id, usersIdAndTimes: "userId,time" entries joined
     * by ";", time as HH:mm, HHmm or yyyy-MM-dd HH:mm).
     */
    static Reply confirmUp(Request request) {
        Store store = request.store;
        JsonObject group = managedGroup(request, request.param("id"));
        for (String entry : request.require("usersIdAndTimes", "请选择工人").split(";")) {
            String[] parts = entry.split(",", 2);
            JsonObject member = joined(store, text(group, "id"), parts[0].trim());
            if (member == null) {
                throw new ApiException("该工人不在项目组中");
            }
            long upTime = parts.length < 2 ? System.currentTimeMillis() : startTime(parts[1].trim());
            start(store, group, parts[0].trim(), upTime);
        }
        return Reply.ok(null);
    }

    /** Starts the work of every member not started today, at the time each asked for or the group's start (param projectGroupId). */
    static Reply confirmAllUp(Request request) {
        Store store = request.store;
        JsonObject group = managedGroup(request, request.param("projectGroupId"));
        String beginTime = orDefault(text(times(store, text(group, "id")), "beginTime"), "0800");
        int started = 0;
        for (JsonObject member : store.where("groupMembers", "groupId", text(group, "id"))) {
            JsonObject row = attendance(store, text(group, "id"), text(member, "usersId"), LocalDate.now());
            if (!IN.equals(text(member, "status")) || (row != null && row.has("upTime"))) {
                continue;
            }
            JsonObject asked = startRequest(store, text(group, "id"), text(member, "usersId"));
            start(store, group, text(member, "usersId"), asked == null ? startTime(beginTime) : asked.get("createTime").getAsLong());
            started++;
        }
        if (started == 0) {
            throw new ApiException("没有待上工的工人");
        }
        return Reply.ok(null);
    }

    /** Ends a member's work now (params userId, id). */
    static Reply confirmDown(Request request) {
        Store store = request.store;
        JsonObject group = managedGroup(request, request.param("id"));
        JsonObject row = attendance(store, text(group, "id"), request.require("userId", "请选择工人"), LocalDate.now());
        if (row == null || !row.has("upTime") || row.has("downTime")) {
            throw new ApiException("该工人未在上工中");
        }
        row.addProperty("downTime", System.currentTimeMillis());
        return Reply.ok(null);
    }

    /** Ends the work of every member working today (param id). */
    static Reply confirmAllDown(Request request) {
        Store store = request.store;
        JsonObject group = managedGroup(request, request.param("id"));
        int ended = 0;
        for (JsonObject row : store.where("groupAttendance", "groupId", text(group, "id"))) {
            if (LocalDate.now().format(DATE).equals(text(row, "date")) && row.has("upTime") && !row.has("downTime")) {
                row.addProperty("downTime", System.currentTimeMillis());
                ended++;
            }
        }
        if (ended == 0) {
            throw new ApiException("没有上工中的工人");
        }
        return Reply.ok(null);
    }

    /**
     * A group's attendance of a day (params id, date yyyyMMdd): AttendanceLog rows {name, pic,
     * wtName, score: the part of the work day done, in percent, upDate, downDate}.
     */
    static Reply attendanceLog(Request request) {
        Store store = request.store;
        JsonObject group = managedGroup(request, request.param("id"));
        LocalDate date;
        try {
            date = LocalDate.parse(request.require("date", "请选择日期"), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw new ApiException("请选择日期");
        }
        double hours = number(orDefault(text(group, "hours"), "8"));
        JsonArray logs = new JsonArray();
        for (JsonObject row : store.where("groupAttendance", "groupId", text(group, "id"))) {
            if (!date.format(DATE).equals(text(row, "date")) || !row.has("upTime")) {
                continue;
            }
            JsonObject user = store.byId("users", text(row, "usersId"));
            JsonObject member = joined(store, text(group, "id"), text(user, "id"));
            String workType = member == null ? null
                    : text(store.byId("workTypes", text(store.byId("groupJobs", text(member, "jobId")), "workTypeId")), "name");
            JsonObject log = new JsonObject();
            log.addProperty("name", text(user, "name"));
            log.addProperty("pic", text(user, "headPic"));
            log.addProperty("wtName", (workType == null ? "" : workType) + (text(user, "id").equals(text(group, "leaderId")) ? "组长" : ""));
            log.add("upDate", row.get("upTime"));
            int score = 0;
            if (row.has("downTime")) {
                log.add("downDate", row.get("downTime"));
                double worked = (row.get("downTime").getAsLong() - row.get("upTime").getAsLong()) / 3600_000.0;
                score = (int) Math.min(100, Math.round(worked / hours * 100));
            }
            log.addProperty("score", score);
            logs.add(log);
        }
        return Reply.ok(logs);
    }

    /** The group (by id) the caller leads, or whose company account the caller is. */
    static JsonObject managedGroup(Request request, String groupId) {
        JsonObject user = request.user();
        JsonObject group = request.store.byId("projectGroups", groupId);
        if (group == null) {
            throw new ApiException("项目组不存在");
        }
        JsonObject project = request.store.byId("projects", text(group, "projectId"));
        JsonObject company = request.store.byId("companies", text(project, "companyId"));
        if (!text(user, "id").equals(text(group, "leaderId")) && !text(user, "id").equals(text(company, "usersId"))) {
            throw new ApiException("您不是该项目组的负责人");
        }
        if ("3".equals(text(group, "status"))) {
            throw new ApiException(ORDER_OVER, "该订单已结束");
        }
        return group;
    }

    static void start(Store store, JsonObject group, String usersId, long upTime) {
        LocalDate day = Instant.ofEpochMilli(upTime).atZone(ZoneId.systemDefault()).toLocalDate();
        JsonObject row = attendance(store, text(group, "id"), usersId, day);
        if (row != null && row.has("upTime")) {
            throw new ApiException("该工人已上工");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("groupId", text(group, "id"));
            row.addProperty("usersId", usersId);
            row.addProperty("date", day.format(DATE));
            store.insert("groupAttendance", row);
        }
        row.addProperty("upTime", upTime);
        JsonObject asked = startRequest(store, text(group, "id"), usersId);
        if (asked != null) {
            asked.addProperty("status", "1");
        }
    }

    /** A start time of today from HH:mm or HHmm, or a full yyyy-MM-dd HH:mm. */
    static long startTime(String time) {
        try {
            LocalDateTime at;
            if (time.length() > 5) {
                at = LocalDateTime.parse(time.length() > 16 ? time.substring(0, 16) : time, MINUTES);
            } else {
                String clock = time.contains(":") ? time : time.substring(0, 2) + ":" + time.substring(2);
                at = LocalDate.now().atTime(LocalTime.parse(clock.length() == 4 ? "0" + clock : clock));
            }
            return at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw new ApiException("上工时间不正确");
        }
    }

    /** The member's waiting request to start work (the orders' "workRequests", type "up"), or null. */
    static JsonObject startRequest(Store store, String groupId, String usersId) {
        for (JsonObject request : store.where("workRequests", "groupId", groupId)) {
            if (usersId.equals(text(request, "usersId")) && "up".equals(text(request, "type")) && "0".equals(text(request, "status"))) {
                return request;
            }
        }
        return null;
    }

    static JsonObject attendance(Store store, String groupId, String usersId, LocalDate day) {
        for (JsonObject row : store.where("groupAttendance", "groupId", groupId)) {
            if (usersId.equals(text(row, "usersId")) && day.format(DATE).equals(text(row, "date"))) {
                return row;
            }
        }
        return null;
    }

    /** Whether the member has no day of work in the group before today. */
    static boolean firstDay(Store store, String groupId, String usersId) {
        for (JsonObject row : store.where("groupAttendance", "groupId", groupId)) {
            if (usersId.equals(text(row, "usersId")) && row.has("upTime") && text(row, "date").compareTo(LocalDate.now().format(DATE)) < 0) {
                return false;
            }
        }
        return true;
    }

    static JsonObject joined(Store store, String groupId, String usersId) {
        for (JsonObject member : store.where("groupMembers", "groupId", groupId)) {
            if (usersId.equals(text(member, "usersId")) && IN.equals(text(member, "status"))) {
                return member;
            }
        }
        return null;
    }

    static JsonObject times(Store store, String groupId) {
        JsonObject times = store.first("groupWorkTimes", "groupId", groupId);
        return times == null ? new JsonObject() : times;
    }

    // ---------------------------------------------------------------- teams and days

    /** The user's team memberships, the current ones first. */
    static List<JsonObject> memberships(Store store, String usersId) {
        List<JsonObject> current = new ArrayList<>();
        List<JsonObject> left = new ArrayList<>();
        for (JsonObject member : store.where("teamMembers", "usersId", usersId)) {
            (IN.equals(text(member, "status")) ? current : left).add(member);
        }
        current.addAll(left);
        return current;
    }

    static JsonObject currentMember(Store store, String usersId) {
        List<JsonObject> members = memberships(store, usersId);
        return members.isEmpty() || !IN.equals(text(members.get(0), "status")) ? null : members.get(0);
    }

    /** The user's membership of the team, or of the user's team today (else the last one) when teamId is empty. */
    static JsonObject memberOf(Store store, String usersId, String teamId) {
        List<JsonObject> members = memberships(store, usersId);
        if (teamId.isEmpty()) {
            return members.isEmpty() ? null : members.get(0);
        }
        for (JsonObject member : members) {
            if (teamId.equals(text(member, "teamId"))) {
                return member;
            }
        }
        return null;
    }

    /** The team's project today: one it works on, else the last finished one; null without any. */
    static JsonObject todaysPlan(Store store, String teamId) {
        JsonObject found = null;
        for (JsonObject plan : store.where("teamProjects", "teamId", teamId)) {
            if (found == null || !ACTIVE.equals(text(found, "status"))) {
                found = plan;
            }
        }
        return found;
    }

    static JsonObject plan(Store store, String teamId, String projectId) {
        for (JsonObject plan : store.where("teamProjects", "teamId", teamId)) {
            if (projectId.equals(text(plan, "projectId"))) {
                return plan;
            }
        }
        return null;
    }

    static List<JsonObject> dayRecords(Store store, String userId, JsonObject plan, LocalDate day) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : store.where("clockRecords", "userId", userId)) {
            if (text(plan, "teamId").equals(text(record, "teamId")) && text(plan, "projectId").equals(text(record, "projectId"))
                    && day.format(DATE).equals(text(record, "date"))) {
                records.add(record);
            }
        }
        records.sort((a, b) -> text(a, "clockTimeStage").compareTo(text(b, "clockTimeStage")));
        return records;
    }

    /** The member's days with clock-ins in the team (on one project when projectId is not empty), oldest first. */
    static List<Day> days(Store store, JsonObject member, String projectId) {
        TreeMap<String, Day> days = new TreeMap<>();
        double dayWages = number(text(member, "dayWages"));
        for (JsonObject record : store.where("clockRecords", "userId", text(member, "usersId"))) {
            if (!text(member, "teamId").equals(text(record, "teamId"))
                    || (projectId != null && !projectId.isEmpty() && !projectId.equals(text(record, "projectId")))) {
                continue;
            }
            JsonObject plan = plan(store, text(member, "teamId"), text(record, "projectId"));
            Day day = days.computeIfAbsent(text(record, "date") + "/" + text(record, "projectId"),
                    key -> new Day(LocalDate.parse(text(record, "date"), DATE), plan, dayWages));
            day.records.put(text(record, "clockTimeStage"), record);
        }
        List<Day> list = new ArrayList<>();
        for (Day day : days.values()) {
            day.count();
            list.add(day);
        }
        return list;
    }

    /** One day's clock-ins of a worker on a project, and the work and wages they make. */
    static final class Day {
        final LocalDate date;
        final JsonObject plan;
        final double dayWages;
        final Map<String, JsonObject> records = new TreeMap<>();
        double workDays;
        double overtimeHours;
        double overtimeDays;

        Day(LocalDate date, JsonObject plan, double dayWages) {
            this.date = date;
            this.plan = plan;
            this.dayWages = dayWages;
        }

        JsonObject record(String stage) {
            return records.get(stage);
        }

        void count() {
            if ("2".equals(text(plan, "clockType"))) {
                workDays = (records.containsKey("1") && records.containsKey("2") ? 0.5 : 0)
                        + (records.containsKey("3") && records.containsKey("4") ? 0.5 : 0);
            } else {
                workDays = records.containsKey("1") && records.containsKey("4") ? 1 : 0;
            }
            JsonObject out = records.get("4");
            if (workDays > 0 && out != null) {
                LocalDateTime end = at(date, text(plan, "pmEndClockTime"));
                long minutes = Duration.between(end, LocalDateTime.parse(text(out, "clockTime"), DATE_TIME)).toMinutes();
                overtimeHours = minutes <= 0 ? 0 : Math.floor(minutes / 30.0) / 2;
                overtimeDays = overtimeHours / number(orDefault(text(plan, "hours"), "8"));
            }
        }

        double normalSalary() {
            return workDays * dayWages;
        }

        double overtimeSalary() {
            return overtimeDays * dayWages;
        }

        double salary() {
            return normalSalary() + overtimeSalary();
        }
    }

    /** Sums of days. */
    static final class Totals {
        int days;
        double workDays;
        double overtimeDays;
        double normalSalary;
        double overtimeSalary;

        void add(Day day) {
            days++;
            workDays += day.workDays;
            overtimeDays += day.overtimeDays;
            normalSalary += day.normalSalary();
            overtimeSalary += day.overtimeSalary();
        }

        double salary() {
            return normalSalary + overtimeSalary;
        }
    }

    // ---------------------------------------------------------------- small helpers

    /** A page of rows (params pageNo, and the page size under sizeParam, 20 by default). */
    static JsonObject page(Request request, List<JsonObject> rows, String sizeParam) {
        int pageNo = Math.max(1, (int) number(request.param("pageNo", "1")));
        int size = Math.max(1, (int) number(request.param(sizeParam, "20")));
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(rows.size(), pageNo * size); i++) {
            data.add(rows.get(i));
        }
        int pages = (rows.size() + size - 1) / size;
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("dataTotal", String.valueOf(rows.size()));
        page.addProperty("pageNo", String.valueOf(pageNo));
        page.addProperty("pageSize", String.valueOf(size));
        page.addProperty("totalPages", String.valueOf(pages));
        page.addProperty("hasNext", String.valueOf(pageNo < pages));
        return page;
    }

    static LocalDateTime at(LocalDate day, String clock) {
        return day.atTime(LocalTime.parse(clock));
    }

    static boolean has(List<JsonObject> records, String stage) {
        for (JsonObject record : records) {
            if (stage.equals(text(record, "clockTimeStage"))) {
                return true;
            }
        }
        return false;
    }

    static String location(JsonObject project) {
        return orDefault(text(project, "province"), "") + orDefault(text(project, "city"), "")
                + orDefault(text(project, "district"), "") + orDefault(text(project, "address"), "");
    }

    static String format(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(MINUTES);
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** A count of days: "1", "0.5", "0.25". */
    static String count(double value) {
        String text = String.format(Locale.ROOT, "%.2f", value);
        return text.replaceAll("\\.?0+$", "");
    }

    static double number(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String orDefault(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    static String text(JsonObject row, String field) {
        return Store.text(row, field);
    }
}
