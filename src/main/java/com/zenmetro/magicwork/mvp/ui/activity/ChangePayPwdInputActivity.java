/*
 * Collects a six-digit payment password in a grid view. Once six digits are entered, it routes to
 * /user/changePayPwdInput2 with the digits as the pwd extra and closes itself. The toolbar title
 * and back action are set after the listener, and the presenter is injected but not called here.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerChangePayPwdInputComponent;
import com.zenmetro.magicwork.di.module.ChangePayPwdInputModule;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInputContract;
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdInputPresenter;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;

public class ChangePayPwdInputActivity extends MySupportActivity<ChangePayPwdInputPresenter> implements ChangePayPwdInputContract.View {
    Toolbar toolbar;
    GridPasswordView gridPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePayPwdInputComponent
                .builder()
                .appComponent(appComponent)
                .changePayPwdInputModule(new ChangePayPwdInputModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pay_pwd_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        gridPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String text) {
                // The check is exact, so the route fires only when the sixth digit arrives: 12345
                // waits, and 123456 navigates.
                if (text.length() == 6) {
                    ARouter.getInstance().build("/user/changePayPwdInput2").withString("pwd", text).navigation();
                    // Finishing here means pressing back on the next screen does not return to
                    // this half-filled grid.
                    killMyself();
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
        initToolBar(toolbar, "修改支付密码", v -> killMyself());
    }

    @Override
    protected String setPageName() {
        return "修改支付密码";
    }


}
