/*
 * Role selection screen. Tapping the worker or leader option stores ROLE_WORKER or ROLE_LEADER in
 * role and swaps the two check images. confirm then routes to "/user/register" carrying that role.
 * Confirm shows a message and stops while no option has been tapped.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerSelectRoleComponent;
import com.zenmetro.magicwork.di.module.SelectRoleModule;
import com.zenmetro.magicwork.mvp.contract.SelectRoleContract;
import com.zenmetro.magicwork.mvp.presenter.SelectRolePresenter;

/**
 * 选择身份
 */
public class SelectRoleActivity extends MySupportActivity<SelectRolePresenter> implements SelectRoleContract.View {

    /**
     * Role codes sent as the "role" string; only the worker and leader codes can be chosen on this
     * screen.
     */
    public final static String ROLE_COMPANY = "1";
    public final static String ROLE_LEADER = "2";
    public final static String ROLE_WORKER = "3";

    ImageView ivWorkerClick;
    ImageView ivLeaderClick;

    /**
     * Stays empty until an option is tapped; confirm checks for the empty string to block
     * navigation.
     */
    String role = "";

    public void onBack() {
        killMyself();
    }

    public void onTvWorkerClicked() {
        isWorker();
    }


    public void onTvLeaderClicked() {
        isLeader();
    }

    public void confirm() {
        if (TextUtils.isEmpty(role)) {
            showMessage("请选择您的工种");
            return;
        }
        // The chosen code travels as the "role" string extra, and this screen is not closed, so it
        // stays behind the register page.
        ARouter.getInstance().build("/user/register").withString("role", role).navigation();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerSelectRoleComponent
                .builder()
                .appComponent(appComponent)
                .selectRoleModule(new SelectRoleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void isWorker() {
        role = ROLE_WORKER;
        // The selected image goes on the tapped option and the other is reset, so exactly one
        // option shows as chosen.
        ivWorkerClick.setImageResource(R.drawable.dianji);
        ivLeaderClick.setImageResource(R.drawable.weidianji);
    }

    @Override
    public void isLeader() {
        role = ROLE_LEADER;
        ivWorkerClick.setImageResource(R.drawable.weidianji);
        ivLeaderClick.setImageResource(R.drawable.dianji);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_role;
    }

    @Override
    protected String setPageName() {
        return "选择身份";
    }
}
