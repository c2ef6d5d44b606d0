/*
 * Dagger injection for ChangePayPwdActivity: the stored Provider<ChangePayPwdPresenter> is queried
 * inside injectMembers, and the result is written to the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePayPwdActivity_MembersInjector implements MembersInjector<ChangePayPwdActivity> {
  private final Provider<ChangePayPwdPresenter> mPresenterProvider;

  public ChangePayPwdActivity_MembersInjector(Provider<ChangePayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePayPwdActivity> create(
      Provider<ChangePayPwdPresenter> mPresenterProvider) {
    // The static factory and the public constructor are equivalent; each only captures the
    // provider without calling it.
    return new ChangePayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePayPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
