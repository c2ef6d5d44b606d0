/*
 * Dagger members injector for ForgetPwdActivity. It takes a presenter from the provider and
 * assigns it through the base-activity injector each time injectMembers is called. That presenter
 * is the only dependency it supplies.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor, used when the component is assembled.
   */
  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresenter> mPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
