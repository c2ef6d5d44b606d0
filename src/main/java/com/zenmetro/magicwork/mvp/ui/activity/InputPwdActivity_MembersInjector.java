/*
 * Supplies InputPwdActivity's presenter for Dagger. The component built in setupActivityComponent
 * calls injectMembers, which takes a presenter from the provider and sets it as mPresenter through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.InputPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPwdActivity_MembersInjector implements MembersInjector<InputPwdActivity> {
  private final Provider<InputPwdPresenter> mPresenterProvider;

  public InputPwdActivity_MembersInjector(Provider<InputPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputPwdActivity> create(
      Provider<InputPwdPresenter> mPresenterProvider) {
    return new InputPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputPwdActivity instance) {
    // get() is called on each injection; whether it returns a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
