/*
 * Opens the bank card manager through its route and checks two rules: deleting a card goes through
 * the pay-password screen and removes the card from the store, and card actions stop an account
 * without a pay password while a wrong password keeps the password screen open. Results of screens
 * started for a result are passed back by hand with receiveResult.
 */
package com.zenmetro.magicwork.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mine.MineAreaTest;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;

import org.junit.Test;

/** The withdrawal bank card, opened as the mine tab's "银行卡" opens it. */
public class BankCardTest extends MineAreaTest {

    private static Activity open() throws ClassNotFoundException {
        ARouter.getInstance().build("/wallet/BankCardManager").navigation();
        return startNext();
    }

    /** Enters the pay password on the screen the card page opened, and hands its answer back. */
    private static void verify(Activity cards, String password) throws ClassNotFoundException {
        // The request is peeked, not consumed, so startNext still starts the pay screen, and it is
        // kept to hand that screen's result back to the card page.
        Intent request = nextStartedPeek();
        Activity pay = startNext();
        ((GridPasswordView) pay.findViewById(R.id.grid_pwd)).setPassword(password);
        idleUntil(pay::isFinishing);
        shadowOf(cards).receiveResult(request, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void deletingTheCardTakesThePayPassword() throws Exception {
        agree();
        login("13800000045");
        Activity cards = open();
        idleUntil(() -> texts(cards).contains("中国农业银行"));
        // A long press on the card row asks to delete it; confirming the dialog leads to the
        // pay-password screen.
        cards.findViewById(R.id.ll_card).performLongClick();
        click(cards, "确定");
        verify(cards, "975310");
        idleUntil(() -> cards.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // The empty view showing and the account's card being gone from the store together prove
        // the deletion went through.
        assertNull(server().store().first("bankCards", "usersId", "45"));
    }

    @Test
    public void cardActionsNeedAPayPasswordThatIsRight() throws Exception {
        agree();
        login("13800000042");
        Activity cards = open();
        idleUntil(() -> texts(cards).contains("中国工商银行"));
        tap(cards, R.id.tv_change);
        assertTrue(texts(cards).contains("你还没有设置支付密码,是否前往设置？"));

        // A second account, one with a pay password, checks a wrong entry: the error message
        // appears and the screen stays open instead of finishing.
        login("13800000041");
        ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true).navigation();
        Activity pay = startNext();
        ((GridPasswordView) pay.findViewById(R.id.grid_pwd)).setPassword("111111");
        idleUntil(() -> "支付密码错误".equals(message()));
        assertEquals(false, pay.isFinishing());
    }
}
