/*
 * Sets the presenter of SettlementRecordActivity. create or the constructor stores a Provider of
 * SettlementRecordPresenter, and each injectMembers call takes a fresh get() result and passes it
 * to the base activity's injector.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.SettlementRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementRecordActivity_MembersInjector
    implements MembersInjector<SettlementRecordActivity> {
  private final Provider<SettlementRecordPresenter> mPresenterProvider;

  public SettlementRecordActivity_MembersInjector(
      Provider<SettlementRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettlementRecordActivity> create(
      Provider<SettlementRecordPresenter> mPresenterProvider) {
    return new SettlementRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettlementRecordActivity instance) {
    // The presenter is the only member this injector assigns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
