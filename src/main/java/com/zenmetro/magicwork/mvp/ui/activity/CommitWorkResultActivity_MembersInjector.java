/*
 * Supplies CommitWorkResultActivity's presenter through Dagger: each injectMembers call takes a
 * value from the provider and stores it through BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CommitWorkResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitWorkResultActivity_MembersInjector implements MembersInjector<CommitWorkResultActivity> {
  private final Provider<CommitWorkResultPresenter> mPresenterProvider;

  public CommitWorkResultActivity_MembersInjector(Provider<CommitWorkResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommitWorkResultActivity> create(Provider<CommitWorkResultPresenter> mPresenterProvider) {
    return new CommitWorkResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommitWorkResultActivity instance) {
    // Provider.get runs at every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
