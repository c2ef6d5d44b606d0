/*
 * Supplies the presenter to a WorkHistoryListActivity. The provider is stored at construction, and
 * on each injectMembers call one presenter is taken from it and set through the base activity's
 * injector. No other fields are injected, so the activity builds its list objects itself.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.WorkHistoryListPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkHistoryListActivity_MembersInjector implements MembersInjector<WorkHistoryListActivity> {
  private final Provider<WorkHistoryListPrestener> mPresenterProvider;

  public WorkHistoryListActivity_MembersInjector(
      Provider<WorkHistoryListPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkHistoryListActivity> create(
      Provider<WorkHistoryListPrestener> mPresenterProvider) {
    return new WorkHistoryListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkHistoryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
