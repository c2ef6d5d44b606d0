/*
 * Injects the presenter into MessageListShowActivity. The Provider is held once, and each
 * injectMembers call takes a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MessageListShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListShowActivity_MembersInjector implements MembersInjector<MessageListShowActivity> {
  private final Provider<MessageListShowPresenter> mPresenterProvider;

  public MessageListShowActivity_MembersInjector(Provider<MessageListShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageListShowActivity> create(
      Provider<MessageListShowPresenter> mPresenterProvider) {
    return new MessageListShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListShowActivity instance) {
    // The provider is asked on each call, so each injection gets whatever it returns at that
    // moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
