/*
 * Gives a RefundDetailActivity its RefundDetailPresenter. The provider passed to the constructor
 * or to create is kept, and each injectMembers call takes a presenter from it and passes that
 * presenter with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.RefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailActivity_MembersInjector
    implements MembersInjector<RefundDetailActivity> {
  private final Provider<RefundDetailPresenter> mPresenterProvider;

  public RefundDetailActivity_MembersInjector(Provider<RefundDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundDetailActivity> create(
      Provider<RefundDetailPresenter> mPresenterProvider) {
    return new RefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailActivity instance) {
    // get() runs on every injection, not when the injector is built, so each injected activity
    // gets whatever the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
