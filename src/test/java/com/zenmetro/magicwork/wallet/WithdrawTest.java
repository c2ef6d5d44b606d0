/*
 * Withdraws the whole balance of a seeded account to its bank card and checks the tax preview, a
 * wrong and then a right pay password, and the withdrawal line and its detail afterwards.
 */
package com.zenmetro.magicwork.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mine.MineAreaTest;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;

import org.junit.Test;

/** Withdrawing the balance to the bank card, as the balance page opens it. */
public class WithdrawTest extends MineAreaTest {

    @Test
    public void withdrawingTheBalanceTakesThePayPasswordAndShowsInTheDetail() throws Exception {
        agree();
        login("13800000044");
        ARouter.getInstance().build("/wallet/withdrawMoney").withString("type", "1").withString("count", "2").navigation();
        Activity withdraw = startNext();
        idleUntil(() -> texts(withdraw).contains("中国建设银行"));
        // Withdrawing all shows the tax and the net amount: 1040.00 − 48.00 = 992.00; the line
        // later shows the gross −1040.00 and its detail the 992.00.
        tap(withdraw, R.id.tv_withdraw_all);
        idleUntil(() -> texts(withdraw).contains("本次提现应缴个人所得税 48.00元"));
        assertTrue(texts(withdraw).contains("992.00元"));

        tap(withdraw, R.id.tv_withdraw);
        Activity pay = startNext();
        GridPasswordView grid = pay.findViewById(R.id.grid_pwd);
        grid.setPassword("135790");
        idleUntil(() -> "密码错误".equals(message()));
        // A wrong password clears the grid, so the second entry starts from empty.
        assertEquals("", grid.getPassWord());
        grid.setPassword("246810");
        idleUntil(() -> texts(pay).contains("您的申请已转交银行处理,请保持关注"));
        // Success shows the bank message on the pay screen and also finishes the withdraw screen.
        assertTrue(withdraw.isFinishing());

        ARouter.getInstance().build("/wallet/myRewardList").withInt("showtype", 1).navigation();
        Activity lines = startNext();
        idleUntil(() -> texts(lines).contains("-1040.00"));
        // The tap goes to the amount text's parent, the line's row.
        clickAgain((View) findText(lines.getWindow().getDecorView(), "-1040.00").getParent());
        Activity detail = startNext();
        idleUntil(() -> texts(detail).contains("提现中"));
        assertTrue(texts(detail).contains("992.00"));
    }
}
