/*
 * Supplies ChangeLoginPwdActivity with its presenter: the injector is built once around a
 * Provider, and each injectMembers call fetches a ChangeLoginPwdPresenter and assigns it through
 * the base activity's generated setter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ChangeLoginPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLoginPwdActivity_MembersInjector implements MembersInjector<ChangeLoginPwdActivity> {
  private final Provider<ChangeLoginPwdPresenter> mPresenterProvider;

  public ChangeLoginPwdActivity_MembersInjector(Provider<ChangeLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeLoginPwdActivity> create(
      Provider<ChangeLoginPwdPresenter> mPresenterProvider) {
    return new ChangeLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeLoginPwdActivity instance) {
    // This must run before the activity uses mPresenter, or that field stays unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
