/*
 * Injects the company screen's presenter, its only injected member. It draws the presenter from
 * the provider and passes it to the base activity's injector, so each injection may get a fresh
 * presenter unless the provider's scope shares one.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MyCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCompanyActivity_MembersInjector implements MembersInjector<MyCompanyActivity> {
  private final Provider<MyCompanyPresenter> mPresenterProvider;

  public MyCompanyActivity_MembersInjector(Provider<MyCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCompanyActivity> create(
      Provider<MyCompanyPresenter> mPresenterProvider) {
    return new MyCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCompanyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
