/*
 * Gives a MyWorkTypeDetailListActivity its presenter through Dagger. create stores a Provider of
 * MyWorkTypeDetailListPresenter in this injector. Each injectMembers call takes a presenter from
 * it and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MyWorkTypeDetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWorkTypeDetailListActivity_MembersInjector implements MembersInjector<MyWorkTypeDetailListActivity> {
  private final Provider<MyWorkTypeDetailListPresenter> mPresenterProvider;

  public MyWorkTypeDetailListActivity_MembersInjector(Provider<MyWorkTypeDetailListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWorkTypeDetailListActivity> create(Provider<MyWorkTypeDetailListPresenter> mPresenterProvider) {
    return new MyWorkTypeDetailListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWorkTypeDetailListActivity instance) {
    // get() runs on every injection, so whether a presenter is reused depends on the Provider's
    // scope and not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
