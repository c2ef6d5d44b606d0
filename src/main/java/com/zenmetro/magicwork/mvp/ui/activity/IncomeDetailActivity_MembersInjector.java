/*
 * Dagger members injector for IncomeDetailActivity. On each injectMembers call it requests a
 * presenter from its provider and stores it in the inherited presenter field through the
 * base-activity injector. The presenter is the only dependency it supplies.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.IncomeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailActivity_MembersInjector implements MembersInjector<IncomeDetailActivity> {
  private final Provider<IncomeDetailPresenter> mPresenterProvider;

  public IncomeDetailActivity_MembersInjector(
      Provider<IncomeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor, used when the component wires this injector.
   */
  public static MembersInjector<IncomeDetailActivity> create(
      Provider<IncomeDetailPresenter> mPresenterProvider) {
    return new IncomeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeDetailActivity instance) {
    // The provider is queried on every injection, and its scope decides whether the presenter
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
