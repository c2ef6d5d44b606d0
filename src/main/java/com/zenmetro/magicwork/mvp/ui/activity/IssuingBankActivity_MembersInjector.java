/*
 * Supplies IssuingBankActivity with its presenter. It keeps a Provider, and each injectMembers
 * call takes a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.IssuingBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuingBankActivity_MembersInjector implements MembersInjector<IssuingBankActivity> {
  private final Provider<IssuingBankPresenter> mPresenterProvider;

  public IssuingBankActivity_MembersInjector(Provider<IssuingBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssuingBankActivity> create(
      Provider<IssuingBankPresenter> mPresenterProvider) {
    return new IssuingBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssuingBankActivity instance) {
    // The provider is asked again on every injection, so nothing is cached in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
