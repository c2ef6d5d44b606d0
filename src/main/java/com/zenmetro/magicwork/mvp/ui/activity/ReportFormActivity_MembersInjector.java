/*
 * Provides a ReportFormActivity with its ReportFormPresenter. The provider passed in is kept, and
 * each injectMembers call takes a presenter from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ReportFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFormActivity_MembersInjector
    implements MembersInjector<ReportFormActivity> {
  private final Provider<ReportFormPresenter> mPresenterProvider;

  public ReportFormActivity_MembersInjector(
      Provider<ReportFormPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportFormActivity> create(
      Provider<ReportFormPresenter> mPresenterProvider) {
    return new ReportFormActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportFormActivity instance) {
    // get() is called on every injection, not when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
