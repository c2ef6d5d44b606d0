/*
 * Shows a screen with a toolbar and an empty content frame by overriding the base activity's
 * hooks. initView returns the layout, setupActivityComponent builds the Dagger component that
 * injects the presenter, and initData sets up the toolbar, whose navigation click closes the
 * screen via killMyself. The fragment step attaches nothing, so flContent stays empty.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerSessionListComponent;
import com.zenmetro.magicwork.di.module.SessionListModule;
import com.zenmetro.magicwork.mvp.contract.SessionListContract;
import com.zenmetro.magicwork.mvp.presenter.SessionListPresenter;

public class SessionListActivity extends MySupportActivity<SessionListPresenter> implements SessionListContract.View {


    /**
     * Filled by the ButterKnife binding from the inflated layout; null before binding and after
     * unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_session_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity, which implements SessionListContract.View, to the module;
        // inject(this) then fills the presenter field.
        DaggerSessionListComponent
                .builder()
                .appComponent(appComponent)
                .sessionListModule(new SessionListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //initToolBar
        initToolBar(toolbar, "消息列表", view -> killMyself());
        //add RecentContactsFragment
        addRecentContactsFragment();
    }

    @Override
    protected String setPageName() {
        return "消息列表";
    }

    private void addRecentContactsFragment() {
        // No recent contacts fragment is attached.
    }
}
