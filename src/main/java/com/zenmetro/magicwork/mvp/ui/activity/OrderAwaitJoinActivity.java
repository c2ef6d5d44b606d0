/*
 * Hosts a single order-receiving fragment in the fl_content container and passes it the
 * isJobSearching flag taken from the launching intent. setupActivityComponent first fills the
 * intent-driven field through ARouter and then injects the presenter through Dagger. initData then
 * either creates the fragment or, after a recreation, picks up the one the fragment manager
 * restored. initView supplies the layout id.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerOrderAwaitJoinComponent;
import com.zenmetro.magicwork.di.module.OrderAwaitJoinModule;
import com.zenmetro.magicwork.mvp.contract.OrderAwaitJoinContract;
import com.zenmetro.magicwork.mvp.presenter.OrderAwaitJoinPresenter;
import com.zenmetro.magicwork.mvp.ui.fragment.OrderReceivingFragment;

public class OrderAwaitJoinActivity extends MySupportActivity<OrderAwaitJoinPresenter> implements OrderAwaitJoinContract.View {

    FrameLayout flContent;
    boolean isJobSearching;
    OrderReceivingFragment fragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This must come before the fragment is created, so that the fragment receives the flag
        // from the intent rather than the field's default of false.
        ARouter.getInstance().inject(this);
        DaggerOrderAwaitJoinComponent
                .builder()
                .appComponent(appComponent)
                .orderAwaitJoinModule(new OrderAwaitJoinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null bundle means a first launch. On recreation the fragment manager has already
        // re-added the old fragment, so adding another here would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            addRecentContactsFragment();
        } else {
            fragment = (OrderReceivingFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        }
    }

    private void addRecentContactsFragment() {
        fragment = OrderReceivingFragment.Companion.newInstance(isJobSearching);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_content, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_await_join;
    }

}
