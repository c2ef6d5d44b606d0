/*
 * Gives a RelatedProjectListActivity its RelatedProjectListPresenter. The provider from the
 * constructor or create is stored, and each injectMembers call pulls one presenter from it and
 * passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.RelatedProjectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedProjectListActivity_MembersInjector
    implements MembersInjector<RelatedProjectListActivity> {
  private final Provider<RelatedProjectListPresenter> mPresenterProvider;

  public RelatedProjectListActivity_MembersInjector(
      Provider<RelatedProjectListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RelatedProjectListActivity> create(
      Provider<RelatedProjectListPresenter> mPresenterProvider) {
    return new RelatedProjectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RelatedProjectListActivity instance) {
    // The provider is queried only here, once per injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
