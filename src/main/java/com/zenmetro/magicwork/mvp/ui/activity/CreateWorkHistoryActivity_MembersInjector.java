/*
 * Dagger member injector that sets the activity's presenter. On each injectMembers call it asks
 * the provider for a presenter and passes it to the base activity's injectMPresenter. The
 * activity's Dagger component uses it when inject is called in setupActivityComponent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkHistoryPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWorkHistoryActivity_MembersInjector
    implements MembersInjector<CreateWorkHistoryActivity> {
  private final Provider<CreateWorkHistoryPrestener> mPresenterProvider;

  public CreateWorkHistoryActivity_MembersInjector(
      Provider<CreateWorkHistoryPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateWorkHistoryActivity> create(
      Provider<CreateWorkHistoryPrestener> mPresenterProvider) {
    return new CreateWorkHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateWorkHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
