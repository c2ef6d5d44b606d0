/*
 * Takes a QuitRequestPresenter from a Dagger provider and stores it in QuitRequestActivity's
 * inherited mPresenter field through the base activity injector.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.QuitRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuitRequestActivity_MembersInjector implements MembersInjector<QuitRequestActivity> {
    private final Provider<QuitRequestPresenter> mPresenterProvider;

    public QuitRequestActivity_MembersInjector(Provider<QuitRequestPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QuitRequestActivity> create(Provider<QuitRequestPresenter> mPresenterProvider) {
        return new QuitRequestActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QuitRequestActivity instance) {
        // Uses a provider fetch, so whether each injection gets a new presenter depends on how the
        // component scopes it.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
