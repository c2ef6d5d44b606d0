/*
 * Lets the user pick a card-issuing bank. initData asks the presenter for the bank types and
 * builds the list, and getListSuccess appends the reply to mData. Tapping a row sends that row's
 * name, id and picture back to the caller under result code 200 and closes the screen.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.BankCardType;
import com.zenmetro.magicwork.di.component.DaggerIssuingBankComponent;
import com.zenmetro.magicwork.di.module.IssuingBankModule;
import com.zenmetro.magicwork.mvp.contract.IssuingBankContract;
import com.zenmetro.magicwork.mvp.presenter.IssuingBankPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.IssuingBankAdapter;

import java.util.ArrayList;

/**
 * 功能描述：发卡行
 */
public class IssuingBankActivity extends MySupportActivity<IssuingBankPresenter> implements IssuingBankContract.View {

    Toolbar toolbar;
    RecyclerView rvList;

    private ArrayList<BankCardType> mData;

    private IssuingBankAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIssuingBankComponent.builder()
                .appComponent(appComponent)
                .issuingBankModule(new IssuingBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request is sent before initRecyclerView creates mData. getListSuccess needs mData to
        // exist, so the reply has to arrive after initData returns.
        mPresenter.getBankTypeList();

        initToolBar(toolbar, "发卡行", view -> killMyself());

        initRecyclerView();
    }

    //初始化列表
    public void initRecyclerView() {
        mData = new ArrayList<>();
        mAdapter = new IssuingBankAdapter(mData);
        ArmsUtils.configRecycleView(rvList, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);

        //条目点击监听
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // position is used as an index into mData, the list passed to the adapter.
            intent.putExtra("bankType", mData.get(position).getName());
            intent.putExtra("bankTypeId", mData.get(position).getId());
            intent.putExtra("bankTypePic", mData.get(position).getPic());
            // The result code is 200, so callers must check for 200 and then read the bankType,
            // bankTypeId and bankTypePic extras.
            setResult(200, intent);
            killMyself();
        });
    }

    @Override
    public void getListSuccess(ArrayList<BankCardType> list) {
        // Rows are appended without clearing the list first. A null reply leaves the list as it
        // was.
        if (list != null) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_issuing_bank;
    }

    @Override
    protected String setPageName() {
        return "发卡行";
    }
}
