/*
 * Dagger members injector for ChangeWageDetailActivity; the provider given to create or to the
 * constructor is stored unchanged, and injectMembers resolves it to a ChangeWageDetailPresenter
 * and sets the activity's mPresenter through the base injector.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ChangeWageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeWageDetailActivity_MembersInjector implements MembersInjector<ChangeWageDetailActivity> {
  private final Provider<ChangeWageDetailPresenter> mPresenterProvider;

  public ChangeWageDetailActivity_MembersInjector(Provider<ChangeWageDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeWageDetailActivity> create(
      Provider<ChangeWageDetailPresenter> mPresenterProvider) {
    return new ChangeWageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeWageDetailActivity instance) {
    // Each call resolves the provider again, so injecting twice may assign a different presenter,
    // depending on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
