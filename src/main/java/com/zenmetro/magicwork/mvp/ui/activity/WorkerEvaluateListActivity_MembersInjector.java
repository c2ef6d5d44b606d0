/*
 * Supplies the presenter to a WorkerEvaluateListActivity by taking one from the stored provider on
 * each injectMembers call and setting it through the base activity's injector. No other fields are
 * injected, so the activity sets up its list, adapter and page counter itself.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.WorkerEvaluateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerEvaluateListActivity_MembersInjector implements MembersInjector<WorkerEvaluateListActivity> {
  private final Provider<WorkerEvaluateListPresenter> mPresenterProvider;

  public WorkerEvaluateListActivity_MembersInjector(
      Provider<WorkerEvaluateListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerEvaluateListActivity> create(
      Provider<WorkerEvaluateListPresenter> mPresenterProvider) {
    return new WorkerEvaluateListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerEvaluateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
