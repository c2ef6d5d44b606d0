/*
 * Supplies ProjectHistoryListActivity with its presenter for Dagger. create wraps the provider,
 * and injectMembers takes one presenter from it per call and assigns it through the base
 * activity's injector. Injection must therefore happen before the activity uses mPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ProjectHistoryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectHistoryListActivity_MembersInjector implements MembersInjector<ProjectHistoryListActivity> {
  private final Provider<ProjectHistoryListPresenter> mPresenterProvider;

  public ProjectHistoryListActivity_MembersInjector(Provider<ProjectHistoryListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectHistoryListActivity> create(Provider<ProjectHistoryListPresenter> mPresenterProvider) {
    return new ProjectHistoryListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectHistoryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
