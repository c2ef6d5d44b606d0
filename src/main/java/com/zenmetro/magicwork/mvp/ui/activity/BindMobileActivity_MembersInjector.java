/*
 * Dagger members injector that fills the presenter field of a BindMobileActivity; create and the
 * constructor only store the provider, and injectMembers does the work.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.BindMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindMobileActivity_MembersInjector implements MembersInjector<BindMobileActivity> {
  private final Provider<BindMobilePresenter> mPresenterProvider;

  public BindMobileActivity_MembersInjector(Provider<BindMobilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindMobileActivity> create(
      Provider<BindMobilePresenter> mPresenterProvider) {
    return new BindMobileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindMobileActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
