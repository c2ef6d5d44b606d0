/*
 * Hands InviteJoinActivity its presenter. The stored Provider is asked for a presenter on each
 * injectMembers call, and that presenter goes, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.InviteJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteJoinActivity_MembersInjector implements MembersInjector<InviteJoinActivity> {
  private final Provider<InviteJoinPresenter> mPresenterProvider;

  public InviteJoinActivity_MembersInjector(Provider<InviteJoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the public constructor.
   */
  public static MembersInjector<InviteJoinActivity> create(
      Provider<InviteJoinPresenter> mPresenterProvider) {
    return new InviteJoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteJoinActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
