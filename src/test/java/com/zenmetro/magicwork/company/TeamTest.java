/*
 * Each test logs in a seed worker or team leader, opens one team screen by its router path with
 * the extras the app would pass, and waits for the server's answers before reading the screen's
 * texts. After acting, most tests check the outcome on the server, either with post() calls to the
 * endpoints the app uses or in the store's tables directly. A passing test therefore also shows
 * that the stored state changed. The tall-screen qualifier keeps every list row laid out, and the
 * text searches rely on that.
 */
package com.zenmetro.magicwork.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.PushProjectInfo;
import com.zenmetro.magicwork.stubs.server.Store;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * My team, join applications, inviting workers, searching a worker, a worker's profile,
 * dismissing a worker on probation, a team's invitation to a project. Seed: team leader
 * 马大军 (32) leads groups 31 (抹灰一组, working) and 32 (finished) of company 31.
 */
// a tall screen, so that the lists show all their rows
@Config(qualifiers = "h2000dp")
public class TeamTest extends CompanyAppTest {

    /**
     * JUnit runs this before each test, so every test starts with agree() already done.
     */
    @Before
    public void agreed() {
        agree();
    }

    @Test
    public void myTeamListsTheCompanysWorkersAndThoseWorkedWith() throws Exception {
        login("13800000032");
        ARouter.getInstance().build("/worker/my_team").withInt("isJoinedCompany", 1).navigation();
        Activity team = startNext();
        // The wait for one worker's name shows that the list's answer has arrived; only then are
        // the tab labels and the other names checked together.
        idleUntil(() -> texts(team).contains("杨涛"));
        assertTrue(texts(team).toString(), texts(team).containsAll(Arrays.asList("我的工人", "企业工人", "合作过的", "韩磊", "彭飞", "合作过")));
    }

    @Test
    public void aTeamWorkersPictureOpensHisProfileWithHisEvaluations() throws Exception {
        login("13800000032");
        ARouter.getInstance().build("/worker/my_team").withInt("isJoinedCompany", 1).navigation();
        Activity team = startNext();
        idleUntil(() -> texts(team).contains("杨涛"));
        View row = views(team, "杨涛").get(0);
        // Climbs from the name's TextView to the row whose parent is the RecyclerView, so the
        // picture clicked below belongs to that same row and not to another.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.img_worker_logo).performClick();
        // Built laid out before resume, because the profile fills its pages from an answer to a
        // request it sends on resume.
        Activity profile = startNextLaidOut();
        // evaluated by his team leader and by a company's owner
        idleUntil(() -> texts(profile).containsAll(Arrays.asList("杨涛", "共2条评价", "暂无介绍信息")));
        // a team's list never lets him be dismissed from here
        assertFalse(texts(profile).contains("解雇"));
    }

    @Test
    public void dismissalIsOfferedOnAnotherWorkersProfileNeverOnOnesOwn() throws Exception {
        login("13800000032");
        // canDismissal is true, but userId is the logged-in leader's own id, so the dismiss text
        // must still be missing.
        ARouter.getInstance().build("/user/info").withString("userId", "32").withBoolean("canDismissal", true).navigation();
        Activity own = startNextLaidOut();
        idleUntil(() -> texts(own).containsAll(Arrays.asList("马大军", "暂无介绍信息")));
        assertFalse(texts(own).contains("解雇"));

        // With the same flag for another worker and a projectGroupId, the dismiss text appears.
        // The tap's started intent is read without being built, and it must carry the worker's
        // name and the group id.
        ARouter.getInstance().build("/user/info").withString("userId", "38").withBoolean("canDismissal", true)
                .withString("projectGroupId", "31").navigation();
        Activity other = startNextLaidOut();
        idleUntil(() -> texts(other).containsAll(Arrays.asList("杨涛", "解雇")));
        tap(other, "解雇");
        Intent dismissal = nextStarted();
        assertEquals("杨涛", dismissal.getStringExtra("name"));
        assertEquals("31", dismissal.getStringExtra("projectGroupId"));
    }

    @Test
    public void theLeaderAgreesToAllWaitingApplications() throws Exception {
        login("13800000032");
        ARouter.getInstance().build("/worker/peopleManager").withString("projectGroupId", "31").navigation();
        Activity people = startNext();
        idleUntil(() -> texts(people).contains("曹勇"));
        // Selects every waiting applicant and agrees for all of them at once. Whatever notice the
        // screen shows, the queries below still require both applicants to be joined and none to
        // be waiting.
        tap(people, "全选");
        tap(people, "同意");
        idleUntil(() -> texts(people).contains("工种招满/重复申请/工作时间冲突导致部分工人不无法加入订单"));
        // As used in this file, type 1 returns the group's waiting applicants, type 2 its joined
        // workers and type 3 those dismissed.
        JsonArray waiting = post("projectGroup/comPGUsers/forMy?projectGroupId=31&type=1").getAsJsonArray("result");
        assertEquals(0, waiting.size());
        String joined = post("projectGroup/comPGUsers/forMy?projectGroupId=31&type=2").getAsJsonArray("result").toString();
        assertTrue(joined, joined.contains("曹勇") && joined.contains("彭飞"));
        // Each accepted applicant's id is looked up by name in users, and the messages addressed
        // to that id must include the success wording.
        for (String name : new String[]{"曹勇", "彭飞"}) {
            String id = Store.text(server().store().where("users", "name", name).get(0), "id");
            String told = server().store().where("messages", "usersId", id).toString();
            assertTrue(told, told.contains("报名成功"));
        }
    }

