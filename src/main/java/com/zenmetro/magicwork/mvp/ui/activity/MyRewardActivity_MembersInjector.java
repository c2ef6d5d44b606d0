/*
 * Injects a MyRewardPresenter into a MyRewardActivity for Dagger. create builds the injector
 * around a Provider. injectMembers asks that Provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MyRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardActivity_MembersInjector
    implements MembersInjector<MyRewardActivity> {
  private final Provider<MyRewardPresenter> mPresenterProvider;

  public MyRewardActivity_MembersInjector(Provider<MyRewardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRewardActivity> create(
      Provider<MyRewardPresenter> mPresenterProvider) {
    return new MyRewardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRewardActivity instance) {
    // The Provider is asked on every call and nothing is cached here, so its scope decides whether
    // instances repeat.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
