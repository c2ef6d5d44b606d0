/*
 * Shows one refund's details. The refund id is read from the Intent by ARouter during
 * setupActivityComponent, and initData then asks the presenter for the detail.
 * getRefundDetailSuccess copies the result's fields into the text views. getId hands the id to the
 * presenter through the contract and turns a missing id into an empty string.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.RefundDetail;
import com.zenmetro.magicwork.di.component.DaggerRefundDetailComponent;
import com.zenmetro.magicwork.di.module.RefundDetailModule;
import com.zenmetro.magicwork.mvp.contract.RefundDetailContract;
import com.zenmetro.magicwork.mvp.presenter.RefundDetailPresenter;

/**
 * ================================================
 * 退款详情页面
 * <p>
 * <p>
 * ================================================
 */
public class RefundDetailActivity extends MySupportActivity<RefundDetailPresenter> implements RefundDetailContract.View {

    Toolbar toolbar;
    TextView tvName;
    TextView tvWorkTime;
    TextView tvTime;
    TextView tvMoney;
    TextView tvPlanMoney;
    TextView tvRealityMoney;
    TextView tvNumber;

    String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Sets id from the Intent extras before the presenter is injected and used.
        ARouter.getInstance().inject(this);
        DaggerRefundDetailComponent
                .builder()
                .appComponent(appComponent)
                .refundDetailModule(new RefundDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected String setPageName() {
        return "退款详情";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolBar(toolbar, "退款详情", view -> killMyself());

        // Requests the detail once, when the page is set up; the result arrives in
        // getRefundDetailSuccess.
        mPresenter.getRefundDetail();
    }

    @Override
    public void getRefundDetailSuccess(RefundDetail detail) {
        // A null detail leaves every view unchanged rather than clearing it.
        if (detail != null) {
            tvTime.setText(detail.getRefundDate());
            tvWorkTime.setText(detail.getWorkDate());
            tvName.setText(detail.getProjectName());
            tvRealityMoney.setText(detail.getRealWage());
            // The value shown in tvPlanMoney comes from getDeadHorse.
            tvPlanMoney.setText(detail.getDeadHorse());
            tvNumber.setText(detail.getRefundOrderNumber());
            tvMoney.setText(detail.getAmount());
        }
    }

    @Override
    public String getId() {
        // Returns "" instead of null, so the presenter always gets a string even when no id extra
        // was passed.
        return id == null ? "" : id;
    }
}
