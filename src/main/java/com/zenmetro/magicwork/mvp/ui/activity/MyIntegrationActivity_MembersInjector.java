/*
 * Gives a MyIntegrationActivity its presenter through Dagger. create stores a Provider of
 * MyIntegrationPresenter in this injector. On each injectMembers call, the injector takes a
 * presenter from the Provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MyIntegrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIntegrationActivity_MembersInjector
    implements MembersInjector<MyIntegrationActivity> {
  private final Provider<MyIntegrationPresenter> mPresenterProvider;

  public MyIntegrationActivity_MembersInjector(
      Provider<MyIntegrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyIntegrationActivity> create(
      Provider<MyIntegrationPresenter> mPresenterProvider) {
    return new MyIntegrationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyIntegrationActivity instance) {
    // A presenter is requested for each injection rather than kept here; whether it is shared is
    // up to the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
