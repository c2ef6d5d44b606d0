/*
 * Screen that searches addresses in a city and lets the user pick one, sending the choice back
 * over EventBus. ARouter fills cityName and selectType, and Dagger then wires the presenter,
 * adapter and layout manager in setupActivityComponent. initData shows the city, sets up the list
 * and asks the presenter for nearby addresses. After that, typing, the search button, the
 * empty-view refresh and a city picked in the picker each call the presenter's getAddress. Every
 * such call passes the current search key, the fixed searchType and the city text on screen.
 * Tapping a row posts that item under a tag chosen by selectType and closes the screen.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.tag.SelectAddressTag;
import com.zenmetro.magicwork.common.utils.DisplayUtils;
import com.zenmetro.magicwork.di.component.DaggerSelectAddressComponent;
import com.zenmetro.magicwork.di.module.SelectAddressModule;
import com.zenmetro.magicwork.mvp.contract.SelectAddressContract;
import com.zenmetro.magicwork.mvp.presenter.SelectAddressPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.AddressAdapter;
import com.zenmetro.magicwork.mvp.ui.widget.ClearableEditTextWithIcon;
import com.zenmetro.magicwork.mvp.ui.widget.city.CityPicker;
import com.zenmetro.magicwork.mvp.ui.widget.city.adapter.OnPickListener;
import com.zenmetro.magicwork.mvp.ui.widget.city.adapter.decoration.DividerItemDecoration;
import com.zenmetro.magicwork.mvp.ui.widget.city.model.City;
import com.zenmetro.magicwork.mvp.ui.widget.city.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class SelectAddressActivity extends MySupportActivity<SelectAddressPresenter> implements SelectAddressContract.View, BaseQuickAdapter.OnItemClickListener {


    /**
     * Values of selectType; they decide which EventBus tag onItemClick posts under.
     */
    public static final int TYPE_HOME_TITLE = 0;
    public static final int TYPE_HOME_SEEK_JOB = 1;
    @Inject
    AddressAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Set from the "cityName" extra and replaced when a city is picked. Searches read the text of
     * tvCityName, not this field.
     */
    String cityName;

    int selectType = TYPE_HOME_TITLE;


    Toolbar toolbar;
    TextView tvCityName;
    ClearableEditTextWithIcon etSearch;
    TextView tvSearch;
    RecyclerView rlAddress;


    /**
     * Last search text, sent to the presenter as is; it is still null at the first load unless set
     * earlier.
     */
    private String searchKey;

    private List<City> hotCities = new ArrayList<>();
    /**
     * Pipe-separated category list sent unchanged with every address request.
     */
    private String searchType = "楼宇|住宅区|商场";


    public void toSelectCity() {
        // Opens the city picker with the city currently shown as its located city and with
        // hotCities as the hot list.
        CityPicker.getInstance()
                .setFragmentManager(getSupportFragmentManager())
                .enableAnimation(true)
                .setAnimationStyle(R.style.CustomAnim)
                .setLocatedCity(new LocatedCity(tvCityName.getText().toString(),""))
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // A null pick is ignored. Otherwise both cityName and the label change,
                        // and the list reloads for the new city with the last search key.
                        if (data!=null){
                            cityName = data.getName();
                            tvCityName.setText(data.getName());
                            mPresenter.getAddress(searchKey,searchType, tvCityName.getText().toString(),true);
                        }

                    }

                    @Override
                    public void onLocate() {

                    }
                }).show();
    }


    public void onSearch() {

        // Empty input only shows a toast; searchKey and the list stay unchanged.
        if (TextUtils.isEmpty(etSearch.getText().toString())){
            Toast.makeText(_activity, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        searchKey = etSearch.getText().toString();
        mPresenter.getAddress(searchKey,searchType, tvCityName.getText().toString(),true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // ARouter injection runs before Dagger, so cityName and selectType are already set when
        // initData runs.
        ARouter.getInstance().inject(this);
        DaggerSelectAddressComponent
                .builder()
                .appComponent(appComponent)
                .selectAddressModule(new SelectAddressModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showEmpty() {
        mEmptyView.setEmptyType(2,mAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "选择地址", (v) -> killMyself());
        initRecyclerView();
        // Seeds the label that every later request reads as its city.
        tvCityName.setText(cityName);
        mAdapter.setEmptyView(mEmptyView);
        mEmptyView.setRefreshListener(()->mPresenter.getAddress(searchKey,searchType, tvCityName.getText().toString(),true));
        // The first load goes through getNearbyAddress rather than getAddress, with whatever
        // searchKey holds, normally null.
        mPresenter.getNearbyAddress(searchKey,searchType, tvCityName.getText().toString());


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including clearing the field, sends a request. It passes false as
                // the last argument, while the button, the picker and the refresh pass true; what
                // that flag changes is up to the presenter.
                searchKey = etSearch.getText().toString();
                mPresenter.getAddress(searchKey,searchType, tvCityName.getText().toString(),false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void initRecyclerView() {
        //设置布局管理器
        ArmsUtils.configRecycleView(rlAddress, mLayoutManager);
        //设置adapter
        rlAddress.setAdapter(mAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity());
        // A value of 30 converted by px2dp sets equal left and right inset on each divider.
        divider.setLeftMargin(DisplayUtils.px2dp(this, 30));
        divider.setRightMargin(DisplayUtils.px2dp(this,30));
        rlAddress.addItemDecoration(divider,0);
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's item is taken from the adapter data by position. TYPE_HOME_TITLE posts under
        // "selectAddress" and any other selectType under "selectAddressForSeekJob", so subscribers
        // must listen on the matching tag.
        EventBus.getDefault().post(new SelectAddressTag(mAdapter.getData().get(position)),selectType==TYPE_HOME_TITLE ?"selectAddress":"selectAddressForSeekJob");
        killMyself();
    }

    @Override
    protected String setPageName() {
        return "选择地址";
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_address;
    }


}
