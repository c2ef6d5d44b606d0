/*
 * Gives a SearchWorkerActivity its SearchWorkerPresenter. The provider is held from construction,
 * and each injectMembers call fetches one presenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.SearchWorkerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWorkerActivity_MembersInjector
    implements MembersInjector<SearchWorkerActivity> {
  private final Provider<SearchWorkerPresenter> mPresenterProvider;

  public SearchWorkerActivity_MembersInjector(
      Provider<SearchWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchWorkerActivity> create(
      Provider<SearchWorkerPresenter> mPresenterProvider) {
    return new SearchWorkerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchWorkerActivity instance) {
    // The provider is asked for a presenter each time an activity is injected, not when the
    // injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
