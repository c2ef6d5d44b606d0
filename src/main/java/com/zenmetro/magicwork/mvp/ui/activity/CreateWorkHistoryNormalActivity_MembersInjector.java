/*
 * Supplies CreateWorkHistoryNormalActivity with its presenter: create or the constructor stores a
 * provider, and each injectMembers call fetches one presenter and hands it to the base activity's
 * injector, which sets the mPresenter field the activity uses.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkHistoryNormalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWorkHistoryNormalActivity_MembersInjector implements MembersInjector<CreateWorkHistoryNormalActivity> {
  /**
   * Held for the injector's lifetime and queried once per injectMembers call.
   */
  private final Provider<CreateWorkHistoryNormalPresenter> mPresenterProvider;

  public CreateWorkHistoryNormalActivity_MembersInjector(
      Provider<CreateWorkHistoryNormalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateWorkHistoryNormalActivity> create(
      Provider<CreateWorkHistoryNormalPresenter> mPresenterProvider) {
    return new CreateWorkHistoryNormalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateWorkHistoryNormalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
