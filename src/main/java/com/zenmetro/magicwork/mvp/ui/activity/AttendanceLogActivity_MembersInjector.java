/*
 * Dagger members injector for AttendanceLogActivity. Each injectMembers call takes a presenter
 * from the provider and stores it through the base activity injector, so whether the instance is
 * shared depends on the provider's scope.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.AttendanceLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AttendanceLogActivity_MembersInjector implements MembersInjector<AttendanceLogActivity> {
  private final Provider<AttendanceLogPresenter> mPresenterProvider;

  public AttendanceLogActivity_MembersInjector(
      Provider<AttendanceLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceLogActivity> create(
      Provider<AttendanceLogPresenter> mPresenterProvider) {
    return new AttendanceLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceLogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
