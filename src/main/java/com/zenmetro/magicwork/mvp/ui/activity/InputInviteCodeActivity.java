/*
 * Screen where a user enters an invite code or skips that step. The toolbar's right button goes
 * straight to the "/main/map" route. The next button, wired up by the view binding, puts the typed
 * code into the request parameters under "referrerMobile" and asks the presenter to bind it. The
 * clear button empties the edit box.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.di.component.DaggerInputInviteCodeComponent;
import com.zenmetro.magicwork.di.module.InputInviteCodeModule;
import com.zenmetro.magicwork.mvp.contract.InputInviteCodeContract;
import com.zenmetro.magicwork.mvp.presenter.InputInviteCodePresenter;

import java.util.HashMap;

public class InputInviteCodeActivity extends MySupportActivity<InputInviteCodePresenter> implements InputInviteCodeContract.View {
    Toolbar toolbar;
    EditText edtInviteCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInputInviteCodeComponent
                .builder()
                .appComponent(appComponent)
                .inputInviteCodeModule(new InputInviteCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_invite_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The back arrow closes this screen, while the skip button opens the main map route
        // without closing this screen.
        initToolBar(toolbar, R.string.input_invite_code, view -> killMyself());
        UIUtilsKt.setToolbarRight(toolbar, "跳过", () -> {
            toMain();
            return null;
        });
    }

    public void onIvClearClicked() {
        clearText(edtInviteCode);
    }

    public void onTvNextClicked() {
        // RequestHelper supplies the base parameter map. The code is added exactly as typed, so an
        // empty box sends an empty string.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("referrerMobile", getInviteCode());
        mPresenter.bindInviteCode(params);
    }

    @Override
    protected String setPageName() {
        return getResources().getString(R.string.input_invite_code);
    }

    @Override
    public void toMain() {
        ARouter.getInstance().build("/main/map").navigation();
    }

    @Override
    public void clearText(TextView textView) {
        textView.setText("");
    }

    @Override
    public String getInviteCode() {
        return edtInviteCode.getText().toString();
    }
}
