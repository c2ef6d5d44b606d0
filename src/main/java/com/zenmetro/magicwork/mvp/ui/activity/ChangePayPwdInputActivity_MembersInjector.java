/*
 * Presenter injection for ChangePayPwdInputActivity: construction only keeps the Provider, and
 * each injectMembers call asks it for a ChangePayPwdInputPresenter and passes that to
 * BaseActivity_MembersInjector, which sets the mPresenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdInputPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePayPwdInputActivity_MembersInjector implements MembersInjector<ChangePayPwdInputActivity> {
  private final Provider<ChangePayPwdInputPresenter> mPresenterProvider;

  public ChangePayPwdInputActivity_MembersInjector(Provider<ChangePayPwdInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePayPwdInputActivity> create(
      Provider<ChangePayPwdInputPresenter> mPresenterProvider) {
    // create lets callers build the injector without the constructor; both paths behave the same.
    return new ChangePayPwdInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePayPwdInputActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
