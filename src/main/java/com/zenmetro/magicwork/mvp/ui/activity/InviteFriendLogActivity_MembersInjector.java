/*
 * Supplies InviteFriendLogActivity with its presenter. It holds a Provider, and each injectMembers
 * call takes a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.InviteFriendLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendLogActivity_MembersInjector implements MembersInjector<InviteFriendLogActivity> {
    private final Provider<InviteFriendLogPresenter> mPresenterProvider;

    public InviteFriendLogActivity_MembersInjector(Provider<InviteFriendLogPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InviteFriendLogActivity> create(Provider<InviteFriendLogPresenter> mPresenterProvider) {
        return new InviteFriendLogActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InviteFriendLogActivity instance) {
        // get() is called on every injection, so each activity receives whatever the provider
        // yields at that moment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
