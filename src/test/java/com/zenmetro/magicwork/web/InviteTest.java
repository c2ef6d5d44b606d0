/*
 * Checks the invite screens for two seeded accounts: binding an inviter by mobile number shows it
 * and writes referrerId to the user record, the share dialog reports success for the WeChat
 * option, and the invitation log lists three invitees newest first.
 */
package com.zenmetro.magicwork.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mine.MineAreaTest;
import com.zenmetro.magicwork.mvp.ui.activity.InviteFriendActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InviteFriendLogActivity;
import com.zenmetro.magicwork.stubs.server.Store;

import java.util.List;

import org.junit.Test;

/** Invite friends (bind my inviter, share the invite), the invitation log. */
public class InviteTest extends MineAreaTest {

    @Test
    public void bindingAnInviterShowsItAndTheInviteIsShared() throws Exception {
        agree();
        login("13800000050");
        ARouter.getInstance().build("/user/inviteFriend").navigation();
        InviteFriendActivity screen = startNext();
        TextView code = screen.findViewById(R.id.tv_invite_code);
        // The account's own invite code is its mobile number; waiting for it means the page's data
        // has loaded before the inviter is entered.
        idleUntil(() -> code.getText().toString().equals("我的邀请码：13800000050"));

        ((EditText) screen.findViewById(R.id.edt_invite)).setText("13800000001");
        tap(screen, R.id.tv_add_invite);
        TextView inviter = screen.findViewById(R.id.tv_have_inviter);
        idleUntil(inviter::isShown);
        assertEquals("我的邀请人：13800000001", inviter.getText().toString());
        // The inviter is entered by mobile number but stored by user id, here 1.
        assertEquals("1", Store.text(server().store().byId("users", "50"), "referrerId"));

        clickAgain(screen.findViewById(R.id.tv_invite_friend));
        // The share dialog is a window of its own, so the WeChat option is looked up in the newest
        // window root.
        List<android.view.View> windows = windowRoots(screen);
        windows.get(windows.size() - 1).findViewById(R.id.rl_weixin).performClick();
        idleUntil(() -> "分享成功".equals(message()));
    }

    @Test
    public void theLogListsThePeopleIInvitedLatestFirst() throws Exception {
        agree();
        login("13800000051");
        ARouter.getInstance().build("/user/inviteFriendLog").navigation();
        InviteFriendLogActivity screen = startNext();
        RecyclerView list = screen.findViewById(R.id.rv_invite);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // Measuring and laying out the list at 1080×1920 makes the RecyclerView create its rows,
        // so texts can see all three invitees.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> shown = texts(screen);
        // Index order in the collected texts stands for on-screen order, so the two comparisons
        // fix the newest-first sequence.
        assertTrue(shown.toString(), shown.indexOf("13800000053") < shown.indexOf("13900000054"));
        assertTrue(shown.toString(), shown.indexOf("13900000054") < shown.indexOf("13800000052"));
        assertTrue(shown.toString(), shown.contains("认证中") && shown.contains("工程公司"));
    }
}
