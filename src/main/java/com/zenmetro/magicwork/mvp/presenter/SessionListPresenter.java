/*
 * Dagger-built, activity-scoped presenter that only hands its model and view to BasePresenter; it
 * holds no state and defines no methods of its own.
 */
package com.zenmetro.magicwork.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicwork.mvp.contract.SessionListContract;

import javax.inject.Inject;

/**
 * 消息列表（聊天会话）：会话由 IM 的最近联系人页面展示，这里没有请求
 */
@ActivityScope
public class SessionListPresenter extends BasePresenter<SessionListContract.Model, SessionListContract.View> {

    @Inject
    public SessionListPresenter(SessionListContract.Model model, SessionListContract.View rootView) {
        super(model, rootView);
    }
}
