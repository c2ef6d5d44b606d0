/*
 * Injects a SearchCompanyActivity with a SearchCompanyPresenter. The constructor or create stores
 * the provider, and each injectMembers call fetches a presenter and gives it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.SearchCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCompanyActivity_MembersInjector
    implements MembersInjector<SearchCompanyActivity> {
  private final Provider<SearchCompanyPresenter> mPresenterProvider;

  public SearchCompanyActivity_MembersInjector(
      Provider<SearchCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchCompanyActivity> create(
      Provider<SearchCompanyPresenter> mPresenterProvider) {
    return new SearchCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchCompanyActivity instance) {
    // A presenter is fetched from the provider on every injection rather than once when the
    // injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
