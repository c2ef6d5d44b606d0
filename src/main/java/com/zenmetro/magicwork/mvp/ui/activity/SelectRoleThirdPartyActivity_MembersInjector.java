/*
 * Supplies SelectRoleThirdPartyActivity with its presenter under Dagger. The injector keeps a
 * presenter Provider, and injectMembers takes an instance from it and passes that to the base
 * activity's injector, which sets the activity's presenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.SelectRoleThirdPartyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRoleThirdPartyActivity_MembersInjector
    implements MembersInjector<SelectRoleThirdPartyActivity> {
  private final Provider<SelectRoleThirdPartyPresenter> mPresenterProvider;

  public SelectRoleThirdPartyActivity_MembersInjector(
      Provider<SelectRoleThirdPartyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRoleThirdPartyActivity> create(
      Provider<SelectRoleThirdPartyPresenter> mPresenterProvider) {
    return new SelectRoleThirdPartyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRoleThirdPartyActivity instance) {
    // A new get() call is made on every injection, so whether activities share one presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
