/*
 * Supplies an OrderAwaitJoinActivity with its presenter. create wraps a presenter provider, and
 * injectMembers fetches one presenter from it and hands it to the base-activity injector, which
 * sets the activity's presenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.OrderAwaitJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAwaitJoinActivity_MembersInjector implements MembersInjector<OrderAwaitJoinActivity> {
  private final Provider<OrderAwaitJoinPresenter> mPresenterProvider;

  public OrderAwaitJoinActivity_MembersInjector(
      Provider<OrderAwaitJoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderAwaitJoinActivity> create(
      Provider<OrderAwaitJoinPresenter> mPresenterProvider) {
    return new OrderAwaitJoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAwaitJoinActivity instance) {
    // Whether each call yields a fresh presenter depends on how the provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