    @Test
    public void theLeaderInvitesAWorkerHeWorkedWith() throws Exception {
        login("13800000032");
        ARouter.getInstance().build("/worker/InviteJoin").withString("projectGroupId", "31").navigation();
        Activity invite = startNext();
        idleUntil(() -> texts(invite).contains("杨涛"));
        tap(invite, "邀请加入");
        idleUntil(() -> texts(invite).contains("已邀请"));
        assertEquals("邀请成功", message());
    }

    @Test
    public void aSearchedWorkerIsInvitedAndTheInvitationIsSharedAsQrCode() throws Exception {
        login("13800000032");
        ARouter.getInstance().build("/user/searchWorker").withString("projectGroupId", "31").navigation();
        Activity search = startNext();
        type(search, R.id.edt_search, "蒋");
        tap(search, "搜索");
        idleUntil(() -> texts(search).contains("蒋文斌"));
        tap(search, "邀请加入");
        idleUntil(() -> texts(search).contains("已邀请"));
        assertEquals("邀请成功，待对方确认", message());

        tap(search, "邀请工人");
        idleUntil(() -> texts(search).contains("二维码"));
        tap(search, "二维码");
        idleUntil(() -> texts(search).contains("关闭"));
        // The QR popup is the newest window, so it is taken as the last of windowRoots; its image
        // view must hold a drawable.
        ImageView qrCode = (ImageView) windowRoots(search).get(windowRoots(search).size() - 1).findViewById(R.id.iv_qrcode);
        assertNotNull(qrCode.getDrawable());
    }

    @Test
    public void aWorkerOnProbationIsDismissedWithTheDaysPay() throws Exception {
        login("13800000032");
        ARouter.getInstance().build("/worker/probationUnqualified").withString("userId", "37")
                .withString("projectGroupId", "31").withString("name", "韩磊").withString("workType", "-").navigation();
        Activity dismissal = startNext();
        idleUntil(() -> texts(dismissal).contains("不服从管理"));
        // With no reason chosen, submitting is rejected on the spot with a prompt for a reason, so
        // the message is checked without waiting.
        tap(dismissal, "提交");
        assertEquals("请选择不合格原因", message());

        tap(dismissal, "不服从管理");
        type(dismissal, R.id.et_dismissal, "多次不按要求施工");
        advance(1000);
        tap(dismissal, "提交");
        // 4 of the group's 8 hours at 300 a day
        idleUntil(() -> texts(dismissal).contains("应结工资150.0元"));
        tap(dismissal, "解雇");
        idleUntil(dismissal::isFinishing);
        assertEquals("解雇成功", message());
        String left = post("projectGroup/comPGUsers/forMy?projectGroupId=31&type=3").getAsJsonArray("result").toString();
        assertTrue(left, left.contains("韩磊"));
    }

    @Test
    public void aWorkerJoinsTheProjectATeamInvitedHimTo() throws Exception {
        login("13800000038");
        // as MainActivity opens it when the worker has a team's invitation
        JsonObject type = post("mini-project/projectInvitationType/forMy").getAsJsonObject("result");
        // The invitation type must read 2 before and 1 after agreeing, so the last check shows
        // that the agreement reached the server.
        assertEquals("2", type.get("type").getAsString());
        // The screen takes the project as a PushProjectInfo object, so the details endpoint's
        // result is converted with Gson and passed in.
        PushProjectInfo project = new Gson().fromJson(post("mini-project/pushTheDetails/forMy?projectId="
                + type.get("projectId").getAsString()).get("result"), PushProjectInfo.class);
        ARouter.getInstance().build("/work/invite_in_project").withObject("project", project).navigation();
        Activity invite = startNext();
        assertTrue(texts(invite).toString(), texts(invite).containsAll(Arrays.asList("马大军抹灰班组邀请你加入", "08:00-17:30", "鄞州商业中心")));
        tap(invite, "同意");
        // The confirmation naming the project must be on screen right after the first tap; only
        // the confirming tap finishes the screen.
        assertTrue(texts(invite).contains("您将加入【鄞州商业中心】项目"));
        tap(invite, "确定");
        idleUntil(invite::isFinishing);
        assertEquals("1", post("mini-project/projectInvitationType/forMy").getAsJsonObject("result").get("type").getAsString());
    }
}
