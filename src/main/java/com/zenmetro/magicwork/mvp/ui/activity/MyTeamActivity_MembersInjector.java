/*
 * Hands each MyTeamActivity a MyTeamPresenter for Dagger. The injector holds a Provider given to
 * create or to the constructor. injectMembers draws a presenter from it and delegates to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MyTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamActivity_MembersInjector
    implements MembersInjector<MyTeamActivity> {
  private final Provider<MyTeamPresenter> mPresenterProvider;

  public MyTeamActivity_MembersInjector(Provider<MyTeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTeamActivity> create(
      Provider<MyTeamPresenter> mPresenterProvider) {
    return new MyTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    // The presenter is fetched afresh on every injection, so sharing depends only on how the
    // Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
