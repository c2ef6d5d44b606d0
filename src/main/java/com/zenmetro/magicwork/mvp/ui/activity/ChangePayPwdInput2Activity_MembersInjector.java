/*
 * Dagger members injector for ChangePayPwdInput2Activity: it stores a
 * Provider<ChangePayPwdInput2Presenter> and, on each injectMembers call, writes provider.get()
 * into the activity's mPresenter by way of BaseActivity_MembersInjector.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdInput2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePayPwdInput2Activity_MembersInjector implements MembersInjector<ChangePayPwdInput2Activity> {
  private final Provider<ChangePayPwdInput2Presenter> mPresenterProvider;

  public ChangePayPwdInput2Activity_MembersInjector(Provider<ChangePayPwdInput2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePayPwdInput2Activity> create(
      Provider<ChangePayPwdInput2Presenter> mPresenterProvider) {
    return new ChangePayPwdInput2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePayPwdInput2Activity instance) {
    // Without this, the mPresenter used by the password listener's updatePayPassword call would
    // stay unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
