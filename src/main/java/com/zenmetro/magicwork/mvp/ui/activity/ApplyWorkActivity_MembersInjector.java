/*
 * Dagger members injector for ApplyWorkActivity. Each injectMembers call takes a presenter from
 * the provider and stores it through the base activity injector, so whether the instance is shared
 * depends on the provider's scope.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ApplyWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ApplyWorkActivity_MembersInjector implements MembersInjector<ApplyWorkActivity> {
  private final Provider<ApplyWorkPresenter> mPresenterProvider;

  public ApplyWorkActivity_MembersInjector(Provider<ApplyWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyWorkActivity> create(
      Provider<ApplyWorkPresenter> mPresenterProvider) {
    return new ApplyWorkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyWorkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
