/*
 * Hands an InputPayPwdActivity its presenter: injectMembers takes one InputPayPwdPresenter from
 * the provider given at construction and passes it to the base activity's injector. create is a
 * static shortcut for the constructor, and each injectMembers call makes a fresh request to the
 * provider.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.InputPayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPayPwdActivity_MembersInjector implements MembersInjector<InputPayPwdActivity> {
  private final Provider<InputPayPwdPresenter> mPresenterProvider;

  public InputPayPwdActivity_MembersInjector(Provider<InputPayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputPayPwdActivity> create(
      Provider<InputPayPwdPresenter> mPresenterProvider) {
    return new InputPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputPayPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
