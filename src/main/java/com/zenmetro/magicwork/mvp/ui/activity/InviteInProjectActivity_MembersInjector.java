/*
 * Injects the presenter into InviteInProjectActivity. The Provider is stored once, and each
 * injectMembers call takes a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.InviteInProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteInProjectActivity_MembersInjector implements MembersInjector<InviteInProjectActivity> {
    private final Provider<InviteInProjectPresenter> mPresenterProvider;

    public InviteInProjectActivity_MembersInjector(Provider<InviteInProjectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InviteInProjectActivity> create(Provider<InviteInProjectPresenter> mPresenterProvider) {
        return new InviteInProjectActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InviteInProjectActivity instance) {
        // A presenter is requested from the provider on every call, not once in the constructor.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
