/*
 * Second login step. The screen shows a password field for a username handed in through the
 * intent, sends the hashed password to the presenter, and on success stores the user and opens the
 * main map route. setupActivityComponent runs ARouter injection before Dagger, so username is read
 * from the extra and mPresenter is set before any click handler calls login.
 * InputPwdActivity_ViewBinding wires the click handlers, which delegate to the contract methods.
 * isShowPwd records which input type the field currently uses.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.PassWordHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.di.component.DaggerInputPwdComponent;
import com.zenmetro.magicwork.di.module.InputPwdModule;
import com.zenmetro.magicwork.mvp.contract.InputPwdContract;
import com.zenmetro.magicwork.mvp.presenter.InputPwdPresenter;

import java.util.HashMap;

public class InputPwdActivity extends MySupportActivity<InputPwdPresenter> implements InputPwdContract.View {

    /**
     * Set from the "username" intent extra by the ARouter injector and null when no extra was
     * passed. It is forwarded unchanged both to login and to the forget-password route.
     */
    public String username;

    Toolbar   toolbar;
    EditText  edtPwd;
    ImageView ivClear;
    ImageView ivChangeState;
    TextView  tvLogin;
    TextView  tvForgetPwd;

    /**
     * False at start, matching the hidden-password input type. Each tap on ivChangeState flips it
     * and resets the input type and icon to match.
     */
    private boolean isShowPwd = false;

    public void onIvClearClicked() {
        clearPwdText();
    }

    public void onIvChangeStateClicked() {
        changePwdState();
    }

    public void onTvLoginClicked() {
        // Starts from the shared request parameters from RequestHelper, then adds the username and
        // the typed password passed through PassWordHelper.MD5, so only the hashed value goes into
        // the map.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("username", username);
        params.put("password", PassWordHelper.MD5(this, getPwd()));
        mPresenter.login(params);
    }

    public void onTvForgetPwdClicked() {
        toForgetPwd();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerInputPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inputPwdModule(new InputPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.inputPwd);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> killMyself());
    }

    @Override
    protected String setPageName() {
        return getResources().getString(R.string.inputPwd);
    }

    @Override
    public String getPwd() {
        return edtPwd.getText().toString();
    }

    @Override
    public void clearPwdText() {
        edtPwd.setText("");
    }

    @Override
    public void changePwdState() {
        isShowPwd = !isShowPwd;
        if (isShowPwd) {
            // setInputType replaces both the class and the variation, so TYPE_CLASS_TEXT is ORed
            // in on each branch; the icon is swapped to show the current state.
            edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivChangeState.setImageResource(R.drawable.biyan);
        } else {
            edtPwd.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivChangeState.setImageResource(R.drawable.zhengyan);
        }
    }

    @Override
    public void loginSuccess(UserInfo result) {
        LoginHelper.saveUserInfo(result);
        toMain();
    }

    @Override
    public void toMain() {
        // Any open MainActivity is closed before routing to /main/map. An exception from the
        // lookup is ignored so the navigation below still runs.
        try {
            //杀死主页
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(MainActivity.class);
        } catch (Exception e) {}
        ARouter.getInstance().build("/main/map").navigation();
    }

    @Override
    public void toForgetPwd() {
        // Passes the same username on as the "username" extra of the forget-password route.
        ARouter.getInstance().build("/login/forgetPwd").withString("username", username).navigation();
    }

    @Override
    public String getUserName() {
        return null;
    }

}
