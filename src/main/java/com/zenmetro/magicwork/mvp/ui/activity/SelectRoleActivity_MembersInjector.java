/*
 * Supplies SelectRoleActivity's only injected dependency, its presenter, by passing the provider's
 * current result to the base activity injector on each injectMembers call.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.SelectRolePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRoleActivity_MembersInjector implements MembersInjector<SelectRoleActivity> {
  private final Provider<SelectRolePresenter> mPresenterProvider;

  public SelectRoleActivity_MembersInjector(
      Provider<SelectRolePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRoleActivity> create(
      Provider<SelectRolePresenter> mPresenterProvider) {
    return new SelectRoleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRoleActivity instance) {
    // No field declared in SelectRoleActivity is injected; only the base class's presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
