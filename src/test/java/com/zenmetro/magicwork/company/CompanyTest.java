package com.zenmetro.magicwork.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * My company, searching and applying to a company, a company's invitations,
 * asking customer service to step in, a company's basic info, the evaluations a
 * company and a worker received. Seed: company 宁波砼立 (31) with workers 林小春 (33) ..., 蒋文斌 (35) in no
 * company, 沈国强 (36) invited by two companies.
 */
// a tall screen, so that the lists show all their rows
@Config(qualifiers = "h2000dp")
public class CompanyTest extends CompanyAppTest {

    @Before
    public void agreed() {
        agree();
    }

    @Test
    public void myCompanyShowsItsHeaderInfoAndPraisesAndTheWorkerQuits() throws Exception {
        login("13800000033");
        ARouter.getInstance().build("/user/mycompany").navigation();
        Activity company = startNextLaidOut();
        // the praises page's work types and count; not its rows: once shown, their header's
        // layout listener asks for a new layout on every frame, and the looper never idles
        idleUntil(() -> texts(company).containsAll(Arrays.asList("共2条评分", "退出")));
        List<String> texts = texts(company);
        // score 92 of 100 is 4.6 stars; 2 groups, 2 evaluations
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("宁波砼立建筑劳务有限公司", "评分：4.6", "2个", "2条",
                "抹灰、搬运劳务分包，班组稳定。", "搬运工", "包住")));
        View header = (View) company.findViewById(R.id.txt_rating).getParent();
        assertEquals(4.6f, ((RatingBar) header.findViewById(R.id.ratingBar)).getRating(), 0.2f);

        tap(company, "退出");
        tap(company, "确定");
        idleUntil(() -> texts(company).contains("您还没有加入企业"));
        assertEquals("退出成功", message());
        assertFalse(texts(company).contains("宁波砼立建筑劳务有限公司"));
        assertEquals("0", post("comWork/myCom/forMy").getAsJsonObject("result").get("isCom").getAsString());
    }

    @Test
    public void anEmptySearchAsksForTextThenAWorkerAppliesToACompany() throws Exception {
        login("13800000035");
        ARouter.getInstance().build("/worker/search_company").navigation();
        Activity search = startNext();
        idleUntil(() -> "请先输入搜索内容".equals(message()));

        type(search, R.id.edt_search, "宁波");
        // as for the invitations: the next page's (empty) answer has come before the refresh
        idleUntil(() -> texts(search).containsAll(Arrays.asList("宁波甬江建设有限公司", NO_MORE)));
        // the other company already invited this worker
        assertTrue(texts(search).containsAll(Arrays.asList("宁波砼立建筑劳务有限公司", "申请加入", "已邀请")));
        tap(search, "申请加入");
        idleUntil(() -> texts(search).contains("已申请,待企业确认"));
        assertEquals("申请成功", message());
    }

    @Test
    public void aWorkerRefusesOneCompanysInvitationAndJoinsTheOther() throws Exception {
        login("13800000036");
        ARouter.getInstance().build("/user/mycompany").navigation();
        Activity company = startNextLaidOut();
        idleUntil(() -> texts(company).contains("2个企业邀请我加入"));
        tap(company, "2个企业邀请我加入");
        Activity invitations = startNext();
        // the list has asked for its next page (none): a refresh started before that answer
        // would take it for its first page
        idleUntil(() -> texts(invitations).containsAll(Arrays.asList("宁波甬江建设有限公司", NO_MORE)));

        tap(invitations, "拒绝", 1);
        idleUntil(() -> "您已拒绝加入该企业".equals(message()));
        idleUntil(() -> texts(invitations).contains("宁波砼立建筑劳务有限公司") && !texts(invitations).contains("宁波甬江建设有限公司"));
        tap(invitations, "同意");
        idleUntil(invitations::isFinishing);
        assertEquals("您已同意加入该企业", message());
        JsonObject mine = post("comWork/myCom/forMy").getAsJsonObject("result");
        assertEquals("宁波砼立建筑劳务有限公司", mine.get("comName").getAsString());
    }

    @Test
    public void aWorkerTheCompanyWillNotReleaseAsksCustomerServiceToStepIn() throws Exception {
        login("13800000034");
        // as MyCompanyActivity's banner opens it for a refused quit (status 4)
        JsonObject mine = post("comWork/myCom/forMy").getAsJsonObject("result");
        assertEquals("4", mine.get("status").getAsString());
        ARouter.getInstance().build("/worker/company_apply_serv_in")
                .withObject("myCompanyInfo", new Gson().fromJson(mine, MyCompanyInfo.class)).navigation();
        Activity apply = startNext();
        assertTrue(texts(apply).containsAll(Arrays.asList("宁波甬江建设有限公司", "对方拒绝了您的解除关系申请，如仍要退出企业请申请客服介入")));
        // the second: the first is the toolbar title
        tap(apply, "申请客服介入", 1);
        idleUntil(() -> texts(apply).contains("知道了"));
        tap(apply, "知道了");
        idleUntil(apply::isFinishing);
        assertEquals("5", post("comWork/myCom/forMy").getAsJsonObject("result").get("status").getAsString());
    }

    @Test
    public void companyBasicInfoShowsTheCompanysProfile() throws Exception {
        login("13800000037");
        ARouter.getInstance().build("/user/companyBasicInfo").withString("companyId", "31").navigation();
        Activity info = startNext();
        idleUntil(() -> texts(info).contains("王建华"));
        assertTrue(texts(info).containsAll(Arrays.asList("宁波砼立建筑劳务有限公司", "劳务分包", "20-50人", "13900000031",
                "抹灰、搬运劳务分包，班组稳定。")));
    }

    @Test
    public void aCompanysEvaluationsComeGroupedByOrder() throws Exception {
        login("13800000037");
        ARouter.getInstance().build("/company/evaluate").withString("id", "31").withBoolean("isCompany", true).navigation();
        Activity evaluations = startNext();
        // both workers of group 32 evaluated the company's owner
        idleUntil(() -> texts(evaluations).containsAll(Arrays.asList("公司评价", "杨涛", "彭飞")));
    }

    @Test
    public void aWorkersEvaluationsShowWhoGaveThemAndTheirTags() throws Exception {
        login("13800000032");
        ARouter.getInstance().build("/activity/worker/Evaluate").withString("id", "38").navigation();
        Activity evaluations = startNext();
        idleUntil(() -> texts(evaluations).containsAll(Arrays.asList("马大军", "技术过硬", "准时出勤", "王建华", "吃苦耐劳")));
    }
}
