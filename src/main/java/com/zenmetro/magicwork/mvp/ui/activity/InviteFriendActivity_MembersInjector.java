/*
 * Supplies InviteFriendActivity's presenter for Dagger. The component built in
 * setupActivityComponent calls injectMembers, which takes a presenter from the provider and sets
 * it as mPresenter through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.InviteFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<InviteFriendPresenter> mPresenterProvider;

  public InviteFriendActivity_MembersInjector(Provider<InviteFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<InviteFriendPresenter> mPresenterProvider) {
    return new InviteFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // get() is called on each injection; whether it returns a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
