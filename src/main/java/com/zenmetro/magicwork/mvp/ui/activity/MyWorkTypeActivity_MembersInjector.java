/*
 * Supplies a MyWorkTypeActivity with a MyWorkTypePresenter for Dagger. create wraps the Provider
 * in this injector. injectMembers calls the Provider each time and forwards the result to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MyWorkTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWorkTypeActivity_MembersInjector
    implements MembersInjector<MyWorkTypeActivity> {
  private final Provider<MyWorkTypePresenter> mPresenterProvider;

  public MyWorkTypeActivity_MembersInjector(Provider<MyWorkTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWorkTypeActivity> create(
      Provider<MyWorkTypePresenter> mPresenterProvider) {
    return new MyWorkTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWorkTypeActivity instance) {
    // There is no caching here, so each injection gets whatever the Provider's scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
