/*
 * Shows account settings. On setup it displays the logged-in phone number, passed to a string
 * resource as its first three and trailing characters, and shows whether QQ and WeChat ids are
 * bound. Dagger injects the presenter, and initData runs the toolbar and text setup once. Clicks
 * on the two password rows are delivered by the binding class to onViewClicked, which navigates
 * through ARouter by route path.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.di.component.DaggerIDSettingComponent;
import com.zenmetro.magicwork.di.module.IDSettingModule;
import com.zenmetro.magicwork.mvp.contract.IDSettingContract;
import com.zenmetro.magicwork.mvp.presenter.IDSettingPresenter;

public class IDSettingActivity extends MySupportActivity<IDSettingPresenter> implements IDSettingContract.View {
    /**
     * Package-private so the binding class can assign these views before initData reads them.
     */
    Toolbar toolbar;
    TextView tvId;
    TextView tvBindWx;
    TextView tvBindQq;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIDSettingComponent.builder()
                .appComponent(appComponent)
                .iDSettingModule(new IDSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
    }

    /**
     * Does more than set up the toolbar: it also fills the id and binding-status texts. It relies
     * on the views already being bound.
     */
    private void initToolBar() {
        initToolBar(toolbar, "账号设置", v -> killMyself());
        String phone = LoginHelper.getPhone();
        // The phone must be non-null and at least 7 characters long, or substring throws. For
        // example, 12345678901 gives 123 and 8901 as the two format arguments.
        String id = getResources().getString(R.string.phone, phone.substring(0, 3), phone.substring(7));
        tvId.setText(id);
        // An empty or null stored id shows the unbound label; any non-empty value shows the bound
        // label.
        tvBindQq.setText(TextUtils.isEmpty(LoginHelper.getQQId()) ? "未绑定" : "已绑定");
        tvBindWx.setText(TextUtils.isEmpty(LoginHelper.getWXID()) ? "未绑定" : "已绑定");
    }

    /**
     * Each row opens a route by path string; the paths must match routes registered elsewhere with
     * ARouter, or navigation does nothing useful.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change_pwd_login: // 修改登陆密码
                ARouter.getInstance().build("/user/changeLoginPwd").navigation();
                break;
            case R.id.ll_change_pwd_pay: // 修改支付密码
                ARouter.getInstance().build("/user/changePayPwd").navigation();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_idsetting;
    }

    @Override
    protected String setPageName() {
        return "账号设置";
    }
}
