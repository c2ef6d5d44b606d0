/*
 * Shows a company's profile: name, legal person, mobile, scale, type, introduction, a score bar
 * and a logo. setupActivityComponent fills companyId from the intent and injects the presenter.
 * initData asks the presenter for that company, and getCompanyInfoSuccess writes the returned
 * CompanyBasicInfo into the bound views. A result with both request and result code 200 replaces
 * the introduction text.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicwork.common.utils.GlideUtil;
import com.zenmetro.magicwork.di.component.DaggerCompanyBasicInfoComponent;
import com.zenmetro.magicwork.di.module.CompanyBasicInfoModule;
import com.zenmetro.magicwork.mvp.contract.CompanyBasicInfoContract;
import com.zenmetro.magicwork.mvp.presenter.CompanyBasicInfoPresenter;

public class CompanyBasicInfoActivity extends MySupportActivity<CompanyBasicInfoPresenter> implements CompanyBasicInfoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.pop_worker_score)
    AppCompatRatingBar popWorkerScore;
    @BindView(R.id.tv_name_legal)
    TextView tvNameLegal;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    /**
     * Read in initData; null when the intent carries no "companyId" extra.
     */
    @Autowired
    String companyId;

    /**
     * Last non-null introduction received from the server; stays "" until one arrives.
     */
    private String introduce = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which passes companyId straight to the presenter.
        ARouter.getInstance().inject(this);
        DaggerCompanyBasicInfoComponent
                .builder()
                .appComponent(appComponent)
                .companyBasicInfoModule(new CompanyBasicInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_basic_info;
    }

    @Override
    protected String setPageName() {
        return "公司基本信息";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The request goes out before the toolbar is set up; its result comes back through
        // getCompanyInfoSuccess.
        mPresenter.getCompanyInfo(companyId);
        initToolBar(toolbar, "公司基本信息", view -> killMyself());
    }

    @Override
    public void getCompanyInfoSuccess(CompanyBasicInfo companyInfo) {
        // A null result leaves every view as the layout defines it.
        if (companyInfo == null) {
            return;
        }

        // A null introduction keeps whatever tvIntroduce and introduce already held.
        if (companyInfo.getCompanyIntroduction() != null) {
            introduce = companyInfo.getCompanyIntroduction();
            tvIntroduce.setText(companyInfo.getCompanyIntroduction());
        }
        tvName.setText(companyInfo.getCompanyName());
        tvNameLegal.setText(companyInfo.getLegalPersonName());
        tvNumber.setText(companyInfo.getMobile());
        tvScale.setText(companyInfo.getScale());
        tvType.setText(companyInfo.getType());
        // The score shows on a 0–100 scale, e.g. "85" fills 85 of 100; a missing score shows as
        // 80, as on the other company screens.
        popWorkerScore.setMax(100);
        // Rounds the score to a whole step, e.g. "85.6" gives 86; null or "" gives 80, and text
        // that is not a number makes Float.parseFloat throw NumberFormatException.
        popWorkerScore.setProgress(TextUtils.isEmpty(companyInfo.getScore()) ? 80 : Math.round(Float.parseFloat(companyInfo.getScore())));
        GlideUtil.setImage(this,companyInfo.getPicturePath(),R.drawable.qiye_bai,ivIcon);
    }

    @OnClick(R.id.tv_introduce)
    public void onViewClicked() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; this updates only the text view, so the introduce field
        // keeps the server value.
        if (requestCode == 200 && resultCode == 200 && data != null) {
            tvIntroduce.setText(data.getStringExtra("introduce"));
        }
    }
}
