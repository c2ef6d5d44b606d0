/*
 * Screen where the user types a six-character payment password, working in one of two modes chosen
 * by the verifyPayPassword extra. In verify mode the MD5 of the password goes to the presenter,
 * and on success the returned id is passed back with result code 200. Otherwise the hash is added
 * to requestParams under "password" and a balance withdrawal is requested, which ends in a dialog,
 * a wrong-password reset, or a message and close. initData also asks the presenter whether a
 * payment password exists and offers to set one if not.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.helper.PassWordHelper;
import com.zenmetro.magicwork.common.utils.DialogUtil;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.di.component.DaggerInputPayPwdComponent;
import com.zenmetro.magicwork.di.module.InputPayPwdModule;
import com.zenmetro.magicwork.mvp.contract.InputPayPwdContract;
import com.zenmetro.magicwork.mvp.presenter.InputPayPwdPresenter;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;

import java.util.HashMap;

public class InputPayPwdActivity extends MySupportActivity<InputPayPwdPresenter> implements InputPayPwdContract.View {
    GridPasswordView gridPwd;
    TextView tv_forget_pwd;

    HashMap<String, String> requestParams;
    boolean verifyPayPassword;
    String title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerInputPayPwdComponent
                .builder()
                .appComponent(appComponent)
                .inputPayPwdModule(new InputPayPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_pay_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = TextUtils.isEmpty(title) ? "输入支付密码" : title;
        gridPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String s) {
                // The request fires once the entered text reaches exactly six characters, and
                // onInputFinish is empty, so all the work happens here.
                if (s.length() == 6) {
                    if (verifyPayPassword) {
                        mPresenter.verifyPayPassword(PassWordHelper.MD5(_activity, s));
                    } else {
                        // In withdraw mode requestParams comes from the router extra, and the
                        // "password" key is overwritten on each new attempt.
                        requestParams.put("password", PassWordHelper.MD5(_activity, s));
                        mPresenter.balanceWithdraw(requestParams);
                    }
                }
            }

            @Override
            public void onInputFinish(String s) {

            }
        });
        mPresenter.verifyIsHavePayPassword();
    }

    @Override
    protected String setPageName() {
        return "输入支付密码";
    }

    public void onViewClicked() {
        ARouter.getInstance().build("/user/changePayPwd").navigation();
    }

    @Override
    public void verifyPayPasswordError() {

    }

    @Override
    public void verifyIsHavePayPassword(String isHavePayPassword) {
        // Only "0" means no password exists, and any other value leaves the screen open for input.
        if ("0".equals(isHavePayPassword)) {
            DialogUtil.INSTANCE.showCommonDialog(_activity, "提示", "你还没有设置支付密码,是否前往设置？", "确定", "取消", new DialogUtil.ClickDialog() {
                @Override
                public void left() {
                    ARouter.getInstance().build("/user/changePayPwd").navigation();
                }

                // Declining returns result code 100 to the caller, which differs from the 200 used
                // for a verified password.
                @Override
                public void right() {
                    Intent intent = new Intent();
                    setResult(100, intent);
                    killMyself();
                }
            }, false, true);
        }
    }

    @Override
    public void verifyPayPasswordSuccess(String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        setResult(200, intent);
        killMyself();
    }

    @Override
    public void balanceSuccess() {
        showSupportDialog();
    }

    void showSupportDialog() {
        // The withdrawal screen is closed through the app manager before the dialog shows, so
        // closing this screen does not lead back to it.
        ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(WithdrawMoneyActivity.class);
        DialogUtil.INSTANCE.showCommonDialog(_activity, "提现详情", "您的申请已转交银行处理,请保持关注", "确定", "", new DialogUtil.ClickDialog() {
            @Override
            public void left() {
                killMyself();
            }

            @Override
            public void right() {

            }
        }, false, true, this::killMyself);
    }

    @Override
    public void balanceError() {
        ToastUtil.showToast(this, "密码错误");
        // After a wrong password the grid is emptied, so the next six characters trigger a fresh
        // request.
        gridPwd.clearPassword();
    }

    @Override
    public void balanceFail(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
            // The 1200 ms delay keeps the message visible briefly before the screen closes, while
            // with no message the screen closes at once.
            new Handler().postDelayed(this::killMyself, 1200);
        } else {
            killMyself();
        }
    }
}
