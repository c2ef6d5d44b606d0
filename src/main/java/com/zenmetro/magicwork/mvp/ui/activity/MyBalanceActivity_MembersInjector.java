/*
 * Injects the balance screen's presenter, its only injected member. It draws the presenter from
 * the provider and hands it to the base activity's injector, so each call may yield a new
 * presenter unless the provider's scope shares one.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MyBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBalanceActivity_MembersInjector implements MembersInjector<MyBalanceActivity> {
  private final Provider<MyBalancePresenter> mPresenterProvider;

  public MyBalanceActivity_MembersInjector(Provider<MyBalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBalanceActivity> create(
      Provider<MyBalancePresenter> mPresenterProvider) {
    return new MyBalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBalanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
