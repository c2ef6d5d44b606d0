/*
 * Gives an OrderIncomeListActivity its presenter. create stores a presenter provider, and
 * injectMembers takes one presenter from it and passes it to the base-activity injector, which
 * sets the activity's presenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.OrderIncomeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderIncomeListActivity_MembersInjector implements MembersInjector<OrderIncomeListActivity> {
  private final Provider<OrderIncomeListPresenter> mPresenterProvider;

  public OrderIncomeListActivity_MembersInjector(
      Provider<OrderIncomeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderIncomeListActivity> create(
      Provider<OrderIncomeListPresenter> mPresenterProvider) {
    return new OrderIncomeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderIncomeListActivity instance) {
    // Only the presenter field of the activity is written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
