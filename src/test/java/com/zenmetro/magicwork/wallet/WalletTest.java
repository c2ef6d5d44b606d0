/*
 * Tests the wallet pages reached from the mine tab: the wallet's figures and balance page, the
 * balance and bound-card checks before withdrawing, binding a card with a bank picked from a list,
 * and the once-a-day reward withdrawal. Screens opened for a result follow one pattern: peek the
 * started intent, start the screen, act on it, wait until it finishes, then pass its result code
 * and intent back to the caller with receiveResult. verify runs that whole pattern for the
 * pay-password screen, and answer is its final step on its own.
 */
package com.zenmetro.magicwork.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.mine.MineAreaTest;
import com.zenmetro.magicwork.mvp.ui.activity.MyBalanceActivity;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;

import java.lang.reflect.Field;

import org.junit.Test;

/** The wallet, balance, reward and bank card pages, opened as the mine tab opens them. */
public class WalletTest extends MineAreaTest {

    /** Signs in and keeps the user as the login screen does. */
    private static void signIn(String mobile) throws Exception {
        agree();
        LoginHelper.saveUserInfo(login(mobile));
    }

    private static Activity open(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation();
        return startNext();
    }

    /** The screen started for a result, its result handed back to the screen that started it. */
    private static void answer(Activity caller, Intent request, Activity callee) {
        // The result is read only after the callee has finished, so it holds whatever the callee
        // set before closing.
        idleUntil(callee::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Enters the pay password on the screen the caller opened for a result, and hands its answer back. */
    private static void verify(Activity caller, String password) throws ClassNotFoundException {
        // Peeked so startNext starts the same pay screen; the intent then serves as the request
        // whose result the caller receives.
        Intent request = nextStartedPeek();
        Activity pay = startNext();
        ((GridPasswordView) pay.findViewById(R.id.grid_pwd)).setPassword(password);
        answer(caller, request, pay);
    }

    /** Whether the card screen's own pay-password check, which answers apart from the card's, has said yes. */
    private static boolean havePayPassword(Activity cards) {
        // havePayPwd is private, so it is read by reflection; any failure to find or read it
        // becomes an IllegalStateException, failing the test inside idleUntil.
        try {
            Field checked = cards.getClass().getDeclaredField("havePayPwd");
            checked.setAccessible(true);
            return checked.getBoolean(cards);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void walletShowsTheFiguresAndOpensTheBalance() throws Exception {
        signIn("13800000041");
        Activity wallet = open("/wallet/myWallet");
        // The wait is on the balance figure; the pending 618.75 and the points 35 are then checked
        // on the same loaded page.
        idleUntil(() -> texts(wallet).contains("1042.50"));
        assertTrue(texts(wallet).contains("618.75"));
        assertTrue(texts(wallet).contains("35"));
        clickAgain(wallet.findViewById(R.id.rl_bg));
        Activity balance = startNext();
        idleUntil(() -> texts(balance).contains("待收款 618.75"));
        assertTrue(texts(balance).contains("1042.50"));
    }

    @Test
    public void balanceWithdrawsWithTheFreeWithdrawalsLeft() throws Exception {
        signIn("13800000041");
        Activity balance = open("/wallet/myBalance");
        // The free-withdrawal count shown, 2, goes to the withdraw screen as the count extra, with
        // type 1 as the balance page sends it.
        idleUntil(() -> texts(balance).contains("当前免费可提现次数为 2"));
        tap(balance, R.id.tv_withdraw);
        Intent withdraw = nextStarted();
        assertEquals("2", withdraw.getStringExtra("count"));
        assertEquals("1", withdraw.getStringExtra("type"));
    }

    @Test
    public void balanceWithdrawNeedsMoneyAndACard() throws Exception {
        signIn("13800000042");
        Activity empty = open("/wallet/myBalance");
        // With a zero balance the withdraw tap gives a message instead of starting a screen.
        idleUntil(() -> texts(empty).contains("0.00"));
        tap(empty, R.id.tv_withdraw);
        assertEquals("可提现金额不足", message());

        signIn("13800000043");
        Activity noCard = open("/wallet/myBalance");
        // the wallet and the card check answer apart; the tap acts on both
        idleUntil(() -> texts(noCard).contains("630.00") && !MyBalanceActivity.Companion.getHasCard());
        tap(noCard, R.id.tv_withdraw);
        assertTrue(texts(noCard).contains("你还没有绑定银行卡,是否前往添加？"));
    }

    @Test
    public void bindingACardPicksItsBank() throws Exception {
        signIn("13800000046");
        Activity cards = open("/wallet/BankCardManager");
        // The empty view showing is not enough before tapping; havePayPwd must also be set, since
        // it comes from its own check.
        idleUntil(() -> cards.findViewById(R.id.empty).isShown() && havePayPassword(cards));
        // Tapping the empty view asks for the pay password first; the add-card screen starts only
        // after verify has handed the pay screen's answer back.
        clickAgain(cards.findViewById(R.id.empty));
        verify(cards, "864200");
        Intent addRequest = nextStartedPeek();
        Activity add = startNext();
        idleUntil(() -> texts(add).contains("褚绑"));
        tap(add, R.id.tv_add);
        assertEquals("请输入银行卡号", message());
        ((EditText) add.findViewById(R.id.et_bankCard_number)).setText("6214 8301 2345 6789");
        clickAgain(add.findViewById(R.id.tv_add));
        assertEquals("请选择开户银行", message());

        clickAgain(add.findViewById(R.id.ll_choice_bank));
        Intent bankRequest = nextStartedPeek();
        Activity banks = startNext();
        idleUntil(() -> texts(banks).contains("招商银行"));
        WalletListsTest.tapRow(banks, "招商银行");
        // The chosen bank comes back as the bank list's result; then the add screen's own result
        // goes back to the card page, which then shows the new bank.
        answer(add, bankRequest, banks);
        clickAgain(add.findViewById(R.id.tv_add));
        answer(cards, addRequest, add);
        idleUntil(() -> texts(cards).contains("招商银行"));
        assertEquals("6214830123456789", server().store().first("bankCards", "usersId", "46").get("account").getAsString());
    }

    @Test
    public void rewardGoesToWeChatOncePerDay() throws Exception {
        signIn("13800000041");
        Activity reward = open("/wallet/myReward");
        idleUntil(() -> texts(reward).contains("¥25.00"));
        // The loop is capped at ten tries, so a page that never responds fails the test instead of
        // looping forever.
        for (int i = 0; !texts(reward).contains("提现"); i++) { // the tap counts once the page's data has come
            assertTrue(texts(reward).toString(), i < 10);
            clickAgain(reward.findViewById(R.id.tv_withdraw));
        }
        click(reward, "提现");
        verify(reward, "123456");
        // After the withdrawal the reward reads ¥0.00, and a second tap the same day is refused
        // with the daily-limit message.
        idleUntil(() -> texts(reward).contains("¥0.00"));
        assertEquals("提现申请已提交", message());

        clickAgain(reward.findViewById(R.id.tv_withdraw));
        assertEquals("当日可提现金额或次数不足", message());
    }
}
