/*
 * Drives the sign-up and profile screens and checks what each one writes to the server store: a
 * new password hash, a role, the id card and isAuth flag, a referrer, and a user's work types with
 * their work age. Tests that need an account first call login, which signs in through the login
 * screen with the password 123456, so LoginHelper holds the user the later screens act for. Each
 * screen's input check is tried first, with its toast read right after the tap. The valid input
 * follows, and its effect is awaited with idleUntil on the store.
 */
package com.zenmetro.magicwork.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.mvp.ui.activity.CertificationActivity;
import com.zenmetro.magicwork.stubs.server.Store;

import org.junit.Test;

/**
 * Forgotten password, register after choosing a role, role after a third-party sign-up,
 * real-name certification, inviter code, work types to certify and their work age.
 */
public class RegisterTest extends LoginAreaTest {

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        // The phonenum extra supplies the phone, so get-code can be tapped without typing one.
        ARouter.getInstance().build("/login/forgetPwd").withString("phonenum", "13800000081").navigation();
        Activity forget = startNext();
        // Sure with no code entered stops at the code prompt before anything is sent.
        forget.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入验证码", message());
        clickAgain(forget.findViewById(R.id.txt_getcode));
        // The returned SMS code is typed before the new password; both are needed for sure to go
        // through.
        type(forget, R.id.et_code, answerImageCode(forget, "13800000081"));
        type(forget, R.id.et_pwd, "654321");
        clickAgain(forget.findViewById(R.id.btn_sure));
        idleUntil(LoginHelper::isLogin);
        // The reset also logs the user in, and the stored passwordHash must equal PassWordHelper's
        // MD5 of the new password, computed here by hash().
        assertEquals(hash("654321"), field("13800000081", "passwordHash"));
    }

    @Test
    public void registerWithPasswordAfterChoosingTheRole() throws Exception {
        Activity role = open("/register/selectRole");
        // Confirm with no role chosen shows the work-type prompt and opens nothing.
        role.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择您的工种", message());
        // Choosing the worker role enables the next confirm to open the register screen, taken
        // with startNext.
        clickAgain(role.findViewById(R.id.tv_worker));
        clickAgain(role.findViewById(R.id.btn_confirm));
        Activity register = startNext();
        type(register, R.id.edt_mobile, "13812340019");
        // This screen sends the code with no image-code popup, so the test waits on the store
        // directly.
        register.findViewById(R.id.tv_send_code).performClick();
        idleUntil(() -> server().store().smsCode("13812340019") != null);
        type(register, R.id.edt_verification_code, server().store().smsCode("13812340019"));
        // "12345" is one character short, so register stops at the minimum-length toast; "123456"
        // then passes.
        type(register, R.id.edt_password, "12345");
        clickAgain(register.findViewById(R.id.tv_register));
        assertEquals("密码最少6位", message());
        type(register, R.id.edt_password, "123456");
        clickAgain(register.findViewById(R.id.tv_register));
        idleUntil(() -> nextStartedPeek() != null);
        // A finished registration queues certification, and the new row keeps the password as its
        // MD5 hash.
        assertEquals(CertificationActivity.class.getName(), next());
        assertEquals(hash("123456"), field("13812340019", "passwordHash"));
        // The worker choice is stored as role "3", while the leader choice in the next test gives
        // "2".
        assertEquals("3", field("13812340019", "role"));
    }

    @Test
    public void thirdPartySignUpChoosesTheRole() throws Exception {
        // The user from the UI login is passed on as the userInfo object extra that the
        // third-party role screen reads.
        UserInfo user = login("13800000082");
        ARouter.getInstance().build("/register/selectRoleThirdParty").withObject("userInfo", user).navigation();
        Activity role = startNext();
        role.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择您的工种", message());
        // rl_leader picks the leader role, which the store records below as role "2".
        clickAgain(role.findViewById(R.id.rl_leader));
        clickAgain(role.findViewById(R.id.btn_confirm));
        idleUntil(() -> nextStartedPeek() != null);
        assertEquals(CertificationActivity.class.getName(), next());
        assertEquals("2", field("13800000082", "role"));
    }

    @Test
    public void certificationNeedsAValidIdCard() throws Exception {
        login("13800000083");
        Activity certify = open("/register/certification");
        // Waiting for the reward text means the screen's reply has arrived before any field is
        // filled.
        idleUntil(() -> texts(certify).contains("实名认证即可获得10.0元现金红包"));
        type(certify, R.id.edt_name, "褚三");
        // This number is rejected on the tap itself, since the toast is read with no wait; the
        // accepted one below differs only in its last digit.
        type(certify, R.id.edt_identity_card, "330106199303036611");
        certify.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入正确的身份证号", message());
        type(certify, R.id.edt_identity_card, "330106199303036619");
        clickAgain(certify.findViewById(R.id.btn_commit));
        // The store flag is awaited first, then the screen's success text, so the check does not
        // race the reply being shown.
        idleUntil(() -> "1".equals(field("13800000083", "isAuth")));
        idleUntil(() -> texts(certify).contains("实名认证成功"));
        assertEquals("330106199303036619", field("13800000083", "idCard"));
        // The kept UserInfo is updated too, not only the store row, so later screens see the user
        // as certified.
        assertEquals("1", LoginHelper.getUserInfo().getIsAuth());
    }

    @Test
    public void inviterCodeBindsTheInviter() throws Exception {
        login("13800000082");
        Activity invite = open("/register/inputInviteCode");
        // Code MW0081 names user 81, who becomes user 82's referrer.
        type(invite, R.id.edt_invite_code, "MW0081");
        invite.findViewById(R.id.tv_next).performClick();
        // The binding is only seen in the store, so the test waits for referrerId to read "81".
        idleUntil(() -> "81".equals(field("13800000082", "referrerId")));
    }

    @Test
    public void workTypesToCertifyThenTheirWorkAge() throws Exception {
        login("13800000083");
        // show_type 0 is passed as an int extra to open the work-type list in its certify mode.
        ARouter.getInstance().build("/select/workType").withInt("show_type", 0).navigation();
        Activity select = startNext();
        // The type names load from the server, so the list is awaited before tapping next.
        idleUntil(() -> texts(select).contains("装饰木工"));
        // Next with no type chosen shows the prompt to pick the types to certify first.
        select.findViewById(R.id.btn_next).performClick();
        assertEquals("请先选择要认证的工种", message());
        // a work type is a tag whose frame takes the tap
        Thread.sleep(510);
        ((View) findText(select.getWindow().getDecorView(), "装饰木工").getParent()).performClick();
        clickAgain(select.findViewById(R.id.btn_next));
        idleUntil(() -> texts(select).contains("去补充资料"));
        // The tapped type is stored as the first usersWorkTypes row of user 83, with workTypeSonId
        // "12".
        assertEquals("12", server().store().where("usersWorkTypes", "usersId", "83").get(0).get("workTypeSonId").getAsString());
        // clickTextAgain idles the looper and waits before tapping the shown text, as a second tap
        // on this screen needs.
        clickTextAgain(select, "去补充资料");

        Activity experience = startNext();
        idleUntil(() -> texts(experience).contains("装饰木工"));
        // Clearing the years field makes submit fail with a prompt that names the type missing its
        // work age.
        type(experience, R.id.et_years, "");
        experience.findViewById(R.id.btn_commit).performClick();
        assertEquals("请完善装饰木工的工作年限", message());
        type(experience, R.id.et_years, "3");
        clickAgain(experience.findViewById(R.id.btn_commit));
        // The typed "3" is saved as that row's workAge, which the test reads from the store until
        // it appears.
        idleUntil(() -> "3".equals(Store.text(server().store().where("usersWorkTypes", "usersId", "83").get(0), "workAge")));
    }
}
