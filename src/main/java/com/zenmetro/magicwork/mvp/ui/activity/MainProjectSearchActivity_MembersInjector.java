/*
 * Injects the presenter into MainProjectSearchActivity. It stores the Provider once, and every
 * injectMembers call takes a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MainProjectSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProjectSearchActivity_MembersInjector implements MembersInjector<MainProjectSearchActivity> {
    private final Provider<MainProjectSearchPresenter> mPresenterProvider;

    public MainProjectSearchActivity_MembersInjector(Provider<MainProjectSearchPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainProjectSearchActivity> create(Provider<MainProjectSearchPresenter> mPresenterProvider) {
        return new MainProjectSearchActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainProjectSearchActivity instance) {
        // The presenter comes from the provider at injection time, not when the constructor runs.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
