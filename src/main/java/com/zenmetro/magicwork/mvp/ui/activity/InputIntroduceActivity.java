/*
 * Screen for editing a personal introduction of at most 200 characters. The router fills introduce
 * first, then the component injects the presenter. initData shows the text and keeps a live count,
 * and the toolbar's right button sends the text to the presenter. When the presenter reports
 * success through updateSuccess, the edited text goes back to the caller under "introduce" with
 * result code 200 and the screen closes.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerInputIntroduceComponent;
import com.zenmetro.magicwork.di.module.InputIntroduceModule;
import com.zenmetro.magicwork.mvp.contract.InputIntroduceContract;
import com.zenmetro.magicwork.mvp.presenter.InputIntroducePresenter;

public class InputIntroduceActivity extends MySupportActivity<InputIntroducePresenter> implements InputIntroduceContract.View {
    String introduce;
    Toolbar toolbar;
    EditText edtIntroduce;
    TextView tvNum;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Router injection runs here, before initData, so introduce already holds the caller's
        // text when it is put into the edit box.
        ARouter.getInstance().inject(this);
        DaggerInputIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .inputIntroduceModule(new InputIntroduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_introduce;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "个人简介", view -> killMyself());
        UIUtilsKt.setToolbarRight(toolbar, "完成", () -> {
            mPresenter.updateUsersInfo(edtIntroduce.getText().toString());
            return null;
        });
        edtIntroduce.setText(introduce);
        edtIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over 200 characters is cut back to its first 200, and the setText call
                // fires this listener again with the shorter text, which then passes the check.
                // For example, pasting 205 characters leaves 200 and shows "200/200".
                if (s.toString().length() > 200) {
                    edtIntroduce.setText(s.toString().substring(0, 200));
                }
                tvNum.setText((s.toString().length() <= 200 ? s.toString().length() : 200) + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void updateSuccess() {
        Intent intent = new Intent();
        intent.putExtra("introduce", edtIntroduce.getText().toString());
        setResult(200, intent);
        killMyself();
    }

    @Override
    protected String setPageName() {
        return "个人简介";
    }
}
