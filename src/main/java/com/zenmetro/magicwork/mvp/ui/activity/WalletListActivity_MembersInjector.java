/*
 * Injects WalletListActivity's presenter, which is a RewardListPresenter rather than a
 * wallet-named type. Each injectMembers call takes one from the Provider and passes it to the base
 * activity's injector, which sets the presenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.RewardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletListActivity_MembersInjector
    implements MembersInjector<WalletListActivity> {
  private final Provider<RewardListPresenter> mPresenterProvider;

  public WalletListActivity_MembersInjector(
      Provider<RewardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletListActivity> create(
      Provider<RewardListPresenter> mPresenterProvider) {
    return new WalletListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletListActivity instance) {
    // get() is called once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
