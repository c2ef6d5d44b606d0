/*
 * Injects SessionListActivity's presenter. The stored Provider yields a SessionListPresenter on
 * each injectMembers call, and the base activity's injector assigns it to the presenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.SessionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionListActivity_MembersInjector
    implements MembersInjector<SessionListActivity> {
  /**
   * Held for the injector's lifetime; an instance is requested only when injectMembers runs, not
   * at construction.
   */
  private final Provider<SessionListPresenter> mPresenterProvider;

  public SessionListActivity_MembersInjector(
      Provider<SessionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SessionListActivity> create(
      Provider<SessionListPresenter> mPresenterProvider) {
    return new SessionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SessionListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
