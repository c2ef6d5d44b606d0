/*
 * Takes an earlier entry through the pwd intent extra and lets the user type six digits in a grid.
 * When the sixth digit lands, the activity hides the keyboard and asks the presenter to update the
 * password. The presenter reads the entries back through getFirstPwd, getPayPwd and
 * getMD5Password. It answers with compareDefult, which clears the grid, or with updateSuccess,
 * which shows a toast, posts an event and closes the screen.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.tag.WorkHistoryTag;
import com.zenmetro.magicwork.common.helper.PassWordHelper;
import com.zenmetro.magicwork.common.utils.KeyBroadUtil;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.di.component.DaggerChangePayPwdInput2Component;
import com.zenmetro.magicwork.di.module.ChangePayPwdInput2Module;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInput2Contract;
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdInput2Presenter;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;

import org.simple.eventbus.EventBus;

public class ChangePayPwdInput2Activity extends MySupportActivity<ChangePayPwdInput2Presenter> implements ChangePayPwdInput2Contract.View {
    /**
     * Filled from the pwd intent extra by ARouter's inject in setupActivityComponent; it is null
     * if the extra was not sent.
     */
    String pwd;

    Toolbar toolbar;
    GridPasswordView gridPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This runs before the Dagger build, so pwd is already set when the presenter is created
        // and injected.
        ARouter.getInstance().inject(this);
        DaggerChangePayPwdInput2Component
                .builder()
                .appComponent(appComponent)
                .changePayPwdInput2Module(new ChangePayPwdInput2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pay_pwd_input2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "修改支付密码", v -> killMyself());
        gridPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String text) {
                // Only an exact length of six triggers the update: after 12345 nothing happens,
                // and the sixth digit fires it. Deleting back to five digits and retyping fires it
                // again.
                if (text.length() == 6) {
                    //隐藏键盘
                    KeyBroadUtil.closeKeybord(gridPwd, _activity);
                    //修改密码
                    mPresenter.updatePayPassword();
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
    }

    @Override
    protected String setPageName() {
        return "修改支付密码";
    }

    @Override
    public String getPayPwd() {
        return gridPwd.getPassWord();
    }
    @Override
    public String getFirstPwd() {
        return pwd;
    }

    @Override
    public String getMD5Password() {
        return PassWordHelper.MD5(this, getPayPwd());
    }

    /**
     * Clearing the grid with an empty string lets the user enter all six digits again.
     */
    @Override
    public void compareDefult() {
        //重置密码输入框
        gridPwd.setPassword("");

    }

    @Override
    public void updateSuccess() {
        ToastUtil.showToast(getApplicationContext(), "设置成功");
        // Subscribers registered for the changePwd tag get a WorkHistoryTag before this screen
        // closes.
        EventBus.getDefault().post(new WorkHistoryTag(),"changePwd");
        killMyself();
    }

}
