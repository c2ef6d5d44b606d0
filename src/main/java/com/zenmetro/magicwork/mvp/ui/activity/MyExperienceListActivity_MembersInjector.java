/*
 * Supplies a MyExperienceListActivity with its presenter for Dagger. create wraps a Provider of
 * MyExperienceListPresenter in this injector. Each injectMembers call gets a presenter from that
 * Provider and passes it to BaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MyExperienceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExperienceListActivity_MembersInjector
    implements MembersInjector<MyExperienceListActivity> {
  private final Provider<MyExperienceListPresenter> mPresenterProvider;

  public MyExperienceListActivity_MembersInjector(
      Provider<MyExperienceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyExperienceListActivity> create(
      Provider<MyExperienceListPresenter> mPresenterProvider) {
    return new MyExperienceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyExperienceListActivity instance) {
    // get() is called on every injection and the result is not cached, so whether activities share
    // a presenter depends on the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
