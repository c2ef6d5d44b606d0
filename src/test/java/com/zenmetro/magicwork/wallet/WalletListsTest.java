/*
 * Checks the wallet's list screens for one seeded account: reward and pending-income rows open
 * their details, picked settlements sum into the withdrawal amount, and the refund and points
 * pages show their seeded entries. Each test signs in, opens a route with the extras the wallet
 * pages pass, waits for loaded text and taps rows through tapRow. Where a screen is started for a
 * result, its result is carried back to the caller by hand with receiveResult.
 */
package com.zenmetro.magicwork.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mine.MineAreaTest;

import org.junit.Test;

/** The wallet's lists and details of the seed worker 41, opened as the wallet pages open them. */
public class WalletListsTest extends MineAreaTest {


    /** Taps the list row that shows this text, after the last tap's debounce. */
    static void tapRow(Activity activity, String text) throws InterruptedException {
        // Climbs from the matching text to the view whose parent is the RecyclerView, that is, the
        // item view of the row; the loop assumes the text sits inside a list row.
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // If the row has an ll_content view the tap goes there, otherwise to the row itself, so
        // both row layouts can be tapped.
        View content = view.findViewById(R.id.ll_content);
        clickAgain(content != null ? content : view);
    }

    @Test
    public void rewardRowOpensItsDetail() throws Exception {
        agree();
        login("13800000041");
        // showtype selects which list the same route shows: 0 here for rewards, 2 in the next test
        // for pending income.
        ARouter.getInstance().build("/wallet/myRewardList").withInt("showtype", 0).navigation();
        Activity rewards = startNext();
        idleUntil(() -> texts(rewards).contains("邀请好友奖励"));
        tapRow(rewards, "邀请好友奖励");
        Activity detail = startNext();
        assertTrue(texts(detail).contains("20.00"));
    }

    @Test
    public void pendingIncomeRowOpensItsDetail() throws Exception {
        agree();
        login("13800000041");
        ARouter.getInstance().build("/wallet/myRewardList").withInt("showtype", 2).navigation();
        Activity pending = startNext();
        idleUntil(() -> texts(pending).contains("288.75元"));
        tapRow(pending, "288.75元");
        Activity detail = startNext();
        idleUntil(() -> texts(detail).contains("已确认，待支付"));
        assertTrue(texts(detail).contains("288.75"));
    }

    @Test
    public void pickedSettlementsBecomeTheAmountToWithdraw() throws Exception {
        agree();
        login("13800000041");
        // type 1 and count 2 are the extras the balance page sends, as the balance test in
        // WalletTest checks on its withdraw intent.
        ARouter.getInstance().build("/wallet/withdrawMoney").withString("type", "1").withString("count", "2").navigation();
        Activity withdraw = startNext();
        idleUntil(() -> texts(withdraw).contains("招商银行"));
        tap(withdraw, R.id.txt_money);
        // Peeked so the selection screen still starts, and kept as the request whose result the
        // withdraw page receives.
        Intent request = nextStartedPeek();
        Activity select = startNext();
        idleUntil(() -> texts(select).contains("¥ 332.50"));
        tapRow(select, "¥ 332.50");
        tapRow(select, "¥ 380.00");
        // The two picked rows sum to the total: 332.50 + 380.00 = 712.50, which the confirm hands
        // back to the withdraw page.
        assertTrue(texts(select).contains("合计：¥ 712.50"));
        clickAgain(select.findViewById(R.id.tv_confirm));
        shadowOf(withdraw).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idleUntil(() -> texts(withdraw).contains("712.50元"));
        assertTrue(texts(withdraw).contains("712.50"));
    }

    @Test
    public void refundDetailShowsTheRefund() throws Exception {
        agree();
        login("13800000041");
        ARouter.getInstance().build("/wallet/refundDetail").withString("id", "401").navigation();
        Activity refund = startNext();
        idleUntil(() -> texts(refund).contains("TK20250620401"));
        assertTrue(texts(refund).contains("120.00"));
    }

    @Test
    public void pointsHistoryListsWhereThePointsCameFrom() throws Exception {
        agree();
        login("13800000041");
        ARouter.getInstance().build("/wallet/myIntegration").withString("integration", "35").navigation();
        Activity points = startNext();
        idleUntil(() -> texts(points).contains("每日签到"));
        assertTrue(texts(points).contains("完善个人资料"));
    }
}
