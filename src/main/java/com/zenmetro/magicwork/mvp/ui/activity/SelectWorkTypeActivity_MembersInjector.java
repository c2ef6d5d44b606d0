/*
 * Injects SelectWorkTypeActivity's presenter, of type SelectWorkTypePrestener. It takes an
 * instance from the stored Provider and hands it to the base activity's injector, which sets the
 * presenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.SelectWorkTypePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWorkTypeActivity_MembersInjector
    implements MembersInjector<SelectWorkTypeActivity> {
  private final Provider<SelectWorkTypePrestener> mPresenterProvider;

  public SelectWorkTypeActivity_MembersInjector(
      Provider<SelectWorkTypePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectWorkTypeActivity> create(
      Provider<SelectWorkTypePrestener> mPresenterProvider) {
    return new SelectWorkTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectWorkTypeActivity instance) {
    // get() is called on every injection, and the presenter is the only member set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
