package com.zenmetro.magicwork.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** History teams, a team's related projects, settlement records by month. */
public class TeamHistoryTest extends WorksTest {

    @Before
    public void loggedIn() {
        agree();
        login("13800000001");
    }

    @Test
    public void historyTeamShowsItsWagesAndLeadsToItsProjects() throws Exception {
        ARouter.getInstance().build("/work/project_history_list").navigation();
        Activity history = startNext();
        idleUntil(() -> texts(history).contains("钱江钢筋班组"));
        List<String> texts = texts(history);
        assertTrue(texts.toString(), texts.contains("编号：T20260002"));
        assertTrue(texts.toString(), texts.contains("负责人：李四"));
        // the left team: 1.5 days at 350 recorded, all of it settled
        assertTrue(texts.toString(), texts.contains("¥ 525.00"));
        assertTrue(texts.toString(), texts.contains("¥ 0.00"));

        // the second row's 关联项目 (the current team comes first)
        views(history, "关联项目").get(1).performClick();
        Activity projects = startNext();
        idleUntil(() -> texts(projects).contains("钱江新城商务楼(钢筋绑扎)"));
        texts = texts(projects);
        assertTrue(texts.toString(), texts.contains("上工：1.5天"));
        assertTrue(texts.toString(), texts.contains("工资：525.00元"));
        assertTrue(texts.toString(), texts.contains("团队：钱江钢筋班组（编号T20260002）"));

        // the row's 记工报表 opens the report of that team and project
        views(projects, "记工报表").get(0).performClick();
        Intent report = nextStarted();
        assertEquals("2", report.getStringExtra("teamId"));
        assertEquals("2", report.getStringExtra("projectId"));
    }

    @Test
    public void settlementsAreGroupedByMonthWithTheRunningTotal() throws Exception {
        ARouter.getInstance().build("/work/settlement_record").navigation();
        Activity records = startNext();
        idleUntil(() -> texts(records).contains("2026-11"));
        List<String> texts = texts(records);
        // this month has no settlement yet; November's total counts September's two as well
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("2026-12", "本月暂无结算记录",
                "累计结算：￥1665.00", "结算金额：￥760.00", "劳务公司：浙江恒基劳务有限公司")));
    }
}
