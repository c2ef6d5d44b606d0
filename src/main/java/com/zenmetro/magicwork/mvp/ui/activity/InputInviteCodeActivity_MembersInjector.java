/*
 * Supplies an InputInviteCodeActivity with its presenter: on each injectMembers call the stored
 * provider yields an InputInviteCodePresenter, which the base activity's injector assigns. The
 * provider is set once in the constructor, and create only wraps that constructor.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.InputInviteCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputInviteCodeActivity_MembersInjector implements MembersInjector<InputInviteCodeActivity> {
  private final Provider<InputInviteCodePresenter> mPresenterProvider;

  public InputInviteCodeActivity_MembersInjector(
      Provider<InputInviteCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputInviteCodeActivity> create(
      Provider<InputInviteCodePresenter> mPresenterProvider) {
    return new InputInviteCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputInviteCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
