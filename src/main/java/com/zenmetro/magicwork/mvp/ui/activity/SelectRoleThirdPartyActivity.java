/*
 * Role selection after a third-party sign-in. The user info arrives as a route extra, the user
 * taps worker or leader, and confirm asks the presenter to bind that role. On BindingRoleSuccess
 * the held userInfo gets the role and is sent on to "/register/certification". The other View
 * callbacks either save a logged-in user and go to "/main/map", or route to certification or
 * work-type selection with the info they receive.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.di.component.DaggerSelectRoleThirdPartyComponent;
import com.zenmetro.magicwork.di.module.SelectRoleThirdPartyModule;
import com.zenmetro.magicwork.mvp.contract.SelectRoleThirdPartyContract;
import com.zenmetro.magicwork.mvp.presenter.SelectRoleThirdPartyPresenter;

/**
 * 选择身份
 */
public class SelectRoleThirdPartyActivity extends MySupportActivity<SelectRoleThirdPartyPresenter> implements SelectRoleThirdPartyContract.View {

    ImageView ivWorkerClick;
    ImageView ivLeaderClick;

    /**
     * Filled by ARouter injection; it stays null if no SerializationService is registered. confirm
     * and BindingRoleSuccess use it as is.
     */
    UserInfo userInfo;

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
        if(TextUtils.isEmpty(role)){
            showMessage("请选择您的工种");
            return;
        }
        // The empty-role check above guarantees role is "2" or "3" when the presenter is asked to
        // bind it.
        mPresenter.bindingRole(userInfo,role);
    }


    @Override
    public void BindingRoleSuccess(UserInfo info) {
        // Sets the chosen role on the held userInfo before forwarding it, so the certification
        // page receives the role; userInfo must be non-null here.
        userInfo.setRole(role);
        ARouter.getInstance().build("/register/certification").withObject("userInfo", userInfo).navigation();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerSelectRoleThirdPartyComponent
                .builder()
                .appComponent(appComponent)
                .selectRoleThirdPartyModule(new SelectRoleThirdPartyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
        // Saving the user comes before navigation so the main screen can read the stored info.
        LoginHelper.saveUserInfo(userInfo);
        toMain();
    }

    @Override
    public void toMain() {
        try {
            // Closes any existing MainActivity so the new map screen is not stacked above an old
            // one. Any exception is swallowed and navigation still happens.
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(MainActivity.class);
        } catch (Exception e) {

        }
        ARouter.getInstance().build("/main/map").navigation();
    }

    @Override
    public void isWorker() {
        // Same code as SelectRoleActivity.ROLE_WORKER, with "2" below matching ROLE_LEADER.
        role = "3";
        ivWorkerClick.setImageResource(R.drawable.dianji);
        ivLeaderClick.setImageResource(R.drawable.weidianji);
    }

    @Override
    public void isLeader() {
        role = "2";
        ivWorkerClick.setImageResource(R.drawable.weidianji);
        ivLeaderClick.setImageResource(R.drawable.dianji);
    }

    @Override
    public void toCertification(UserInfo userInfo) {
        ARouter.getInstance().build("/register/certification").withObject("userInfo", userInfo).navigation();
    }

    @Override
    public void toSelectWorkType(UserInfo userInfo) {
        ARouter.getInstance().build("/select/workType").withObject("userInfo", userInfo).navigation();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_role_third_party;
    }

    @Override
    protected String setPageName() {
        return "选择工种";
    }
}
