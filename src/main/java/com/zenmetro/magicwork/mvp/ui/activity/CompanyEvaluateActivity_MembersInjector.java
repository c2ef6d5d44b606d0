/*
 * Gives a CompanyEvaluateActivity its presenter: the constructor or static create keeps a Dagger
 * Provider, and each injectMembers call asks that provider for a CompanyEvaluatePresenter and
 * passes it with the activity to BaseActivity_MembersInjector.injectMPresenter to be set.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CompanyEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyEvaluateActivity_MembersInjector implements MembersInjector<CompanyEvaluateActivity> {
  private final Provider<CompanyEvaluatePresenter> mPresenterProvider;

  public CompanyEvaluateActivity_MembersInjector(
      Provider<CompanyEvaluatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyEvaluateActivity> create(
      Provider<CompanyEvaluatePresenter> mPresenterProvider) {
    return new CompanyEvaluateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyEvaluateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
