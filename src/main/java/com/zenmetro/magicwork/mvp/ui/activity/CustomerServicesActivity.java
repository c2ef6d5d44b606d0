/*
 * Shows a customer-service screen with a toolbar and a phone number. Dagger injects the presenter
 * in setupActivityComponent, and initData sets the toolbar title and a back action that closes the
 * screen. The companion binding class fills the two view fields and sends clicks on the QA, rule
 * and call views to onViewClicked. Only the call view acts: it opens a call dialog for the number
 * currently shown in tvPhone.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.utils.SystemUtils;
import com.zenmetro.magicwork.di.component.DaggerCustomerServicesComponent;
import com.zenmetro.magicwork.di.module.CustomerServicesModule;
import com.zenmetro.magicwork.mvp.contract.CustomerServicesContract;
import com.zenmetro.magicwork.mvp.presenter.CustomerServicesPresenter;

public class CustomerServicesActivity extends MySupportActivity<CustomerServicesPresenter> implements CustomerServicesContract.View {
    /**
     * Package-private so the binding class in the same package can assign these fields directly.
     */
    Toolbar toolbar;
    TextView tvPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app-wide component plus a module holding this
        // view, then injects the presenter into this activity.
        DaggerCustomerServicesComponent.builder()
                .appComponent(appComponent)
                .customerServicesModule(new CustomerServicesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
    }

    private void initToolBar() {
        // The navigation action calls killMyself, so the back arrow simply closes this screen.
        initToolBar(toolbar, "客服", v -> killMyself());
    }

    /**
     * Receives clicks for every bound clickable view; ids not listed in the switch fall through
     * and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_QA:
                break;
            case R.id.call:
                // Reads the number from the displayed text at click time, so whatever tvPhone
                // shows then is what the dialog will call.
                SystemUtils.openCallDialog(this, tvPhone.getText().toString());
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_services;
    }

    @Override
    protected String setPageName() {
        return "客服";
    }
}
